/*
 * Gives typed access to the agreement layout. The layout has a SwipeRefreshLayout, a content text
 * view and an included title bar. Two strings can be bound, a title and the content. The static
 * inflate and bind methods tie an instance to R.layout.activity_agreement, and a concrete subclass
 * implements the abstract setters. The field title holds the included binding, while getTitle and
 * setTitle deal with a String, so the two must not be mixed up.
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

public abstract class ActivityAgreementBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipe;
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mContent;

    protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v4.widget.SwipeRefreshLayout swipe
        , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipe = swipe;
        this.title = title;
        // Makes this binding the container of the title binding, so the title's rebind requests go
        // through this one.
        setContainedBinding(this.title);
    }

    /**
     * Implementations store the string and schedule a rebind; the included title binding receives
     * it on the next pass.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setContent(@Nullable java.lang.String content);

    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_agreement; the tree is attached only if root is given and
        // attachToRoot is true.
        return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is returned detached.
        return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
    }

    public static ActivityAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.activity_agreement, because the result is cast to this
        // type.
        return (ActivityAgreementBinding) bind(component, view, R.layout.activity_agreement);
    }
}
