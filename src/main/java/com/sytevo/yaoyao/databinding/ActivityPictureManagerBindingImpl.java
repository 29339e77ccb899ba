/*
 * Implements the picture-manager binding with a bit mask. Each of four setters stores its value,
 * sets one bit under the instance lock and requests a rebind. executeBindings then takes and
 * clears the mask and updates only the views whose own bit or the invalidate-all bit 0x10 is set.
 * The constructor finds views through an 8-slot mapBindings array and ends with invalidateAll so
 * the first pass fills everything. With no local fields declared, onFieldChange returns false for
 * every notification.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPictureManagerBindingImpl extends ActivityPictureManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. status_bar, swipe and recycler are found by id at slots 5
        // to 7; with the root at 0 and four views at 1 to 4, that gives the 8 slots passed to
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.status_bar, 5);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.swipe, 6);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.recycler, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPictureManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPictureManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Views that executeBindings writes to have their tags reset to null after lookup.
        this.confirmBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.titleContainer.setTag(null);
        this.titleLeftIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask tested by executeBindings, so this bit alone refreshes
                // all views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast for id 116 unboxes, so that variable must be a non-null Boolean or the call
        // throws NullPointerException. Other known ids cast to their reference types, and an
        // unknown id returns false.
        if (116 == variableId) {
            setConfirmEnable((boolean) variable);
        }
        else if (67 == variableId) {
            setConfirmText((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its bit (confirmEnable 0x1, confirmText 0x2, title 0x4,
     * onClick 0x8), notifies its id and requests a rebind.
     */
    public void setConfirmEnable(boolean ConfirmEnable) {
        this.mConfirmEnable = ConfirmEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setConfirmText(@Nullable java.lang.String ConfirmText) {
        this.mConfirmText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Snapshot and clear happen in one locked step, so a setter that runs during this pass
        // triggers a new rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean confirmEnable = mConfirmEnable;
        java.lang.String confirmText = mConfirmText;
        // This local shadows the title TextView field, which is why the view is reached as
        // this.title below.
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: after setConfirmText alone, the flags are 0x2, so only the 0x12 test passes and
        // only the button text changes; the enabled state and listeners stay as they were.
        if ((dirtyFlags & 0x11L) != 0) {
            this.confirmBtn.setEnabled(confirmEnable);
        }
        // One listener serves the confirm button, the title container and the left icon.
        if ((dirtyFlags & 0x18L) != 0) {
            this.confirmBtn.setOnClickListener(onClick);
            this.titleContainer.setOnClickListener(onClick);
            this.titleLeftIcon.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBtn, confirmText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: confirmEnable
        0x2L: confirmText
        0x4L: title
        0x8L: onClick
        0x10L: invalidate all
    */
}
