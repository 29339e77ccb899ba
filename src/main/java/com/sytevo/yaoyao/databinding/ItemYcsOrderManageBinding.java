/*
 * Declares the binding for item_ycs_order_manage, with a non-null avatar image and non-null name,
 * number and date text views. Static factories inflate the layout, with or without a parent, or
 * bind a view tree that already exists. Each factory passes the same layout id to ViewDataBinding,
 * and the variants without a component argument use DataBindingUtil's default component.
 * Subclasses finish construction by handing the views they have found to the protected
 * constructor.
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

public abstract class ItemYcsOrderManageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNum;

    /**
     * Parameters come in field-name order (ivAvatar, tvDate, tvName, tvNum), which differs from
     * the slot order in which the subclass reads the views.
     */
    protected ItemYcsOrderManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvDate
        , android.widget.TextView tvName
        , android.widget.TextView tvNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @NonNull
    public static ItemYcsOrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument overload below is deprecated, so
        // this one is the entry point for inflating into a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemYcsOrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemYcsOrderManageBinding>inflateInternal(inflater, R.layout.item_ycs_order_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ItemYcsOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemYcsOrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned root view is unattached and has no parent
        // layout params.
        return ViewDataBinding.<ItemYcsOrderManageBinding>inflateInternal(inflater, R.layout.item_ycs_order_manage, null, false, component);
    }

    public static ItemYcsOrderManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemYcsOrderManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_ycs_order_manage for the cast to this type to hold.
        return (ItemYcsOrderManageBinding) bind(component, view, R.layout.item_ycs_order_manage);
    }
}
