/*
 * Binds a group-request row, where the group name, message, time and an integer status drive six
 * views. The status picks the label text, its color, and whether the accept button or the status
 * label shows. Each setter records one dirty bit and requests a rebind. executeBindings takes a
 * snapshot of those bits, clears them, and refreshes only the views whose inputs changed. Bit 0x10
 * from invalidateAll refreshes all of them, and the constructor ends with that call, so the first
 * pass fills every view.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ItemGroupHelperBindingImpl extends ItemGroupHelperBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the image has an id-based slot (6); slots 1 to 5 come from binding tags, and slot 0 is
     * the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 6);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 belong to status, group name, message and time; 0x10 forces a
     * full pass.
     */
    private long mDirtyFlags = -1L;
    public ItemGroupHelperBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupHelperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds each base-class view: accept button 4, group name 1,
        // image 6, message 2, status 3, time 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.acceptBtn.setTag(null);
        this.groupName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (34 == variableId) {
            setStatus((int) variable);
        }
        else if (29 == variableId) {
            setGroupName((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (125 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its bit under the lock, notifies that property and
     * requests a rebind. For example, setTime sets 0x8, which only mask 0x18 reads.
     */
    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setGroupName(java.lang.String GroupName) {
        this.mGroupName = GroupName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setMessage(java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    public void setTime(java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a setter that runs during this pass marks
        // its bit again for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int status = mStatus;
        java.lang.String groupName = mGroupName;
        java.lang.String message = mMessage;
        java.lang.String time = mTime;

        java.lang.String statusShowText = null;
        int statusVisibility = 0;
        int acceptBtnVisibility = 0;
        int statusTextColor = 0;
        int timeNullViewGONEViewVISIBLE = 0;

        // Mask 0x11 fires when the status changed or on a full refresh. Traced: status 2 hides the
        // status label and shows the accept button. Status 4 shows the label in colorRed and hides
        // the button. Status 0 shows the label in colorGrayBgDark. The label text always comes
        // from getShowText(status).
        if ((dirtyFlags & 0x11L) != 0) {
            boolean statusJoined = status == 2;
            statusShowText = com.sytevo.yaoyao.contacts.C.ChatApplyShowStatus.getShowText(status);
            // statuses 4 and 5 are shown in red
            boolean statusHighlighted = status == 4 || status == 5;
            if (statusJoined) {
                dirtyFlags |= 0x40L | 0x1000L;
            }
            else {
                dirtyFlags |= 0x20L | 0x800L;
            }
            if (statusHighlighted) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            statusVisibility = ((statusJoined) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            acceptBtnVisibility = ((statusJoined) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The color resource is resolved through the status view.
            statusTextColor = getColorFromResource(this.status, statusHighlighted ? R.color.colorRed : R.color.colorGrayBgDark);
        }

        // A null time hides the time view, and a non-null one shows it.
        if ((dirtyFlags & 0x18L) != 0) {
            if (time == null) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
                timeNullViewGONEViewVISIBLE = ((time == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All four status-driven properties are applied in the same pass, so the text, color and
        // visibility stay consistent with each other.
        if ((dirtyFlags & 0x11L) != 0) {
            this.acceptBtn.setVisibility(acceptBtnVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusShowText);
            this.status.setTextColor(statusTextColor);
            this.status.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, groupName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.message, message);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, time);
            this.time.setVisibility(timeNullViewGONEViewVISIBLE);
        }
    }
}
