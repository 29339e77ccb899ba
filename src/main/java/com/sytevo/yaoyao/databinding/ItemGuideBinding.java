/*
 * Declares the binding for the guide item layout, which binds no variables and only exposes its
 * ImageView. All of the static inflate and bind overloads resolve to item_guide. The overloads
 * without a component pass the default one, while the deprecated ones accept any component object.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemGuideBinding extends ViewDataBinding {

    /**
     * This is the only view reference; it is set once in the constructor.
     */
    public final android.widget.ImageView image;

    protected ItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * attachToRoot follows LayoutInflater's meaning: when true, the new view is added to root.
     */
    public static ItemGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemGuideBinding) ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.item_guide, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent given, the inflated view is returned unattached.
     */
    public static ItemGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGuideBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemGuideBinding) ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.item_guide, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_guide, using the default component.
     */
    public static ItemGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGuideBinding bind(View view, Object bindingComponent) {
        return (ItemGuideBinding)bind(bindingComponent, view, com.sytevo.yaoyao.R.layout.item_guide);
    }
}
