/*
 * Connects the item_yao_ba views to their binding. The layout has no variables, so only the
 * structural parts of the binding are active: the view slots, the dirty flag and the rebind
 * request. executeBindings only clears the pending state and sets nothing on any view.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ItemYaoBaBindingImpl extends ItemYaoBaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are found by view id, and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemYaoBaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has length 5, one slot for the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemYaoBaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is image, title row, count (slot 4), title (slot 3). It follows the superclass
        // parameters rather than the slot numbers.
        super(bindingComponent, root, 0
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit there is, and it stands for "rebind
                // everything".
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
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
            // Clearing the flags is the entire pass; afterward hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
