/*
 * Declares the binding for item_ycs_list, with public final references to an avatar image, five
 * level images, and name, tag and cost text views. Subclasses supply the views they have already
 * found through the protected constructor. Callers get instances through the static inflate
 * overloads, which build the view tree from the layout, or through bind, which wraps a tree
 * inflated elsewhere. All overloads reach ViewDataBinding with the same layout id, so that id
 * decides the concrete class returned.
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

public abstract class ItemYcsListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivLevel1;
    @NonNull
    public final android.widget.ImageView ivLevel2;
    @NonNull
    public final android.widget.ImageView ivLevel3;
    @NonNull
    public final android.widget.ImageView ivLevel4;
    @NonNull
    public final android.widget.ImageView ivLevel5;
    @NonNull
    public final android.widget.TextView tvCost;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTag;

    /**
     * Parameters are in alphabetical field order, not the order of views in the layout. A subclass
     * must pass each view in the matching position, because the casts only catch a wrong type,
     * such as an ImageView passed for a TextView.
     */
    protected ItemYcsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivLevel1
        , android.widget.ImageView ivLevel2
        , android.widget.ImageView ivLevel3
        , android.widget.ImageView ivLevel4
        , android.widget.ImageView ivLevel5
        , android.widget.TextView tvCost
        , android.widget.TextView tvName
        , android.widget.TextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivLevel1 = ivLevel1;
        this.ivLevel2 = ivLevel2;
        this.ivLevel3 = ivLevel3;
        this.ivLevel4 = ivLevel4;
        this.ivLevel5 = ivLevel5;
        this.tvCost = tvCost;
        this.tvName = tvName;
        this.tvTag = tvTag;
    }

    @NonNull
    public static ItemYcsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemYcsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemYcsListBinding>inflateInternal(inflater, R.layout.item_ycs_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemYcsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemYcsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached tree with no parent layout params.
        return ViewDataBinding.<ItemYcsListBinding>inflateInternal(inflater, R.layout.item_ycs_list, null, false, component);
    }

    public static ItemYcsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemYcsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses item_ycs_list as the layout id, so view should be the root of a tree inflated from
        // that layout.
        return (ItemYcsListBinding) bind(component, view, R.layout.item_ycs_list);
    }
}
