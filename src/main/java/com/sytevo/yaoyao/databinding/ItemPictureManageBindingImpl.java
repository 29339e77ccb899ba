/*
 * Binds the item_picture_manage layout, which has no variables. It captures the root
 * ConstraintLayout, the image and the check view, and it never changes any of them. The dirty
 * flags follow the data binding contract: invalidateAll sets bit 0x1, hasPendingBindings reports
 * that bit, and executeBindings clears it without touching any view.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ItemPictureManageBindingImpl extends ItemPictureManageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is the image and slot 2 is the check view, matching the casts in the private
        // constructor. Slot 0 is the root.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.check, 2);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemPictureManageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers the root plus the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPictureManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the check view first, so bindings[2] is passed before
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[2]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending, so hasPendingBindings returns true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, because this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because there are no expressions to apply to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
