/*
 * Binds the activity_ycsmanage layout: it finds the layout's views into a 20-slot array, hands
 * them to the base class, and keeps one click listener wired to four views. The state lives in
 * mDirtyFlags. setOnClick and invalidateAll set bits under the object's lock and then request a
 * rebind. executeBindings later takes the flags, clears them, and if either bit is set assigns the
 * current listener to the back, setting, income and order views. The constructor ends with
 * invalidateAll so that the first pass wires these views.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public class ActivityYcsmanageBindingImpl extends ActivityYcsmanageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so there is nothing to map.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are not listed here.
        // They hold the root and the four clickable views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.iv_status_bar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.iv_bg_tail, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.cl_level, 12);
        sViewsWithIds.put(R.id.tv_tag, 13);
        sViewsWithIds.put(R.id.iv_level, 14);
        sViewsWithIds.put(R.id.iv_level_1, 15);
        sViewsWithIds.put(R.id.iv_level_2, 16);
        sViewsWithIds.put(R.id.iv_level_3, 17);
        sViewsWithIds.put(R.id.iv_level_4, 18);
        sViewsWithIds.put(R.id.iv_level_5, 19);
    }
    @Nullable
    private final ConstraintLayout rootLayout;

    public ActivityYcsmanageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers slot 0 through the highest index in sViewsWithIds, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityYcsmanageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which agrees with onFieldChange never reporting a
        // change. Each index must match sViewsWithIds; for example, slot 12 is cl_level and is
        // cast to ConstraintLayout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[12]
            , (RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the four clickable views and of the root once they have been found.
        this.ivBack.setTag(null);
        this.ivSetting.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIncomeManage.setTag(null);
        this.tvOrderManage.setTag(null);
        // Associates this binding with root.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules the first executeBindings.
        // That pass sets the listeners even while mOnClick is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 becomes the only pending bit.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. The flag is already set, so the scheduled pass will see it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 64 is recognised; setOnClick announces the same id. A value that is not
        // a listener throws ClassCastException. Any other id returns false and changes nothing.
        if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. ORing keeps any pending 0x2 refresh bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with id 64 before the rebind is scheduled.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock. A setOnClick during the pass
            // then sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so the latest listener is used. A null listener is applied as
        // is.
        android.view.View.OnClickListener onClick = mOnClick;
        // The mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so all four views are wired. After setOnClick alone, 0x1 & 0x3 = 1, which also wires
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClick);
            this.ivSetting.setOnClickListener(onClick);
            this.tvIncomeManage.setOnClickListener(onClick);
            this.tvOrderManage.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
