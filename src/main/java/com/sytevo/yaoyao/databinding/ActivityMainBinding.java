/*
 * Declares the main screen's binding type. It exposes the layout's bottom tab view and frame
 * container as final fields and offers static factories that either inflate activity_main or
 * attach to an already inflated view. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). No variables are declared, so the
 * type carries views only.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.sytevo.yaoyao.custom.BottomTabView bottomTab;
    @NonNull
    public final android.widget.FrameLayout container;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sytevo.yaoyao.custom.BottomTabView bottomTab
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views arrive already located by the subclass; this constructor only stores them.
        this.bottomTab = bottomTab;
        this.container = container;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. root may be null, in which
        // case nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type, so no cast is written here.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated detached and without parent
        // layout params.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_main; the cast assumes the binding returned is
        // of this type.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
