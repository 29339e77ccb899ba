/*
 * Wires the item_ycs_appraise_list layout to its binding by locating six views and handing five of
 * them to the base class. With no variables, executeBindings only clears the dirty mask, so the
 * views keep whatever callers set on them. hasPendingBindings reports true until that first pass
 * clears the invalidate bit set in the constructor.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ItemYcsAppraiseListBindingImpl extends ItemYcsAppraiseListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.rb, 3);
        sViewsWithIds.put(R.id.line, 4);
        // IDs map to slots 1 to 5, and slot 0 is the root layout, which the constructor takes
        // separately.
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ItemYcsAppraiseListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are six slots: the root plus the five views in the ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemYcsAppraiseListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, with the rating bar in slot 3 and the divider
        // in slot 4, so each cast must follow the ID map rather than the field order.
        super(bindingComponent, root, 0
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the snapshot goes unused; clearing the mask is what ends the
        // pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag bit 0x1: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
