/*
 * Declares typed handles for the message fragment layout's pull-to-refresh container and its list,
 * together with the static entry points that create the binding. Each inflate and bind overload
 * forwards to one that takes a binding component, using DataBindingUtil's default when none is
 * given. That overload then calls ViewDataBinding with R.layout.fragment_message.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;

public abstract class FragmentMessageBinding extends ViewDataBinding {
    // views
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipe;

    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , SwipeRefreshLayout swipe
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.swipe = swipe;
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; root supplies layout
        // parameters in either case.
        return FragmentMessageBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageBinding inflate(LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component) {
        return (FragmentMessageBinding)ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static FragmentMessageBinding inflate(LayoutInflater inflater) {
        return FragmentMessageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageBinding inflate(LayoutInflater inflater,
        Object component) {
        return (FragmentMessageBinding)ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout; the cast holds only when the view
     * came from fragment_message.
     */
    public static FragmentMessageBinding bind(View view) {
        return FragmentMessageBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageBinding bind(View view, Object component) {
        return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
    }
}
