/*
 * Holds the views and bindable variables of the activity_login layout: phone and password inputs,
 * a password checkbox, and the login, register and forgot-password buttons. A subclass resolves
 * the views and passes them to the constructor. It also implements the two abstract setters, which
 * store the value and schedule a rebind, while the getters read the protected fields. The static
 * inflate and bind overloads resolve to inflateInternal or bind with R.layout.activity_login, with
 * DataBindingUtil.getDefaultComponent() supplied where no component is passed.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView forgotPwdBtn;
    @NonNull
    public final android.widget.TextView loginBtn;
    /**
     * A CheckedTextView, which keeps a checked state without being a CheckBox.
     */
    @NonNull
    public final android.widget.CheckedTextView passwordCheck;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.TextView registerBtn;
    /**
     * Written by the subclass setters and returned unchanged by the getters, so a getter shows a
     * new value before the views are rebound.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    /**
     * A primitive boolean, so it reads false until setShowPassword is called.
     */
    @Bindable
    protected boolean mShowPassword;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView forgotPwdBtn
        , android.widget.TextView loginBtn
        , android.widget.CheckedTextView passwordCheck
        , android.widget.EditText passwordInput
        , android.widget.EditText phoneInput
        , android.widget.TextView registerBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotPwdBtn = forgotPwdBtn;
        this.loginBtn = loginBtn;
        this.passwordCheck = passwordCheck;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.registerBtn = registerBtn;
    }

    /**
     * An implementation must store the listener and mark it changed so the next pass attaches it
     * to the views; the field alone does not update any view.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setShowPassword(boolean showPassword);

    public boolean getShowPassword() {
        return mShowPassword;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated form lets a caller supply a binding component instead of the default.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the returned root view.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of bind for the activity_login layout id, so the view must be the root
        // of that layout.
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
