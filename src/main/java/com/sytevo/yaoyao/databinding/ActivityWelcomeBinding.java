/*
 * Declares the binding for activity_welcome, which exposes one ViewPager field and no bindable
 * values. The static inflate and bind overloads reach ViewDataBinding with
 * R.layout.activity_welcome, using DataBindingUtil's default component when none is passed. bind
 * expects a view that is the root of that layout.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.sytevo.yaoyao.R;

public abstract class ActivityWelcomeBinding extends android.databinding.ViewDataBinding {
    public final android.support.v4.view.ViewPager viewPage;
    /**
     * Receives the ViewPager already resolved by the subclass. _localFieldCount sizes the table of
     * observed fields.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v4.view.ViewPager viewPage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPage = viewPage;
    }
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        // With attachToRoot false, a non-null root only lends layout parameters to the inflated
        // view.
        return android.databinding.ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root.
        return android.databinding.ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view, @android.support.annotation.Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_welcome layout.
        return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
    }
}
