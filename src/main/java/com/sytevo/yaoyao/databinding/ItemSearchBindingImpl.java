/*
 * Shows the bound text string in the layout's only TextView. setText stores the string, marks bit
 * 0x1 and requests a rebind. Later, executeBindings copies and clears the flags, then writes the
 * text if bit 0x1 or the full-refresh bit 0x2 is set. No view has an id, so mapBindings finds both
 * the root and the TextView by their tags, and they are kept in private fields.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSearchBindingImpl extends ItemSearchBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 is the root ConstraintLayout and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tag is cleared once the view is captured, because it was needed only so mapBindings
        // could locate the view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and is part of the 0x3 mask below. The text is
                // therefore written even if setText never ran, in which case mText is null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is the id that setText passes to notifyPropertyChanged. Any other id leaves state
        // untouched and returns false.
        if (22 == variableId) {
            // A value that is not a String throws ClassCastException here.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        // The field is written before the flag is set, so any pass that sees bit 0x1 reads the new
        // string.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setText that races with this pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        // Mask 0x3 is the text bit plus full refresh. For example, setText("abc") sets 0x1, so the
        // next pass writes "abc". After invalidateAll only 0x2 is set, and the current mText is
        // written again.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0 and nothing is observed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
