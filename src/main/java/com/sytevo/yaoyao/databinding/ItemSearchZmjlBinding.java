/*
 * Declares the binding for the item_search_zmjl layout, which exposes one TextView, tvKey, and no
 * variables. Every static inflate and bind helper ends in the base class's inflateInternal or bind
 * for R.layout.item_search_zmjl and casts the result. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ItemSearchZmjlBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvKey;

    protected ItemSearchZmjlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvKey
        ) {
        // ItemSearchZmjlBindingImpl passes 0 here, because the layout binds no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKey = tvKey;
    }

    @NonNull
    public static ItemSearchZmjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemSearchZmjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchZmjlBinding)inflateInternal(inflater, R.layout.item_search_zmjl, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchZmjlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemSearchZmjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root stays detached, and
        // LayoutInflater cannot resolve its layout params against a parent.
        return (ItemSearchZmjlBinding)inflateInternal(inflater, R.layout.item_search_zmjl, null, false, component);
    }

    @NonNull
    public static ItemSearchZmjlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ItemSearchZmjlBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which generated binding to build for the given view.
        return (ItemSearchZmjlBinding)bind(component, view, R.layout.item_search_zmjl);
    }
}
