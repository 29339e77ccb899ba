/*
 * Binds the information detail screen by writing three strings into three TextViews and rebinding
 * the included title. Each setter stores its string, ORs its bit into mDirtyFlags under the lock,
 * notifies listeners and requests a rebind. executeBindings takes and clears the bits, then
 * updates only the TextViews whose string changed, or all of them after invalidateAll. No
 * observable fields are tracked, so title changes never reach onFieldChange here.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityInformationDetailBindingImpl extends ActivityInformationDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots are 0 root, 1 headline, 2 date and 3 description TextViews, 4 included title, 5
        // swipe and 6 container, for 7 in all.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_title"},
                new int[]{4}, new int[]{R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    /**
     * Bits are 0x1 for date, 0x2 for desc, 0x4 for the title string and 0x8 for a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityInformationDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityInformationDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[6]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
                , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so all three TextViews are rewritten.
            mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 61, 93 and 105 map to date, desc and title; any other id returns false.
        if (61 == variableId) {
            setDate((java.lang.String) variable);
        } else if (93 == variableId) {
            setDesc((java.lang.String) variable);
        } else if (105 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every call reports the change as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps bits from setters that run mid-pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String desc = mDesc;
        // Named titleText so it does not hide the title field, which holds the included binding.
        java.lang.String titleText = mTitle;
        // 0xc covers the title string (0x4) or a full rebind (0x8). For example, setDate followed
        // by setDesc before a pass leaves 0x3, so the 0x9 and 0xa branches run and this one is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, date);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, desc);
        }
        // Rebinds the included title after the three TextViews, on every pass.
        executeBindingsOn(title);
    }
}
