/*
 * Concrete binding for the order-detail layout that finds all 36 views in one pass, hands them to
 * the parent constructor, and keeps the click listener in step through dirty bits. Setters and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind. Later,
 * executeBindings snapshots and clears those bits, and if the listener bit or the full-refresh bit
 * is set, it pushes the listener onto five clickable views. Because the constructor ends with
 * invalidateAll, the first binding pass applies whatever listener is current.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Null, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 6 to 35; slots 0 to 5 hold
        // the views mapBindings finds by their binding tags rather than by id, which are the ones
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.iv_bg_tail, 10);
        sViewsWithIds.put(R.id.iv_status_bar, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.recycler, 13);
        sViewsWithIds.put(R.id.order_no, 14);
        sViewsWithIds.put(R.id.tv_order_no, 15);
        sViewsWithIds.put(R.id.order_type, 16);
        sViewsWithIds.put(R.id.tv_order_type, 17);
        sViewsWithIds.put(R.id.cost, 18);
        sViewsWithIds.put(R.id.tv_cost, 19);
        sViewsWithIds.put(R.id.book_time, 20);
        sViewsWithIds.put(R.id.tv_book_time, 21);
        sViewsWithIds.put(R.id.talk, 22);
        sViewsWithIds.put(R.id.tv_talk, 23);
        sViewsWithIds.put(R.id.content, 24);
        sViewsWithIds.put(R.id.tv_content, 25);
        sViewsWithIds.put(R.id.service_time, 26);
        sViewsWithIds.put(R.id.tv_service_time, 27);
        sViewsWithIds.put(R.id.service_cost, 28);
        sViewsWithIds.put(R.id.tv_service_cost, 29);
        sViewsWithIds.put(R.id.service_income, 30);
        sViewsWithIds.put(R.id.tv_service_income, 31);
        sViewsWithIds.put(R.id.evaluate, 32);
        sViewsWithIds.put(R.id.rb, 33);
        sViewsWithIds.put(R.id.tv_evaluate, 34);
        sViewsWithIds.put(R.id.et_evaluate, 35);
    }

    public ActivityOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the total slot count, one more than the highest index used (35), so every
        // id-mapped and tagged view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot, for example slot 0 becomes swipe and slot 35 becomes
        // etEvaluate; the order must follow the parent constructor's parameter list, and the 0
        // means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RatingBar) bindings[33]
            , (android.support.v4.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            );
        // These six views fill the tagged slots 0 to 5; their tags are cleared once the bindings
        // array holds them.
        this.ivAudio.setTag(null);
        this.ivBack.setTag(null);
        this.ivReport.setTag(null);
        this.ivVideo.setTag(null);
        this.swipe.setTag(null);
        this.tvCommit.setTag(null);
        // Links the root view back to this binding so the binding can be found again from that
        // view.
        setRootTag(root);
        // Runs after the field initialiser has set every dirty bit, replacing them with only the
        // full-refresh bit and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending listener bit is replaced; the 0x3 mask in
                // executeBindings still applies the listener because bit 1 alone passes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll ran since
            // executeBindings last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the same variable id that setOnClick passes to notifyPropertyChanged; any other id
        // returns false so the caller learns this layout has no such variable, and a non-listener
        // object sent with 64 would fail the cast.
        if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0 marks the listener as changed; the views are updated only in the later
            // executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so nothing is observed and there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x3 covers bit 0 (setOnClick) and bit 1 (invalidateAll); with flags 0x1, 0x2 or 0x3 all
        // five views get the listener again, and a null listener is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAudio.setOnClickListener(onClick);
            this.ivBack.setOnClickListener(onClick);
            this.ivReport.setOnClickListener(onClick);
            this.ivVideo.setOnClickListener(onClick);
            this.tvCommit.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
