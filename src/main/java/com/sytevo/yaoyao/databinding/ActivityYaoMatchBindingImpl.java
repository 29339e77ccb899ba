/*
 * Concrete binding for activity_yao_match that maps three slots: the root LinearLayout in slot 0,
 * the included title binding in slot 1 and the container found by id in slot 2. It defines no
 * variables of its own. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each hand the call on to the title binding, so the two work as one unit. A change reported by
 * the title reaches onFieldChange and sets bit 0x1 in mDirtyFlags.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sytevo.yaoyao.R;

public class ActivityYaoMatchBindingImpl extends ActivityYaoMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under the view in slot 0, and its binding is placed in slot 1. The size
        // 3 matches the array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"include_title"}
                , new int[]{1}
                , new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityYaoMatchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityYaoMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the title binding, and that is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (IncludeTitleBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Also resets the title's flags; otherwise a full invalidate would leave the include's
        // bindings untouched.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, even when this binding's own
        // flags are clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes with the same owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Handles only field id 0: it sets bit 0x1 and returns true so a rebind follows. Other ids
     * return false and are ignored.
     */
    private boolean onChangeTitle(IncludeTitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared but never tested, because this binding has no expressions of
            // its own. Each pass only runs the title's pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
