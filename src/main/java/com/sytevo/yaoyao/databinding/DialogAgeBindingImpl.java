/*
 * Builds the dialog_age binding. It locates nine views, the root included, and passes eight of
 * them to the parent's fields. With no variables, includes or observed fields, its binding cycle
 * only sets and clears a single dirty bit, 0x1, and touches no view.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class DialogAgeBindingImpl extends DialogAgeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. Every child is found by id in slots 1–8, with the root in slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_btn, 1);
        sViewsWithIds.put(R.id.face, 2);
        sViewsWithIds.put(R.id.no_limit, 3);
        sViewsWithIds.put(R.id.confirm_btn, 4);
        sViewsWithIds.put(R.id.optionspicker, 5);
        sViewsWithIds.put(R.id.options1, 6);
        sViewsWithIds.put(R.id.options2, 7);
        sViewsWithIds.put(R.id.options3, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogAgeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots: the highest index in sViewsWithIds, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAgeBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // localFieldCount 0, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckedTextView) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[6]
            , (com.contrarywind.view.WheelView) bindings[7]
            , (com.contrarywind.view.WheelView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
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
                // The full-invalidate bit is 0x1 here because no variable bit comes before it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables: every id returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, so hasPendingBindings returns false
            // afterwards.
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
