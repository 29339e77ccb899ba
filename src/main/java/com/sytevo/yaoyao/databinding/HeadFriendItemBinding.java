/*
 * Typed holder for the head_friend_item layout. It exposes no views as fields and keeps a single
 * bindable text string, which the concrete subclass writes into the layout's text view on rebind.
 * setText is abstract, and getText only returns the stored value, which is null until set.
 * Instances come from inflate or bind, with the overloads that lack a component forwarding
 * DataBindingUtil's default component to the deprecated ones.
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

public abstract class HeadFriendItemBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mText;

    /**
     * Takes no view arguments, so the subclass keeps its own private references to the bound
     * views.
     */
    protected HeadFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable java.lang.String text);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }

    @NonNull
    public static HeadFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged to the layout inflation along with the
        // head_friend_item layout id.
        return ViewDataBinding.<HeadFriendItemBinding>inflateInternal(inflater, R.layout.head_friend_item, root, attachToRoot, component);
    }

    @NonNull
    public static HeadFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must place the root view itself.
        return ViewDataBinding.<HeadFriendItemBinding>inflateInternal(inflater, R.layout.head_friend_item, null, false, component);
    }

    public static HeadFriendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a head_friend_item layout.
        return (HeadFriendItemBinding) bind(component, view, R.layout.head_friend_item);
    }
}
