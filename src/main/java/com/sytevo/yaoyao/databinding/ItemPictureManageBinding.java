/*
 * Typed handle for the item_picture_manage layout that exposes a CheckedTextView and a rounded
 * image view. The static inflate and bind methods either create a new view or attach to an
 * existing one, then cast the result to this type. The overloads without a component pass
 * DataBindingUtil's default component, and the overloads that take a component are deprecated.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;

public abstract class ItemPictureManageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckedTextView check;
    @NonNull
    public final com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image;

    /**
     * The check view is the first argument and the image the second. An implementation must pass
     * its slot casts in this same order.
     */
    protected ItemPictureManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckedTextView check, com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.image = image;
    }
    @NonNull
    public static ItemPictureManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPictureManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (ItemPictureManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_picture_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPictureManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPictureManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached and without parent layout parameters.
        return (ItemPictureManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_picture_manage, null, false, component);
    }
    @NonNull
    public static ItemPictureManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPictureManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from item_picture_manage instead of inflating a new
        // one.
        return (ItemPictureManageBinding)bind(component, view, R.layout.item_picture_manage);
    }
}
