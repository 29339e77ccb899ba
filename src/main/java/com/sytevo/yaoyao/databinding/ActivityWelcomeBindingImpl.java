/*
 * Concrete activity_welcome binding with no bound expressions and no observed fields. It maps the
 * ConstraintLayout root and the ViewPager, clears the root's tag, and keeps a single rebind-all
 * bit. Its rebind pass only clears that bit.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts. view_page takes slot 1 of the two slots, and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.view_page, 1);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityWelcomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.support.v4.view.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. hasPendingBindings reports true from here until
                // executeBindings clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags is all this pass does, because there are no values to
        // apply to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): rebind all
    flag mapping end*/
}
