/*
 * Declares the binding for the activity_vip layout. Public final fields hold the layout's views,
 * and three bindable values (a membership flag, a nickname and a click listener) live in protected
 * fields that a concrete subclass fills through the abstract setters. The static inflate and bind
 * overloads all end in ViewDataBinding calls against R.layout.activity_vip, using
 * DataBindingUtil's default component when the caller gives none. The title field is the binding
 * of an included title bar, registered as a child so it is driven together with this one.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ActivityVipBinding extends android.databinding.ViewDataBinding {
    /**
     * The m-fields are written only by the subclass setters. Each getter returns the stored field
     * directly, so it gives the last value set even before the views have been rebound.
     */
    @Bindable
    protected boolean mIsMember;
    @Bindable
    protected String mNick;
    @Bindable
    protected View.OnClickListener mOnClick;
    public final com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView avatar;
    public final android.widget.ImageView identityIcon;
    public final android.widget.ImageView matchIcon;
    public final android.widget.ImageView measureIcon;
    public final TextView nick;
    public final android.widget.ImageView nickIcon;
    public final TextView openVipBtn;
    public final IncludeTitleBinding title;
    public final android.widget.ImageView vipIcon;
    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track. The view arguments
     * arrive already resolved by the subclass from its mapped binding array.
     */
    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView avatar
        , android.widget.ImageView identityIcon
        , android.widget.ImageView matchIcon
        , android.widget.ImageView measureIcon
        , TextView nick
        , android.widget.ImageView nickIcon
        , TextView openVipBtn
        , IncludeTitleBinding title
        , android.widget.ImageView vipIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.identityIcon = identityIcon;
        this.matchIcon = matchIcon;
        this.measureIcon = measureIcon;
        this.nick = nick;
        this.nickIcon = nickIcon;
        this.openVipBtn = openVipBtn;
        this.title = title;
        // Registers title as a contained child binding, so the included layout is tied to this
        // binding rather than standing alone.
        setContainedBinding(this.title);
        this.vipIcon = vipIcon;
    }
    public abstract void setIsMember(boolean IsMember);
    public boolean getIsMember() {
        return mIsMember;
    }
    public abstract void setNick(String Nick);
    public String getNick() {
        return mNick;
    }
    public abstract void setOnClick(View.OnClickListener OnClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Each overload without a component passes DataBindingUtil.getDefaultComponent(), so both
        // inflate paths reach the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.annotation.SuppressLint("UnknownNullness")
    @NonNull
    @Deprecated
    public static ActivityVipBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters, and the
        // inflated view is not added to it.
        return android.databinding.ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.annotation.SuppressLint("UnknownNullness")
    @NonNull
    @Deprecated
    public static ActivityVipBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return android.databinding.ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
    }
    @NonNull
    public static ActivityVipBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.annotation.SuppressLint("UnknownNullness")
    @NonNull
    @Deprecated
    public static ActivityVipBinding bind(@NonNull View view, @android.support.annotation.Nullable Object component) {
        // Expects view to be the root of an inflated activity_vip layout and casts the binding
        // found for it.
        return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
    }
}
