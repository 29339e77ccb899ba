/*
 * Implements the head_dynamic binding with a three-bit dirty mask: 0x1 for the name, 0x2 for the
 * click listener and 0x4 for invalidate everything. Each setter stores its value, sets its bit
 * under the lock, reports its property id and requests a rebind. executeBindings takes and clears
 * the mask and applies only the changed values. All three views are located without an id table
 * and have their tags cleared in the constructor, which ends with invalidateAll so the first pass
 * is complete.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HeadDynamicBindingImpl extends HeadDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings fills all three slots on its own.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public HeadDynamicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeadDynamicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes avatar and slot 1 becomes name, matching the super constructor's order;
        // slot 0 is the root.
        super(bindingComponent, root, 0
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts 88 for the name and 64 for the listener. Because 64 is also the listener id in
     * FragmentYaoMeasureBindingImpl, a single setVariable(64, listener) call works on either
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setName((String) variable);
        }
        else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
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
        java.lang.String name = mName;
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: setName alone leaves mask 0x1, and 0x1 & 0x6 is zero, so the avatar listener is
        // not set again, while 0x1 & 0x5 is nonzero and updates the name text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.avatar.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
