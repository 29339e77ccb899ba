/*
 * Declares the binding for layout_title_swipe_recycler, which exposes a RecyclerView, a
 * SwipeRefreshLayout and a nested IncludeTitleBinding for the included title layout. Unlike a
 * plain view field, title is itself a binding. The constructor registers it as contained, so the
 * parent's rebind handling extends to it. Static inflate and bind overloads all reach
 * ViewDataBinding with this layout id, using DataBindingUtil's default component unless one is
 * given.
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
 * Title bar over a pull-to-refresh list; shared by the list screens.
 */
public abstract class LayoutTitleSwipeRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipe;
    /**
     * The binding of the included title layout, not a single view.
     */
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;

    protected LayoutTitleSwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycler
        , android.support.v4.widget.SwipeRefreshLayout swipe
        , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.swipe = swipe;
        this.title = title;
        // Registers title as a child of this binding, so rebinds the child requests go through
        // this one. It must come after the field is assigned, because it passes that field.
        setContainedBinding(this.title);
    }

    @NonNull
    public static LayoutTitleSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot false only borrows root's layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitleSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTitleSwipeRecyclerBinding>inflateInternal(inflater, R.layout.layout_title_swipe_recycler, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTitleSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitleSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false gives a detached tree with no parent layout params.
        return ViewDataBinding.<LayoutTitleSwipeRecyclerBinding>inflateInternal(inflater, R.layout.layout_title_swipe_recycler, null, false, component);
    }

    public static LayoutTitleSwipeRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTitleSwipeRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a layout_title_swipe_recycler tree.
        return (LayoutTitleSwipeRecyclerBinding) bind(component, view, R.layout.layout_title_swipe_recycler);
    }
}
