/*
 * Concrete binding for fragment_view_image, a layout with no variables or expressions. The public
 * constructor has mapBindings walk the view tree into a three-slot array. Slot 0 is the root
 * FrameLayout, and slots 1 and 2 hold the views whose ids are listed in sViewsWithIds; these are
 * handed to the parent constructor. A single dirty-flag word drives the rebind cycle:
 * invalidateAll sets it and schedules a pass, executeBindings reads and clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class FragmentViewImageBindingImpl extends FragmentViewImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These slot numbers must match the
        // indices cast in the private constructor and the count of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoView, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentViewImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentViewImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (io.rong.photoview.PhotoView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, before setRootTag stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is locked so it cannot interleave with the read-and-reset in executeBindings
        // and lose an invalidation.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the dirty flags. There are no expressions to evaluate, so no view is
        // updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
