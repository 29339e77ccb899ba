/*
 * Binds the comment popup: the input text flows both ways between mInputContent and the EditText,
 * and a single click listener goes to the send button. Each setter stores its value, ORs in a
 * dirty bit, notifies observers by variable id and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and pushes only the changed values to the views. The
 * constructor's invalidateAll sets 0x4, a bit that every check in executeBindings includes, so the
 * first pass sets the text, the listener and the text watcher that writes each edit back through
 * setInputContent.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class PopuwindowCommentInputBindingImpl extends PopuwindowCommentInputBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found only by id; every view here is reached through
        // its binding tag, filling slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener commentInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputContent: android:text
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
            setInputContent(callbackArg_0);
        }
    };

    public PopuwindowCommentInputBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the root LinearLayout at 0, the comment input at 1 and the send button at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopuwindowCommentInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed local fields: inputContent and onClick are plain values, not observables,
        // so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.commentInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendBtn.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, because executeBindings tests it in every
                // mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 108 is the one setInputContent notifies and 64 the one setOnClick notifies; any other
        // id returns false, which tells the caller the variable is not part of this layout.
        if (108 == variableId) {
            // A value that is not a String throws ClassCastException here.
            setInputContent((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInputContent(@Nullable java.lang.String InputContent) {
        // The field is written before the flag, so a pass that sees the flag also reads the new
        // value.
        this.mInputContent = InputContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputContent = mInputContent;
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: after setInputContent alone the flags are 0x1; 0x1 & 0x5 is nonzero, so the
        // text is set, while 0x1 & 0x6 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, inputContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.sendBtn.setOnClickListener(onClick);
        }
        // The watcher is installed only on a full invalidate, so text changes, which set only 0x1,
        // do not register it again.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentInputandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputContent
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
