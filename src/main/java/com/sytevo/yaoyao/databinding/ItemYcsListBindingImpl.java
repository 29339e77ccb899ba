/*
 * Concrete binding for item_ycs_list. It finds its nine id-bearing views in one pass over the
 * inflated tree and exposes them through the parent's fields. sViewsWithIds gives each id a slot,
 * mapBindings fills a ten-element array from it with the root LinearLayout in slot 0, and the
 * constructor casts each slot into place. With no variables or observed fields, what remains is a
 * dirty-flag long under the instance lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class ItemYcsListBindingImpl extends ItemYcsListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 9 in layout order. The array size passed to mapBindings, 10, must exceed
        // the highest slot, which is 9.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_level_1, 3);
        sViewsWithIds.put(R.id.iv_level_2, 4);
        sViewsWithIds.put(R.id.iv_level_3, 5);
        sViewsWithIds.put(R.id.iv_level_4, 6);
        sViewsWithIds.put(R.id.iv_level_5, 7);
        sViewsWithIds.put(R.id.tv_tag, 8);
        sViewsWithIds.put(R.id.tv_cost, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemYcsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemYcsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order, for example tvCost is slot 9,
        // tvName slot 2 and tvTag slot 8. Adding a view means updating the id map, the array size
        // and this list together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined, so this marks a single pending rebind.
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
        boolean variableSet = true;
        // This layout declares no variables, so every id is rejected with false.
        variableSet = false;
            return variableSet;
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
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
