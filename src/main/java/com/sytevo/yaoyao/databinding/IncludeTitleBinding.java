/*
 * Binding type for include_title. It exposes the ConstraintLayout root, the left ImageView and the
 * right LinearLayout, and holds two bindable variables: a title string and a left-click listener.
 * Each variable has a stored field, a getter that returns it, and an abstract setter. The
 * implementing class fills in each setter to mark its variable dirty and schedule a rebind. The
 * static inflate and bind overloads build instances from R.layout.include_title, and the short
 * forms pass DataBindingUtil.getDefaultComponent().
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

/**
 * Title bar included by most screens: a back icon bound to onLeftClick, the title text and a right-hand container the screens fill.
 */
public abstract class IncludeTitleBinding extends ViewDataBinding {
    /**
     * The layout's root view, slot 0 of the mapped array.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout titleContainer;
    /**
     * Receives mOnLeftClick on each rebind where the listener or a full refresh is pending.
     */
    @NonNull
    public final android.widget.ImageView titleLeftIcon;
    /**
     * Found by id and never written by the binding, so its children are left to the code that
     * holds this binding.
     */
    @NonNull
    public final android.widget.LinearLayout titleRightContainer;
    /**
     * Shown in a TextView that is not exposed as a field. Through the binding, only setTitle can
     * change that text.
     */
    @Bindable
    protected java.lang.String mTitle;
    /**
     * Read on rebind and set on the left icon. A null value leaves the icon without a click
     * listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnLeftClick;

    protected IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout titleContainer
        , android.widget.ImageView titleLeftIcon
        , android.widget.LinearLayout titleRightContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleContainer = titleContainer;
        this.titleLeftIcon = titleLeftIcon;
        this.titleRightContainer = titleRightContainer;
    }

    /**
     * The text changes on the next rebind, not within this call.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * Deferred in the same way as setTitle. The icon gets the listener only when the pending
     * bindings run.
     */
    public abstract void setOnLeftClick(@Nullable android.view.View.OnClickListener onLeftClick);

    @Nullable
    public android.view.View.OnClickListener getOnLeftClick() {
        return mOnLeftClick;
    }

    @NonNull
    public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is attached to root only when attachToRoot is true.
        return ViewDataBinding.<IncludeTitleBinding>inflateInternal(inflater, R.layout.include_title, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeTitleBinding>inflateInternal(inflater, R.layout.include_title, null, false, component);
    }

    public static IncludeTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeTitleBinding) bind(component, view, R.layout.include_title);
    }
}
