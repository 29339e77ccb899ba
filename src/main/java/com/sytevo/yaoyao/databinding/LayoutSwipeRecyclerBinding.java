/*
 * Declares the binding for layout_swipe_recycler, with two non-null views: a RecyclerView and the
 * SwipeRefreshLayout that roots the layout. Both are available as public final fields once the
 * binding is built. Static inflate overloads build the tree from the layout id, optionally inside
 * a parent, while bind wraps a tree inflated elsewhere. Every overload ends in ViewDataBinding
 * with the same layout id and uses DataBindingUtil's default component unless one is passed.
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
 * A pull-to-refresh list, used by list fragments.
 */
public abstract class LayoutSwipeRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipe;

    /**
     * Subclasses pass both views after finding them; the fields are final, so they stay fixed for
     * the life of the binding.
     */
    protected LayoutSwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycler
        , android.support.v4.widget.SwipeRefreshLayout swipe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.swipe = swipe;
    }

    @NonNull
    public static LayoutSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root at once, while false only borrows root's layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSwipeRecyclerBinding>inflateInternal(inflater, R.layout.layout_swipe_recycler, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and without parent layout params; the caller must add the returned
        // root itself.
        return ViewDataBinding.<LayoutSwipeRecyclerBinding>inflateInternal(inflater, R.layout.layout_swipe_recycler, null, false, component);
    }

    public static LayoutSwipeRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSwipeRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of a layout_swipe_recycler tree, so that the returned
        // binding can be cast to this type.
        return (LayoutSwipeRecyclerBinding) bind(component, view, R.layout.layout_swipe_recycler);
    }
}
