/*
 * Wires the message fragment's root LinearLayout, refresh container and list into a binding that
 * has no bound values. Construction maps the views and requests one pass, and that pass only
 * clears the dirty flag because nothing is bound.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.sytevo.yaoyao.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views have ids but no bound values, so they take the fixed slots 1 and 2; slot 0 is
        // the root, which is found by its tag.
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means a full refresh; it keeps hasPendingBindings
                // true until the next pass clears it.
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
        // No variables are declared, so neither the id nor the value is examined.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag under the lock is the whole effect of this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Note: there are no components to execute.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
