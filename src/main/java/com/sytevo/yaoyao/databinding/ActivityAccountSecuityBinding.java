/*
 * Gives typed access to the account-security layout. The layout has a phone row, a password
 * button, a text view inside the phone row's area and an included title bar. One click listener
 * and one phone string can be bound to it. The static inflate and bind methods tie an instance to
 * R.layout.activity_account_secuity, and a concrete subclass implements the abstract setters. The
 * same listener goes to both buttons, so it has to tell them apart by the view it receives.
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

public abstract class ActivityAccountSecuityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView passwordBtn;
    @NonNull
    public final android.widget.LinearLayout phoneBtn;
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    @Bindable
    protected java.lang.String mPhone;

    protected ActivityAccountSecuityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView passwordBtn
        , android.widget.LinearLayout phoneBtn
        , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordBtn = passwordBtn;
        this.phoneBtn = phoneBtn;
        this.title = title;
        // Makes this binding the container of the title binding, so the title's rebind requests go
        // through this one.
        setContainedBinding(this.title);
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Implementations only record the value and schedule a rebind; the text view changes on the
     * next executeBindings pass.
     */
    public abstract void setPhone(@Nullable java.lang.String phone);

    @Nullable
    public java.lang.String getPhone() {
        return mPhone;
    }

    @NonNull
    public static ActivityAccountSecuityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSecuityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_account_secuity; the tree is attached to root only when root
        // is given and attachToRoot is true.
        return ViewDataBinding.<ActivityAccountSecuityBinding>inflateInternal(inflater, R.layout.activity_account_secuity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountSecuityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSecuityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached.
        return ViewDataBinding.<ActivityAccountSecuityBinding>inflateInternal(inflater, R.layout.activity_account_secuity, null, false, component);
    }

    public static ActivityAccountSecuityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSecuityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from R.layout.activity_account_secuity; the cast relies
        // on that.
        return (ActivityAccountSecuityBinding) bind(component, view, R.layout.activity_account_secuity);
    }
}
