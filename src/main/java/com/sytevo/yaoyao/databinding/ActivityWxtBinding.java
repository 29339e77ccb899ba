/*
 * Gives typed access to the views of the activity_wxt layout and holds one bindable click
 * listener. The static inflate and bind factories pass R.layout.activity_wxt and a binding
 * component to ViewDataBinding. ViewDataBinding builds the concrete subclass, which passes the
 * looked-up views into this constructor. The subclass implements setOnClick and copies mOnClick
 * onto the clickable views when bindings run. Every view field is final, so it stays tied to the
 * one inflated view tree for as long as the binding lives.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.WXTView;

public abstract class ActivityWxtBinding extends ViewDataBinding {

    @NonNull
    public final WXTView bg;

    @NonNull
    public final ConstraintLayout clKey;

    @NonNull
    public final ImageView ivArrow1;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivIntro;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivStatusBar;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvKey1;

    @NonNull
    public final TextView tvKey2;

    @NonNull
    public final TextView tvYc;

    /**
     * Last listener given to setOnClick, returned by getOnClick and read by the subclass during
     * executeBindings. It stays null until set, and a null value is what the clickable views then
     * receive.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Called only from the subclass with views already mapped out of the inflated layout.
     * _localFieldCount tells ViewDataBinding how many observable fields to track for change
     * callbacks.
     */
    protected ActivityWxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 WXTView bg, ConstraintLayout clKey, ImageView ivArrow1, ImageView ivBack,
                                 ImageView ivClose, ImageView ivIntro, ImageView ivSearch, ImageView ivStatusBar,
                                 TextView tvKey, TextView tvKey1, TextView tvKey2, TextView tvYc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.clKey = clKey;
        this.ivArrow1 = ivArrow1;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivIntro = ivIntro;
        this.ivSearch = ivSearch;
        this.ivStatusBar = ivStatusBar;
        this.tvKey = tvKey;
        this.tvKey1 = tvKey1;
        this.tvKey2 = tvKey2;
        this.tvYc = tvYc;
    }

    /**
     * The subclass implements this to store the listener, mark it dirty and schedule a rebind.
     * Writing mOnClick directly would skip that, and the views would not be updated.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityWxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is
        // added to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWxtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wxt, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the returned root view has no parent-derived
        // layout parameters.
        return (ActivityWxtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wxt, null, false, component);
    }

    public static ActivityWxtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWxtBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, and the cast assumes it came from activity_wxt.
        return (ActivityWxtBinding) bind(component, view, R.layout.activity_wxt);
    }
}
