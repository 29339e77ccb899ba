/*
 * Builds the activity_zmresult binding: it fills ten slots from the inflated tree, observes the
 * included title as its only local field and keeps a dirty-flag word. Bit 0x1 is set when the
 * title reports a whole-binding change, and bit 0x2 is set by invalidateAll. executeBindings
 * clears the word and then runs the title's pending bindings. Invalidation, the pending-work check
 * and the lifecycle owner are all passed down to the title.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class ActivityZmresultBindingImpl extends ActivityZmresultBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the title include declared under the root at 1, and eight
        // id-only views at 2–9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the indices the private constructor casts. Swapping
        // two would put the wrong view in a field or, between an ImageView and a TextView, fail
        // the cast.
        sViewsWithIds.put(R.id.tv_result_title, 2);
        sViewsWithIds.put(R.id.tv_key_1, 3);
        sViewsWithIds.put(R.id.tv_key_2, 4);
        sViewsWithIds.put(R.id.iv_arrow_2, 5);
        sViewsWithIds.put(R.id.tv_key_3, 6);
        sViewsWithIds.put(R.id.iv_arrow_3, 7);
        sViewsWithIds.put(R.id.tv_key_4, 8);
        sViewsWithIds.put(R.id.tv_result, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityZmresultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns the 10-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityZmresultBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 (tv_result_title) goes to tvResultTitle and slot 9 goes to tvResult, so argument
        // order differs from slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root, before setRootTag marks it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so a fresh binding has exactly 0x2 pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title too makes a full rebind refresh the included layout.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title counts as pending here even with this word at zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables: every id is rejected with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title on the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title, reserved by localFieldCount 1 in the constructor; any other
        // id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding Title, int fieldId) {
        // Only a whole-binding change of the title sets bit 0x1 and returns true, which leads to a
        // rebind; other field ids return false.
        if (fieldId == com.sytevo.yaoyao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under one lock, so a flag set concurrently between them is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings inside this pass.
        executeBindingsOn(this.title);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
