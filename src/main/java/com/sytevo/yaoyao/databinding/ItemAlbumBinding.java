/*
 * Binding type for item_album that exposes one ImageView field and declares no variables, so the
 * binding never changes the image itself. Instances come from the static inflate overloads for
 * R.layout.item_album, or from bind on a view already inflated from it. The short forms pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAlbumBinding extends ViewDataBinding {
    /**
     * This field comes from the view with id R.id.image, slot 1 of the mapped array.
     */
    @NonNull
    public final android.widget.ImageView image;

    protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is attached to root only when attachToRoot is true.
        return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
    }

    public static ItemAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from item_album.
        return (ItemAlbumBinding) bind(component, view, R.layout.item_album);
    }
}
