/*
 * Declares typed handles for the 22 views of the mine fragment layout, seven bindable values, and
 * the static factories that create the binding. The setters are abstract: the subclass stores each
 * value, marks it dirty and schedules a rebind, while the getters here return the stored fields.
 * Every inflate and bind overload falls back to DataBindingUtil's default component when none is
 * given. Each then ends in ViewDataBinding with R.layout.fragment_mine.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout activeMemberBtn;
    public final TextView albumBtn;
    public final RoundedImageView avatar;
    public final ConstraintLayout distrubBtn;
    public final TextView distrubIcon;
    public final ConstraintLayout head;
    public final TextView id;
    public final LinearLayout identityBtn;
    public final TextView identityIcon;
    public final TextView identityStatus;
    public final TextView nick;
    public final RecyclerView recycler;
    public final TextView setting;
    public final ImageView statusBar;
    public final SwipeRefreshLayout swipe;
    public final TextView vipIcon;
    public final TextView vipStatus;
    public final ImageView vipTag;
    public final TextView vipText;
    public final ConstraintLayout walletBtn;
    public final TextView walletIcon;
    public final TextView ycsManage;
    // variables
    @Bindable
    protected String mNickName;
    @Bindable
    protected boolean mIsMember;
    @Bindable
    protected String mId;
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected String mMemberLevel;
    @Bindable
    protected String mIdentityText;
    /**
     * An int status code; the subclass treats 1 as a distinct state and handles every other value,
     * including the default 0, the same way.
     */
    @Bindable
    protected int mIdentityStatus;

    /**
     * Each implementation marks its own dirty bit, so only the views that depend on that value are
     * updated on the next pass.
     */
    public abstract void setNickName(String nickName);
    public abstract void setMemberLevel(String memberLevel);
    public abstract void setOnClick(android.view.View.OnClickListener onClick);
    public abstract void setIsMember(boolean isMember);
    public abstract void setId(String id);
    public abstract void setIdentityText(String identityText);
    public abstract void setIdentityStatus(int identityStatus);
    /**
     * Receives each view already cast by the subclass, in this fixed parameter order;
     * _localFieldCount sizes the observable-field tracking and is passed as 0.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout activeMemberBtn
        , TextView albumBtn
        , RoundedImageView avatar
        , ConstraintLayout distrubBtn
        , TextView distrubIcon
        , ConstraintLayout head
        , TextView id
        , LinearLayout identityBtn
        , TextView identityIcon
        , TextView identityStatus
        , TextView nick
        , RecyclerView recycler
        , TextView setting
        , ImageView statusBar
        , SwipeRefreshLayout swipe
        , TextView vipIcon
        , TextView vipStatus
        , ImageView vipTag
        , TextView vipText
        , ConstraintLayout walletBtn
        , TextView walletIcon
        , TextView ycsManage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeMemberBtn = activeMemberBtn;
        this.albumBtn = albumBtn;
        this.avatar = avatar;
        this.distrubBtn = distrubBtn;
        this.distrubIcon = distrubIcon;
        this.head = head;
        this.id = id;
        this.identityBtn = identityBtn;
        this.identityIcon = identityIcon;
        this.identityStatus = identityStatus;
        this.nick = nick;
        this.recycler = recycler;
        this.setting = setting;
        this.statusBar = statusBar;
        this.swipe = swipe;
        this.vipIcon = vipIcon;
        this.vipStatus = vipStatus;
        this.vipTag = vipTag;
        this.vipText = vipText;
        this.walletBtn = walletBtn;
        this.walletIcon = walletIcon;
        this.ycsManage = ycsManage;
    }
    //getters
    public java.lang.String getNickName() {
        // Getters return whatever the last setter stored and trigger no rebind; a value that was
        // never set reads as null, false or 0.
        return mNickName;
    }
    public java.lang.String getMemberLevel() {
        return mMemberLevel;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public boolean getIsMember() {
        return mIsMember;
    }
    public java.lang.String getId() {
        return mId;
    }
    public java.lang.String getIdentityText() {
        return mIdentityText;
    }
    public int getIdentityStatus() {
        return mIdentityStatus;
    }
    /**
     * Forwards to the component overload with the default component; root supplies layout
     * parameters and becomes the parent only when attachToRoot is true.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot) {
        return FragmentMineBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding inflate(LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component) {
        return (FragmentMineBinding)ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    /**
     * Inflates detached with no parent, so the caller must place the returned root view itself.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return FragmentMineBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding inflate(LayoutInflater inflater,
        Object component) {
        return (FragmentMineBinding)ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_mine; the cast holds only for that layout.
     */
    public static FragmentMineBinding bind(View view) {
        return FragmentMineBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(View view, Object component) {
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
