/*
 * Binds a group-member row with a single variable, the name, which goes into the TextView at slot
 * 1. setName marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2. executeBindings
 * tests mask 0x3, so either a new name or a full refresh rewrites the text, and nothing else in
 * the layout is touched.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ItemGroupInfoMemberBindingImpl extends ItemGroupInfoMemberBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The image takes slot 2 by id; the root LinearLayout is slot 0 and the name TextView is slot
     * 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    /**
     * The constructor's invalidateAll replaces this with 0x2 before the first pass.
     */
    private long mDirtyFlags = -1L;
    public ItemGroupInfoMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupInfoMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (88 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setName during this pass sets its bit
        // again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
}
