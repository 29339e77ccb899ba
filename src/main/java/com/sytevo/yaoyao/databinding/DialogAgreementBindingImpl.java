/*
 * Binds the agreement dialog's views: a title and body text fed from name and content, and two
 * buttons that share one click listener. Each setter stores its value, sets its bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later reads and clears
 * the bits under the same lock and pushes only the changed values into the views. setVariable
 * routes numeric ids to the same setters, so each id it accepts must match the one its setter
 * notifies.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class DialogAgreementBindingImpl extends DialogAgreementBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogAgreementBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings scans root for five bound views, slots 0 to 4, and returns them in an array
        // that the private constructor unpacks; both static tables are null, so every slot is
        // found by tag rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAgreementBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each located view has its tag cleared after lookup, and setRootTag then ties root back
        // to this binding.
        this.closeBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 alone matches every mask in executeBindings
                // (0xa, 0x9, 0xc), so one pass refreshes all three inputs, and the constructor's
                // call replaces the all-ones start value with it.
                mDirtyFlags = 0x8L;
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
        // An unknown id leaves state untouched and returns false; a value of the wrong type for a
        // known id throws ClassCastException at the cast.
        if (107 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR keeps bits that other setters marked and that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass re-marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String name = mName;
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: after only setName, dirtyFlags is 0x2; 0x2 & 0xa is nonzero, so the name text
        // updates, while 0x2 & 0x9 and 0x2 & 0xc are zero, leaving the content text and the
        // listeners as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.closeBtn.setOnClickListener(onClick);
            // Both buttons get the same listener, so it has to tell them apart by the clicked
            // view; a null listener clears both.
            this.confirmBtn.setOnClickListener(onClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): name
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
