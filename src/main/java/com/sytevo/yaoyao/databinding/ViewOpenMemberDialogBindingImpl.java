/*
 * Fills the open-member dialog layout from the two strings kept by its parent class, writing only
 * values that changed. Each setter records the value, sets a bit in mDirtyFlags, reports the
 * change and asks for a rebind; executeBindings later copies only the dirty values into the two
 * text views. Bit 0x1 tracks name, 0x2 tracks hint and 0x4 means everything, so invalidateAll
 * forces both texts to be rewritten. The flags are read and written under the binding's own lock.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ViewOpenMemberDialogBindingImpl extends ViewOpenMemberDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings; R.id.icon lands in slot 3, the
     * slot the constructor casts to ImageView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 3);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public ViewOpenMemberDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills 4 slots: 0 is the LinearLayout root, 1 and 2 the text
        // views, 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewOpenMemberDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only the all bit set, so the first executeBindings writes both texts even if no
        // setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter; an unmatched id returns false with no
        // side effect, and a value of the wrong type fails the cast with ClassCastException.
        if (88 == variableId) {
            setName((String) variable);
        } else if (86 == variableId) {
            setHint((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter running after this
            // point sets fresh bits for the next pass instead of having them erased.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String hint = mHint;

        // 0x5 is name's bit plus the all bit; for example, after only setHint the flags are 0x2,
        // so this test fails and the name view keeps its current text.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hint);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
