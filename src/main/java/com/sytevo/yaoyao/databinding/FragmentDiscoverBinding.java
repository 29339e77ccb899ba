/*
 * Typed holder for the fragment_discover layout. It exposes four TextView buttons and a status-bar
 * ImageView, plus one bindable click-listener variable. Callers set the listener through the
 * abstract setOnClick, and the concrete binding later applies it to the buttons on rebind. The
 * inflate and bind overloads all use the fragment_discover layout id, with the default component
 * when none is given.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    public final TextView dynamicBtn;
    public final TextView nearbyBtn;
    public final TextView newsBtn;
    public final ImageView statusBar;
    public final TextView yaoBtn;
    @Bindable
    protected View.OnClickListener mOnClick;
    protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dynamicBtn, TextView nearbyBtn, TextView newsBtn, ImageView statusBar, TextView yaoBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicBtn = dynamicBtn;
        this.nearbyBtn = nearbyBtn;
        this.newsBtn = newsBtn;
        this.statusBar = statusBar;
        this.yaoBtn = yaoBtn;
    }
    /**
     * Abstract so that the concrete binding can also mark the value dirty and schedule a rebind
     * when it stores it.
     */
    public abstract void setOnClick(View.OnClickListener onClick);
    /**
     * Returns the last listener stored, or null if none has been set.
     */
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Inflates detached from any parent, with the default component.
     */
    public static FragmentDiscoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiscoverBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentDiscoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
    }
    public static FragmentDiscoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiscoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentDiscoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
    }
    /**
     * Binds a fragment_discover view that was already inflated, for example one a fragment created
     * itself.
     */
    public static FragmentDiscoverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiscoverBinding bind(View view, Object component) {
        return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
    }
}
