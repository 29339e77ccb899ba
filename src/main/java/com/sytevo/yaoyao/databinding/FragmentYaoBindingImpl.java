/*
 * Concrete binding for fragment_yao, a layout with no variables or expressions. mapBindings fills
 * a four-slot array. Slot 0 is the root LinearLayout, and slots 1 to 3 are the status bar, tab and
 * pager, placed by the id-to-slot table built in the static block; the private constructor casts
 * them and passes them up. Rebinding is driven by one dirty-flag word that invalidateAll sets,
 * executeBindings clears, and hasPendingBindings tests.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class FragmentYaoBindingImpl extends FragmentYaoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings indices used in the private constructor and
        // the size 4 given to mapBindings; a mismatch would cast the wrong view.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentYaoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentYaoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that identified the root during mapping, before setRootTag ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass: the flags become 0x1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so a concurrent executeBindings cannot clear the flag
                // between this write and the rebind request.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero flag means executeBindings has not yet run since the last
                // invalidation.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock; with no expressions there is nothing
        // further to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
