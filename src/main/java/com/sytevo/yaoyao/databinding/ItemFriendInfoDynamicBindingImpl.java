/*
 * Binds the two strings of item_friend_info_dynamic to the content and time TextViews. setContent
 * and setTime store the value, set bit 0x1 or 0x2 in mDirtyFlags under the lock, notify observers
 * and request a rebind. executeBindings then takes and clears the bits and writes each changed
 * string. The image view is located but never written here.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ItemFriendInfoDynamicBindingImpl extends ItemFriendInfoDynamicBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // image has no bound expression, so it takes slot 3; slots 1 and 2 hold the content and
        // time views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemFriendInfoDynamicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, content, time and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFriendInfoDynamicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the root and the two text views before setRootTag attaches this
        // binding.
        this.content.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so both text views are rewritten
                // on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setContent((String) variable);
        }
        else if (125 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mContent = this.mContent;
        java.lang.String mTime = this.mTime;

        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, mContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, mTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): time
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
