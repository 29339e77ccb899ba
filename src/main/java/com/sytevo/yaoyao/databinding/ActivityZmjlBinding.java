/*
 * Exposes the views of the activity_zmjl layout: a ZMJLView background, a ConstraintLayout, four
 * numbered key text views, four image views and two further text views. It also holds one bindable
 * click listener. The static inflate and bind factories load or attach R.layout.activity_zmjl.
 * They fall back to DataBindingUtil's default component when none is passed. The listener is kept
 * in mOnClick, read through getOnClick and set through the abstract setOnClick. The subclass's
 * setOnClick applies the listener to the views on its next binding pass.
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

public abstract class ActivityZmjlBinding extends ViewDataBinding {
    @NonNull
    public final com.sytevo.yaoyao.custom.ZMJLView bg;
    @NonNull
    public final android.support.constraint.ConstraintLayout clKey;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivIntro;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.TextView tvKey;
    @NonNull
    public final android.widget.TextView tvKey1;
    @NonNull
    public final android.widget.TextView tvKey2;
    @NonNull
    public final android.widget.TextView tvKey3;
    @NonNull
    public final android.widget.TextView tvKey4;
    @NonNull
    public final android.widget.TextView tvZm;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    /**
     * The views arrive already located and cast by the subclass; this constructor only stores them
     * in final fields, so they never change afterwards.
     */
    protected ActivityZmjlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sytevo.yaoyao.custom.ZMJLView bg
        , android.support.constraint.ConstraintLayout clKey
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivIntro
        , android.widget.ImageView ivSearch
        , android.widget.TextView tvKey
        , android.widget.TextView tvKey1
        , android.widget.TextView tvKey2
        , android.widget.TextView tvKey3
        , android.widget.TextView tvKey4
        , android.widget.TextView tvZm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.clKey = clKey;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivIntro = ivIntro;
        this.ivSearch = ivSearch;
        this.tvKey = tvKey;
        this.tvKey1 = tvKey1;
        this.tvKey2 = tvKey2;
        this.tvKey3 = tvKey3;
        this.tvKey4 = tvKey4;
        this.tvZm = tvZm;
    }

    /**
     * Implementations are expected to store the listener and schedule a rebind so it reaches the
     * clickable views.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        // Returns the last listener stored, or null before any has been set.
        return mOnClick;
    }

    @NonNull
    public static ActivityZmjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the layout joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZmjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityZmjlBinding>inflateInternal(inflater, R.layout.activity_zmjl, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityZmjlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZmjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller places the root view.
        return ViewDataBinding.<ActivityZmjlBinding>inflateInternal(inflater, R.layout.activity_zmjl, null, false, component);
    }

    public static ActivityZmjlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZmjlBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_zmjl; the cast relies on that layout
        // id mapping to this type.
        return (ActivityZmjlBinding) bind(component, view, R.layout.activity_zmjl);
    }
}
