/*
 * Holds the view references for the activity_ycsdetail layout, together with one bindable click
 * listener. The views are an app bar, a swipe refresh container, a recycler, several image views
 * including five level images, and several text views. Subclasses store the listener through
 * setOnClick, which also schedules the rebind, and getOnClick reads it back. The static inflate
 * and bind overloads resolve a binding for R.layout.activity_ycsdetail, passing DataBindingUtil's
 * default component when the caller gives none.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;

public abstract class ActivityYcsdetailBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView ivAudio;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBook;
    @NonNull
    public final android.widget.ImageView ivLevel1;
    @NonNull
    public final android.widget.ImageView ivLevel2;
    @NonNull
    public final android.widget.ImageView ivLevel3;
    @NonNull
    public final android.widget.ImageView ivLevel4;
    @NonNull
    public final android.widget.ImageView ivLevel5;
    @NonNull
    public final android.widget.ImageView ivStatusBar;
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipe;
    @NonNull
    public final android.widget.TextView tvCost;
    @NonNull
    public final android.widget.TextView tvIntro;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTag;
    @NonNull
    public final android.widget.TextView tvTime;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    /**
     * Stores the nineteen views exactly as given. Nothing is registered as a contained binding,
     * because none of these fields is a binding.
     */
    protected ActivityYcsdetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appBar
        , android.widget.ImageView ivAudio
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivBook
        , android.widget.ImageView ivLevel1
        , android.widget.ImageView ivLevel2
        , android.widget.ImageView ivLevel3
        , android.widget.ImageView ivLevel4
        , android.widget.ImageView ivLevel5
        , android.widget.ImageView ivStatusBar
        , android.widget.ImageView ivVideo
        , android.support.v7.widget.RecyclerView recycler
        , android.support.v4.widget.SwipeRefreshLayout swipe
        , android.widget.TextView tvCost
        , android.widget.TextView tvIntro
        , android.widget.TextView tvName
        , android.widget.TextView tvTag
        , android.widget.TextView tvTime
    ) {
        // The local field count is passed straight to ViewDataBinding, which sizes its observer
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ivAudio = ivAudio;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivBook = ivBook;
        this.ivLevel1 = ivLevel1;
        this.ivLevel2 = ivLevel2;
        this.ivLevel3 = ivLevel3;
        this.ivLevel4 = ivLevel4;
        this.ivLevel5 = ivLevel5;
        this.ivStatusBar = ivStatusBar;
        this.ivVideo = ivVideo;
        this.recycler = recycler;
        this.swipe = swipe;
        this.tvCost = tvCost;
        this.tvIntro = tvIntro;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
    }

    /**
     * The subclass keeps the listener in mOnClick, which getOnClick returns, and requests the
     * rebind that applies it to the views.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        // Returns the stored reference unchanged, which may be null.
        return mOnClick;
    }

    @NonNull
    public static ActivityYcsdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYcsdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed through the explicit
        // type argument.
        return ViewDataBinding.<ActivityYcsdetailBinding>inflateInternal(inflater, R.layout.activity_ycsdetail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYcsdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYcsdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Not attached, and with no parent to resolve the root's layout parameters against.
        return ViewDataBinding.<ActivityYcsdetailBinding>inflateInternal(inflater, R.layout.activity_ycsdetail, null, false, component);
    }

    public static ActivityYcsdetailBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYcsdetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding for the view, and the cast narrows the ViewDataBinding
        // result to this type.
        return (ActivityYcsdetailBinding) bind(component, view, R.layout.activity_ycsdetail);
    }
}
