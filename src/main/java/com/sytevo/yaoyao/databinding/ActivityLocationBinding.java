/*
 * Holds the views of the activity_location layout: a text input, an AMap MapView, and a
 * swipe-refreshable list, plus an included title layout. The constructor stores the view
 * references resolved by a subclass and registers the included binding as a child of this one.
 * This layout declares no bindable variables, so there are no getters or setters. The static
 * inflate and bind overloads resolve to inflateInternal or bind with R.layout.activity_location,
 * with the default component supplied where none is given.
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

public abstract class ActivityLocationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText input;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipe;
    /**
     * The included title layout is exposed as its own binding object rather than as a view, so its
     * views and variables are reached through it.
     */
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;

    protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText input
        , com.amap.api.maps.MapView mapView
        , android.support.v7.widget.RecyclerView recycler
        , android.support.v4.widget.SwipeRefreshLayout swipe
        , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.mapView = mapView;
        this.recycler = recycler;
        this.swipe = swipe;
        this.title = title;
        // Registers the included binding with this binding as its parent.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated form lets a caller pass its own binding component instead of the default.
        return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
    }

    public static ActivityLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_location layout, or no binding for that layout
        // id is found.
        return (ActivityLocationBinding) bind(component, view, R.layout.activity_location);
    }
}
