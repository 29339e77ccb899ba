/*
 * Gives typed access to the add-friend layout. The layout has three tappable entries, an EditText
 * and an included title bar, and only a click listener can be bound. The static inflate and bind
 * methods tie an instance to R.layout.activity_add_friend, and a concrete subclass implements
 * setOnClick. One listener is shared by all three entries, so the receiver must tell them apart by
 * the clicked view.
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

public abstract class ActivityAddFriendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addFriendFromContactsBtn;
    @NonNull
    public final android.widget.TextView conditionSearchBtn;
    @NonNull
    public final android.widget.EditText input;
    @NonNull
    public final android.widget.TextView scanNearbyPersonBtn;
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addFriendFromContactsBtn
        , android.widget.TextView conditionSearchBtn
        , android.widget.EditText input
        , android.widget.TextView scanNearbyPersonBtn
        , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFriendFromContactsBtn = addFriendFromContactsBtn;
        this.conditionSearchBtn = conditionSearchBtn;
        this.input = input;
        this.scanNearbyPersonBtn = scanNearbyPersonBtn;
        this.title = title;
        // Makes this binding the container of the title binding, so rebinds requested by the title
        // go through this one.
        setContainedBinding(this.title);
    }

    /**
     * Implementations record the listener and schedule a rebind; the views receive it only when
     * the bindings run.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_add_friend; the tree is attached only if root is given and
        // attachToRoot is true.
        return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached.
        return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, component);
    }

    public static ActivityAddFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a view inflated from R.layout.activity_add_friend, because the result is cast
        // to this type.
        return (ActivityAddFriendBinding) bind(component, view, R.layout.activity_add_friend);
    }
}
