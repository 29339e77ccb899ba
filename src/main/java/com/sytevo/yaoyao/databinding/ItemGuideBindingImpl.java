/*
 * Connects a layout whose root is a ConstraintLayout holding one ImageView with id image to the
 * ItemGuideBinding base, which receives that view. The constructor maps the inflated views into a
 * two-slot array, hands the image to the superclass, clears the root's tag and calls invalidateAll
 * so that a first binding pass is scheduled. No variables are bound here, so the remaining methods
 * only keep the single dirty bit in step with the rebind cycle.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.sytevo.yaoyao.R;

public class ItemGuideBindingImpl extends ItemGuideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array receives the view with id image and slot 0 is the root, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.image, 1);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ItemGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the binding marker used while mapping, so no stale tag
        // remains once the binding exists.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is shared with executeBindings. Bit 0x1 is the only
        // flag this class defines, so setting it marks the whole row for rebinding.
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock. A rebind requested during this pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
