/*
 * Keeps the views of the group info screen in step with ten bound values. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object's lock, reports the property change and asks
 * for a rebind. executeBindings later takes a snapshot of the flags, clears them and updates only
 * the views whose masks meet that snapshot. invalidateAll sets bit 0x400, which every mask
 * contains, so the first pass after construction writes every bound view. setVariable routes a
 * numeric variable id to the matching setter.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public class ActivityGroupInfoBindingImpl extends ActivityGroupInfoBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the five views that no binding expression touches (container, app bar,
     * status bar, title, recycler) to slots 28 to 32 of the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The mboundView fields hold bound views that have no public field. The number in each name is
     * the view's slot in the bindings array, as the casts in the constructor show.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final View mboundView19;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final FrameLayout mboundView24;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 28);
        sViewsWithIds.put(R.id.app_bar, 29);
        sViewsWithIds.put(R.id.status_bar, 30);
        sViewsWithIds.put(R.id.title, 31);
        sViewsWithIds.put(R.id.recycler, 32);
    }

    /**
     * mapBindings walks the root and fills a 33-slot array with the layout's views; the private
     * constructor then hands those slots out to the public and private fields.
     */
    public ActivityGroupInfoBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityGroupInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no bound value is an observable object, which
        // is also why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[29]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckedTextView) bindings[18]
            , (android.widget.CheckedTextView) bindings[21]
            , (android.widget.CheckedTextView) bindings[22]
            , (android.widget.CheckedTextView) bindings[15]
            , (android.support.design.widget.CoordinatorLayout) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            );
        // Each bound view's tag is cleared once the view has been mapped, so the tag no longer
        // carries layout markers. setRootTag then records this binding on the root so a later bind
        // of the same view finds it.
        this.avatar.setTag(null);
        this.back.setTag(null);
        this.checkEnterVerify.setTag(null);
        this.checkMemberInvite.setTag(null);
        this.checkMsgDistrub.setTag(null);
        this.checkPublicGourp.setTag(null);
        this.destroyGroupBtn.setTag(null);
        this.exitGroupBtn.setTag(null);
        this.groupNoteBtn.setTag(null);
        this.joinGroupBtn.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (android.widget.FrameLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.modifyGroupNameBtn.setTag(null);
        this.saveBtn.setTag(null);
        this.swipe.setTag(null);
        this.transferGroupBtn.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the first rebind never meets an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. Bit 0x400 alone is enough because every mask tested in
        // executeBindings includes it, so any bits already pending are covered.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any setter or invalidateAll runs until executeBindings takes
     * and clears the flags.
     */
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
        if (76 == variableId) {
            setIsMemberInvite((Boolean) variable);
        }
        else if (69 == variableId) {
            setIsMember((Boolean) variable);
        }
        else if (70 == variableId) {
            setIsOwner((Boolean) variable);
        }
        else if (9 == variableId) {
            setGroupMemberCount((String) variable);
        }
        else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setIsEnterVerify((Boolean) variable);
        }
        else if (29 == variableId) {
            setGroupName((String) variable);
        }
        else if (66 == variableId) {
            setGroupNote((String) variable);
        }
        else if (99 == variableId) {
            setIsMsgDistrub((Boolean) variable);
        }
        else if (42 == variableId) {
            setIsPublicGroup((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits 0x1 to 0x200 each belong to one variable, in the order of these setters, from
     * mIsMemberInvite (0x1) to mIsPublicGroup (0x200). Each setter writes its field before setting
     * its flag, so the pass that requestRebind triggers reads the new value.
     */
    @Override
    public void setIsMemberInvite(boolean IsMemberInvite) {
        this.mIsMemberInvite = IsMemberInvite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners registered on this binding as an Observable; it
        // does not touch the views, which change only when executeBindings runs.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setIsMember(boolean IsMember) {
        this.mIsMember = IsMember;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setIsOwner(boolean IsOwner) {
        this.mIsOwner = IsOwner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setGroupMemberCount(@Nullable String GroupMemberCount) {
        this.mGroupMemberCount = GroupMemberCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setIsEnterVerify(boolean IsEnterVerify) {
        this.mIsEnterVerify = IsEnterVerify;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setGroupName(@Nullable String GroupName) {
        this.mGroupName = GroupName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setGroupNote(@Nullable String GroupNote) {
        this.mGroupNote = GroupNote;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsMsgDistrub(@Nullable Boolean IsMsgDistrub) {
        this.mIsMsgDistrub = IsMsgDistrub;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setIsPublicGroup(boolean IsPublicGroup) {
        this.mIsPublicGroup = IsPublicGroup;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock. A setter that runs during this pass sets its
        // bit again in mDirtyFlags, so the next pass picks up its change instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied after the lock is released, so a value written just after the
        // snapshot may already show here. Its flag stays set, and the next pass applies it again
        // without harm.
        boolean isMemberInvite = mIsMemberInvite;
        boolean isMember = mIsMember;
        boolean isOwner = mIsOwner;
        java.lang.String groupMemberCount = mGroupMemberCount;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean isEnterVerify = mIsEnterVerify;
        java.lang.String groupName = mGroupName;
        java.lang.String groupNote = mGroupNote;
        java.lang.Boolean isMsgDistrub = mIsMsgDistrub;
        boolean isPublicGroup = mIsPublicGroup;
        // These locals start at 0, null or false and are overwritten only when their source flag
        // is set. Each view is written under the same mask, so a default never reaches a view
        // whose value did not change.
        int isMemberViewVISIBLEViewGONE = 0;
        int isMemberViewGONEViewVISIBLE = 0;
        Drawable mboundView12Drawable = null;
        Drawable groupNoteBtnDrawable = null;
        int isOwnerViewVISIBLEViewGONE = 0;
        int isOwnerViewGONEViewVISIBLE = 0;
        java.lang.String joinGroupText = null;
        int groupNoteVisibility = 0;
        boolean isMsgDistrubChecked = false;

        // Example: setIsMember(false) alone leaves the flags at 0x2, which meets the 0x402 mask.
        // This gives VISIBLE for joinGroupBtn and mboundView8, and GONE for mboundView10,
        // mboundView24 and saveBtn in the block near the end.
        if ((dirtyFlags & 0x402L) != 0) {

                if ((dirtyFlags & 0x402L) != 0) {
                    if(isMember) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read isMember ? View.VISIBLE : View.GONE
                isMemberViewVISIBLEViewGONE = ((isMember) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isMember ? View.GONE : View.VISIBLE
                isMemberViewGONEViewVISIBLE = ((isMember) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The outer mask also includes the listener bit 0x10, but the values inside depend only on
        // isOwner, so they are recomputed only under 0x404.
        if ((dirtyFlags & 0x414L) != 0) {

                if ((dirtyFlags & 0x404L) != 0) {
                    if(isOwner) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }

                    // For a non-owner the drawable stays null, so writing it below removes any end
                    // icon left from an earlier pass when the user was the owner.
                    if (isOwner) {
                        // read isOwner ? R.drawable.ic_more_gray : @null
                        mboundView12Drawable = getDrawableFromResource(mboundView12, R.drawable.ic_more_gray);
                    }
                    // read isOwner ? View.VISIBLE : View.GONE
                    isOwnerViewVISIBLEViewGONE = ((isOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isOwner ? View.GONE : View.VISIBLE
                    isOwnerViewGONEViewVISIBLE = ((isOwner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    if (isOwner) {
                        // read isOwner ? R.drawable.ic_more_gray : @null
                        groupNoteBtnDrawable = getDrawableFromResource(groupNoteBtn, R.drawable.ic_more_gray);
                    }
                }
        }
        // isEnterVerify picks one of two fixed labels for joinGroupBtn; the same flag sets the
        // checked state of checkEnterVerify further down.
        if ((dirtyFlags & 0x420L) != 0) {

                if ((dirtyFlags & 0x420L) != 0) {
                    if(isEnterVerify) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read isEnterVerify ? 申请加群 : 加入该群
                joinGroupText = ((isEnterVerify) ? ("申请加群") : ("加入该群"));
        }
        if ((dirtyFlags & 0x480L) != 0) {

                // TextUtils.isEmpty treats null and "" alike. Either setGroupNote("") or
                // setGroupNote(null) gives flags 0x80, which meets 0x480, and mboundView7 gets
                // that text and is hidden with GONE.
                boolean groupNoteEmpty = TextUtils.isEmpty(groupNote);
                if((dirtyFlags & 0x480L) != 0) {
                    if(groupNoteEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read TextUtils.isEmpty(groupNote) ? View.GONE : View.VISIBLE
                groupNoteVisibility = ((groupNoteEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x500L) != 0) {

                // a null isMsgDistrub reads as unchecked
                isMsgDistrubChecked = ViewDataBinding.safeUnbox(isMsgDistrub);
        }
        // batch finished
        if ((dirtyFlags & 0x414L) != 0) {

            // ViewBindingAdapter.setOnClick also sets clickability from isOwner, so the avatar and
            // the name row respond to taps only for the owner. This reruns when either the
            // listener (0x10) or the owner flag (0x4) changes.
            ViewBindingAdapter.setOnClick(this.avatar, onClick, isOwner);
            ViewBindingAdapter.setOnClick(this.modifyGroupNameBtn, onClick, isOwner);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // Every control here shares one listener, which receives the clicked view as its
            // argument. A null listener removes the click handler from all of them.
            this.back.setOnClickListener(onClick);
            this.checkEnterVerify.setOnClickListener(onClick);
            this.checkMemberInvite.setOnClickListener(onClick);
            this.checkMsgDistrub.setOnClickListener(onClick);
            this.checkPublicGourp.setOnClickListener(onClick);
            this.destroyGroupBtn.setOnClickListener(onClick);
            this.exitGroupBtn.setOnClickListener(onClick);
            this.groupNoteBtn.setOnClickListener(onClick);
            this.joinGroupBtn.setOnClickListener(onClick);
            this.saveBtn.setOnClickListener(onClick);
            this.transferGroupBtn.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // The check box state and the join label both come from isEnterVerify, so they change
            // in the same pass.
            this.checkEnterVerify.setChecked(isEnterVerify);
            TextViewBindingAdapter.setText(this.joinGroupBtn, joinGroupText);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            this.checkMemberInvite.setChecked(isMemberInvite);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.checkMsgDistrub.setChecked(isMsgDistrubChecked);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.checkPublicGourp.setChecked(isPublicGroup);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.destroyGroupBtn.setVisibility(isOwnerViewVISIBLEViewGONE);
            this.exitGroupBtn.setVisibility(isOwnerViewGONEViewVISIBLE);
            // The same drawable goes to both the end and the right slot of each TextView.
            // groupNoteBtn is also enabled only for the owner.
            TextViewBindingAdapter.setDrawableEnd(this.groupNoteBtn, groupNoteBtnDrawable);
            TextViewBindingAdapter.setDrawableRight(this.groupNoteBtn, groupNoteBtnDrawable);
            this.groupNoteBtn.setEnabled(isOwner);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView12, mboundView12Drawable);
            TextViewBindingAdapter.setDrawableRight(this.mboundView12, mboundView12Drawable);
            // Seven views share the owner visibility. With isOwner true they show, while
            // exitGroupBtn takes the opposite value, so an owner sees destroyGroupBtn and not
            // exitGroupBtn.
            this.mboundView13.setVisibility(isOwnerViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(isOwnerViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(isOwnerViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(isOwnerViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(isOwnerViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(isOwnerViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(isOwnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // The member flag splits the screen in two: joinGroupBtn and mboundView8 show for
            // non-members, while mboundView10, mboundView24 and saveBtn show for members.
            this.joinGroupBtn.setVisibility(isMemberViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(isMemberViewVISIBLEViewGONE);
            this.mboundView24.setVisibility(isMemberViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(isMemberViewGONEViewVISIBLE);
            this.saveBtn.setVisibility(isMemberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // The group name goes to two TextViews, so mboundView12 and mboundView3 always change
            // together on setGroupName.
            TextViewBindingAdapter.setText(this.mboundView12, groupName);
            TextViewBindingAdapter.setText(this.mboundView3, groupName);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, groupNote);
            this.mboundView7.setVisibility(groupNoteVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // Runs on 0x8 or a full refresh; the count string is shown exactly as passed in, with
            // no formatting.
            TextViewBindingAdapter.setText(this.mboundView9, groupMemberCount);
        }
    }
}
