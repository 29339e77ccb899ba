/*
 * Typed holder for the head_friend layout, exposing three text buttons as final fields and one
 * bindable click listener that the concrete subclass attaches to all three. setOnClick is
 * abstract, and getOnClick only reads the stored field. Instances come from inflate, which creates
 * the layout's views, or bind, which wraps a view already inflated from head_friend. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones.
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

public abstract class HeadFriendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView blackBtn;
    @NonNull
    public final android.widget.TextView groupBtn;
    @NonNull
    public final android.widget.TextView newFriendBtn;
    /**
     * Null until setOnClick runs. If it is still null at rebind, the three buttons get no click
     * handling.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    /**
     * Buttons arrive in alphabetical field order, which is the order the subclass passes its
     * mapped views in.
     */
    protected HeadFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView blackBtn
        , android.widget.TextView groupBtn
        , android.widget.TextView newFriendBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackBtn = blackBtn;
        this.groupBtn = groupBtn;
        this.newFriendBtn = newFriendBtn;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static HeadFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged to the layout inflation along with the
        // head_friend layout id.
        return ViewDataBinding.<HeadFriendBinding>inflateInternal(inflater, R.layout.head_friend, root, attachToRoot, component);
    }

    @NonNull
    public static HeadFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<HeadFriendBinding>inflateInternal(inflater, R.layout.head_friend, null, false, component);
    }

    public static HeadFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a head_friend layout.
        return (HeadFriendBinding) bind(component, view, R.layout.head_friend);
    }
}
