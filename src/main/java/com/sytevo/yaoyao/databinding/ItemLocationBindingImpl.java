/*
 * Implements ItemLocationBinding. The constructor maps the row's four views, passes the two
 * TextViews and the CheckBox to the base, and schedules a first full pass. setAddressName and
 * setAddressDetail, or setVariable with a numeric id, store a string, set one dirty bit and
 * request a rebind. executeBindings later takes and clears the bits and writes each string into
 * its TextView when its own bit or the full-refresh bit 0x4 is set. The CheckBox is held here but
 * never bound.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public class ItemLocationBindingImpl extends ItemLocationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox is looked up by id. Slots 1 and 2 (address name and detail) are found
        // by mapBindings through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.checkbox, 3);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ItemLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (CheckBox) bindings[3]
            );
        // The tags on the bound views are cleared once mapping is done, so no stale markers
        // remain.
        this.addressDetail.setTag(null);
        this.addressName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that both masks in executeBindings include, so a full
                // invalidation refreshes both text views.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, and a value that is not a String throws ClassCastException.
        if (13 == variableId) {
            setAddressDetail((String) variable);
        }
        else if (60 == variableId) {
            setAddressName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressDetail(String AddressDetail) {
        this.mAddressDetail = AddressDetail;
        // The bit is set under the same lock that executeBindings uses when it copies and clears
        // the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies property-change listeners on the binding. It is separate from the view
        // update that requestRebind schedules next.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAddressName(String AddressName) {
        this.mAddressName = AddressName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means that bits set after this point belong to
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressDetail = mAddressDetail;
        java.lang.String addressName = mAddressName;
        long dirtyFlagsBinded = 0;
        // Example: after only setAddressName the flags are 0x2. Since 0x2 & 0x5 is 0, the detail
        // view is skipped, and since 0x2 & 0x6 is non-zero, the name is written. After
        // invalidateAll the flags are 0x4, so both masks match.
        dirtyFlagsBinded = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.addressDetail, addressDetail);
        }
        if (dirtyFlagsBinded != 0) {
            TextViewBindingAdapter.setText(this.addressName, addressName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressDetail
        flag 1 (0x2L): addressName
    flag mapping end*/
}
