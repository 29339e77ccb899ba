/*
 * Concrete binding for the footer_ycs_detail layout. It locates the root LinearLayout and the
 * tv_all_evaluate TextView, passes the TextView to the superclass, and tracks a single dirty bit.
 * No variables or expressions exist, so a rebind does nothing beyond clearing that bit.
 */
package com.sytevo.yaoyao.databinding;

import android.view.View;

import com.sytevo.yaoyao.R;

public class FooterYcsDetailBindingImpl extends FooterYcsDetailBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The single id takes slot 1; slot 0 is the root, giving the size 2 used in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_all_evaluate, 1);
    }
    private final android.widget.LinearLayout mboundView0;

    public FooterYcsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree from root and fills a 2-entry array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FooterYcsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit, so hasPendingBindings stays
                // true until the next executeBindings.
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
        synchronized(this) {
            // Zeroed under the lock; there are no bound values to apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
