/*
 * Binds the item_mine_album layout, which has no variables. It captures the root ConstraintLayout
 * and the image view and otherwise makes no view updates. Its dirty-flag handling still follows
 * the data binding contract: invalidateAll sets bit 0x1, hasPendingBindings reports that bit, and
 * executeBindings only clears it.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ItemMineAlbumBindingImpl extends ItemMineAlbumBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image sits at slot 1 of the two-slot array built in the public constructor. Slot 0
        // is the root.
        sViewsWithIds.put(R.id.image, 1);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemMineAlbumBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMineAlbumBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit, so hasPendingBindings returns true until the first executeBindings
        // pass clears it.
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
        // There are no variables, so the value is never stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because there are no expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0 and nothing is observed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
