/*
 * Binding type for head_ycs_list. It exposes tvDesc and tvFreeTry and holds one bindable click
 * listener. The implementing class attaches the listener only to tvFreeTry, on the rebind that
 * follows setOnClick. tvDesc has no binding expressions and is reached only through its field. The
 * static inflate and bind overloads build instances, and the short ones pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class HeadYcsListBinding extends ViewDataBinding {
    /**
     * This field comes from the view with id R.id.tv_desc. The binding never writes to it.
     */
    @NonNull
    public final android.widget.TextView tvDesc;
    /**
     * This is the only view the click listener is applied to.
     */
    @NonNull
    public final android.widget.TextView tvFreeTry;
    /**
     * Holds the value last passed to setOnClick. getOnClick returns it even before any rebind has
     * applied it.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected HeadYcsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDesc
        , android.widget.TextView tvFreeTry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvFreeTry = tvFreeTry;
    }

    /**
     * The listener reaches tvFreeTry on the next rebind, not within this call.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static HeadYcsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadYcsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is attached to root only when attachToRoot is true.
        return ViewDataBinding.<HeadYcsListBinding>inflateInternal(inflater, R.layout.head_ycs_list, root, attachToRoot, component);
    }

    @NonNull
    public static HeadYcsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadYcsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeadYcsListBinding>inflateInternal(inflater, R.layout.head_ycs_list, null, false, component);
    }

    public static HeadYcsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadYcsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeadYcsListBinding) bind(component, view, R.layout.head_ycs_list);
    }
}
