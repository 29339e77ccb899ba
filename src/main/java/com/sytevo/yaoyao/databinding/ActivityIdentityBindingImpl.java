/*
 * Binds the identity screen: an editable card-number field, two images whose click handling
 * follows an edit flag, and the included title. Each setter stores a value, ORs a bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings swaps the bits out and applies
 * each view update whose mask matches. The EditText is two-way: a watcher installed on full
 * rebinds sends typed text back through setIdentityCardNum, which marks that field dirty again.
 * The title binding is invalidated, given the lifecycle owner and rebound together with this one.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityIdentityBindingImpl extends ActivityIdentityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots are 0 root, 1 card-number EditText, 2 front image, 3 back image, 4 included title,
        // 5 swipe, 6 front title and 7 back title, for 8 in all.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_title"},
                new int[]{4}, new int[]{R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 5);
        sViewsWithIds.put(R.id.front_title, 6);
        sViewsWithIds.put(R.id.back_title, 7);
    }

    /**
     * Bits are 0x1 for title, 0x2 for canEdit, 0x4 for onClick, 0x8 for identityCardNum and 0x10
     * for a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to identityCardNum
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            setIdentityCardNum(callbackArg_0);
        }
    };

    public ActivityIdentityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityIdentityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
                , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[4]
        );
        // The images were cast into the superclass fields by the super call, so their tags are
        // cleared through those fields.
        this.backImage.setTag(null);
        this.frontImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this bit alone redoes all updates
            // and reinstalls the text watcher.
            mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 39, 64 and 81 route to canEdit, onClick and identityCardNum. The cast to boolean
        // unboxes, so a null value for id 39 throws.
        if (39 == variableId) {
            setCanEdit((boolean) variable);
        } else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else if (81 == variableId) {
            setIdentityCardNum((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCanEdit(boolean CanEdit) {
        // Every setter keeps the same order: store the value, mark its bit, notify listeners of
        // the property id, then request a rebind.
        this.mCanEdit = CanEdit;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setIdentityCardNum(@Nullable String IdentityCardNum) {
        // Also reached from the inverse listener, so typing sets bit 0x8 and a pass writes the
        // same text back. TextViewBindingAdapter.setText skips text equal to what is already
        // shown.
        this.mIdentityCardNum = IdentityCardNum;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding title, int fieldId) {
        // Only field id 0 marks the title dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock keeps any bits set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canEdit = mCanEdit;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String identityCardNum = mIdentityCardNum;
        // 0x16 covers a full rebind, onClick or canEdit, since both values feed one adapter call
        // that sets the listener and passes canEdit as the clickable flag. For example,
        // setCanEdit(false) leaves 0x2, which matches this mask and 0x12 but not 0x18.
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.backImage, onClick, canEdit);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.frontImage, onClick, canEdit);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Blocks typing in the card number while canEdit is false.
            this.mboundView1.setEnabled(canEdit);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, identityCardNum);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Passes null for the before, on and after callbacks, so only the inverse listener
            // reacts to edits.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
        }
        executeBindingsOn(title);
    }
}
