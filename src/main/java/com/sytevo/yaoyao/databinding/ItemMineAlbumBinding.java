/*
 * Typed handle for the item_mine_album layout that exposes its rounded image view. The static
 * inflate and bind methods either create a new view or attach to an existing one, then cast the
 * result to this type. The overloads without a component pass DataBindingUtil's default component,
 * and the overloads that take a component are deprecated.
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

public abstract class ItemMineAlbumBinding extends ViewDataBinding {
    @NonNull
    public final com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image;

    /**
     * The local field count is handed to ViewDataBinding unchanged. The image reference is set
     * once here and is final.
     */
    protected ItemMineAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    @NonNull
    public static ItemMineAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (ItemMineAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_album, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMineAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached and without parent layout parameters.
        return (ItemMineAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_album, null, false, component);
    }
    @NonNull
    public static ItemMineAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from item_mine_album instead of inflating a new one.
        return (ItemMineAlbumBinding)bind(component, view, R.layout.item_mine_album);
    }
}
