/*
 * Declares the image viewer screen's binding type, with the dots indicator and the view pager as
 * final fields. Static factories inflate activity_view_image or attach to an existing view. Those
 * without a component argument forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(); no variables are declared.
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

/**
 * Full-screen image pager with a dots indicator (the mine variant leaves the indicator unused).
 */
public abstract class ActivityViewImageBinding extends ViewDataBinding {
    @NonNull
    public final com.sytevo.yaoyao.custom.DotsIndicator indicator;
    @NonNull
    public final android.support.v4.view.ViewPager viewPage;

    protected ActivityViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sytevo.yaoyao.custom.DotsIndicator indicator
        , android.support.v4.view.ViewPager viewPage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        // Only stores the views the subclass located; paging and the indicator are set up outside
        // this class.
        this.viewPage = viewPage;
    }

    @NonNull
    public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type, so no cast is written here.
        return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, R.layout.activity_view_image, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the layout detached, without parent layout params.
        return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, R.layout.activity_view_image, null, false, component);
    }

    public static ActivityViewImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewImageBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_view_image; the cast assumes the binding
        // returned is of this type.
        return (ActivityViewImageBinding) bind(component, view, R.layout.activity_view_image);
    }
}
