/*
 * Binding type for the head_group_helper_item layout. It has no view fields and no variables, so
 * its only work is to build instances. The inflate overloads start from a LayoutInflater, and the
 * bind overloads start from a view already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the longer ones, so every path
 * ends in a single ViewDataBinding call that uses R.layout.head_group_helper_item.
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

public abstract class HeadGroupHelperItemBinding extends ViewDataBinding {

    /**
     * The implementing class passes 0 as the local field count, because nothing in this layout is
     * observed.
     */
    protected HeadGroupHelperItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HeadGroupHelperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadGroupHelperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root and returns the binding built for it. The
        // new view is attached to root only when attachToRoot is true.
        return ViewDataBinding.<HeadGroupHelperItemBinding>inflateInternal(inflater, R.layout.head_group_helper_item, root, attachToRoot, component);
    }

    @NonNull
    public static HeadGroupHelperItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadGroupHelperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This form has no parent, so the layout is inflated without layout params from a
        // container and is never attached.
        return ViewDataBinding.<HeadGroupHelperItemBinding>inflateInternal(inflater, R.layout.head_group_helper_item, null, false, component);
    }

    public static HeadGroupHelperItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadGroupHelperItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout id, and the cast assumes that view really came from
        // head_group_helper_item.
        return (HeadGroupHelperItemBinding) bind(component, view, R.layout.head_group_helper_item);
    }
}
