/*
 * Gives typed access to the album layout, which holds a RecyclerView and an included title bar and
 * has no bindable variables. The static inflate overloads inflate R.layout.activity_album, and the
 * bind overloads attach to a view already inflated from it. The overloads without a component pass
 * the default binding component. Callers fill the list through recycler, for example by giving it
 * a layout manager and an adapter, because this binding pushes no data into it.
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

public abstract class ActivityAlbumBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;

    protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycler
        , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.title = title;
        // Makes this binding the container of the title binding, so the title's rebind requests go
        // through this one.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_album; the tree is attached only if root is given and
        // attachToRoot is true.
        return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached.
        return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
    }

    public static ActivityAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a view inflated from R.layout.activity_album, because the result is cast to
        // this type.
        return (ActivityAlbumBinding) bind(component, view, R.layout.activity_album);
    }
}
