/*
 * Concrete binding for item_system_msg that copies the title, content and time strings into their
 * TextViews. Each setter stores its string, sets its own bit in mDirtyFlags under the object lock
 * (0x1 title, 0x2 content, 0x4 time), notifies listeners and requests a rebind. executeBindings
 * later takes and clears the mask and rewrites only the views whose bit, or the full-refresh bit
 * 0x8, is set.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSystemMsgBindingImpl extends ItemSystemMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, so every slot in the bindings array comes from the
        // layout's binding markers.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemSystemMsgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the title, 2 the content and 3 the time,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSystemMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgContent.setTag(null);
        this.msgTitle.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because that bit is part of all three masks tested
                // in executeBindings.
                mDirtyFlags = 0x8L;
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
        // The ids match what each setter passes to notifyPropertyChanged; any other id is ignored
        // and false is returned. A null value is cast without error and later shown as empty text.
        if (85 == variableId) {
            setMsgTitle((String) variable);
        }
        else if (30 == variableId) {
            setMsgContent((String) variable);
        }
        else if (122 == variableId) {
            setMsgTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgTitle(String MsgTitle) {
        this.mMsgTitle = MsgTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setMsgContent(String MsgContent) {
        this.mMsgContent = MsgContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setMsgTime(String MsgTime) {
        this.mMsgTime = MsgTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock keeps a bit set by a concurrent setter for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgTitle = mMsgTitle;
        java.lang.String msgContent = mMsgContent;
        java.lang.String msgTime = mMsgTime;

        // 0xa is the content bit 0x2 plus 0x8. For example, after only setMsgTime, the mask is
        // 0x4; 0x4 & 0xa and 0x4 & 0x9 are both zero, so only the time view, tested with 0xc, is
        // rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.msgContent, msgContent);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                TextViewBindingAdapter.setText(this.msgTitle, msgTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.time, msgTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is never a field
        // change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgTitle
        flag 1 (0x2L): msgContent
        flag 2 (0x4L): msgTime
        flag 3 (0x8L): null
    flag mapping end*/
}
