/*
 * Gives typed access to the views and bound values of the activity_group_info layout. Callers get
 * an instance from one of the static inflate or bind methods, which inflate the layout or wrap an
 * existing view and return the concrete subclass. Callers then push values through the abstract
 * setters. The protected @Bindable fields store those values and the getters read them back. The
 * public view fields are fixed at construction, so code can reach each view without looking it up
 * by id.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

/**
 * Abstract, so the subclass decides how a setter records a change and when the views are
 * refreshed; this type only holds the views and values and declares the setters.
 */
public abstract class ActivityGroupInfoBinding extends ViewDataBinding {
    /**
     * Each public view field is assigned once, by the constructor, and is marked non-null, so
     * callers can use it directly once inflate or bind has returned.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final CheckedTextView checkEnterVerify;
    @NonNull
    public final CheckedTextView checkMemberInvite;
    @NonNull
    public final CheckedTextView checkMsgDistrub;
    @NonNull
    public final CheckedTextView checkPublicGourp;
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final TextView destroyGroupBtn;
    @NonNull
    public final TextView exitGroupBtn;
    @NonNull
    public final TextView groupNoteBtn;
    @NonNull
    public final TextView joinGroupBtn;
    @NonNull
    public final LinearLayout modifyGroupNameBtn;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView saveBtn;
    @NonNull
    public final ImageView statusBar;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView transferGroupBtn;
    @Bindable
    protected String mGroupName;
    @Bindable
    protected String mGroupNote;
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected boolean mIsOwner;
    @Bindable
    protected boolean mIsPublicGroup;
    @Bindable
    protected boolean mIsEnterVerify;
    @Bindable
    protected boolean mIsMemberInvite;
    /**
     * Unlike the other flags this one is a boxed Boolean, so it can hold null: its setter accepts
     * null and its getter can return it.
     */
    @Bindable
    protected Boolean mIsMsgDistrub;
    @Bindable
    protected boolean mIsMember;
    @Bindable
    protected String mGroupMemberCount;

    /**
     * Takes views the caller has already located and stores each in its field; the first three
     * arguments pass unchanged to ViewDataBinding.
     */
    protected ActivityGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, RoundedImageView avatar, ImageView back, CheckedTextView checkEnterVerify, CheckedTextView checkMemberInvite, CheckedTextView checkMsgDistrub, CheckedTextView checkPublicGourp, CoordinatorLayout container, TextView destroyGroupBtn, TextView exitGroupBtn, TextView groupNoteBtn, TextView joinGroupBtn, LinearLayout modifyGroupNameBtn, RecyclerView recycler, TextView saveBtn, ImageView statusBar, SwipeRefreshLayout swipe, TextView title, TextView transferGroupBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.avatar = avatar;
        this.back = back;
        this.checkEnterVerify = checkEnterVerify;
        this.checkMemberInvite = checkMemberInvite;
        this.checkMsgDistrub = checkMsgDistrub;
        this.checkPublicGourp = checkPublicGourp;
        this.container = container;
        this.destroyGroupBtn = destroyGroupBtn;
        this.exitGroupBtn = exitGroupBtn;
        this.groupNoteBtn = groupNoteBtn;
        this.joinGroupBtn = joinGroupBtn;
        this.modifyGroupNameBtn = modifyGroupNameBtn;
        this.recycler = recycler;
        this.saveBtn = saveBtn;
        this.statusBar = statusBar;
        this.swipe = swipe;
        this.title = title;
        this.transferGroupBtn = transferGroupBtn;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public String getGroupNote() {
        return mGroupNote;
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public boolean getIsOwner() {
        return mIsOwner;
    }

    public boolean getIsPublicGroup() {
        return mIsPublicGroup;
    }

    public boolean getIsEnterVerify() {
        return mIsEnterVerify;
    }

    public boolean getIsMemberInvite() {
        return mIsMemberInvite;
    }

    /**
     * Can return null, because setIsMsgDistrub accepts a null value.
     */
    public Boolean getIsMsgDistrub() {
        return mIsMsgDistrub;
    }

    public boolean getIsMember() {
        return mIsMember;
    }

    public String getGroupMemberCount() {
        return mGroupMemberCount;
    }

    /**
     * Each setter is abstract. The subclass stores the value and schedules the views to be
     * refreshed, so a value set here appears on screen only once the pending bindings run.
     */
    public abstract void setGroupName(@Nullable String groupName);

    public abstract void setGroupNote(@Nullable String groupNote);

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    public abstract void setIsOwner(boolean isOwner);

    public abstract void setIsPublicGroup(boolean isPublicGroup);

    public abstract void setIsEnterVerify(boolean isEnterVerify);

    public abstract void setIsMemberInvite(boolean isMemberInvite);

    public abstract void setIsMsgDistrub(@Nullable Boolean isMsgDistrub);

    public abstract void setIsMember(boolean isMember);

    public abstract void setGroupMemberCount(@Nullable String groupMemberCount);

    /**
     * Uses the default binding component. With attachToRoot false, the root is only used for
     * layout parameters, and the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_group_info and returns the binding for it in
        // one step.
        return ViewDataBinding.<ActivityGroupInfoBinding>inflateInternal(inflater, R.layout.activity_group_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view has no parent and gets no layout
        // parameters from one.
        return ViewDataBinding.<ActivityGroupInfoBinding>inflateInternal(inflater, R.layout.activity_group_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_group_info instead of inflating a new one, using
     * the default component.
     */
    public static ActivityGroupInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind looks up or creates the binding for this view and layout id; the
        // cast fixes the return type.
        return (ActivityGroupInfoBinding)bind(component, view, R.layout.activity_group_info);
    }
}
