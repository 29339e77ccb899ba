/*
 * Declares the password-reset screen's binding type. It exposes the phone, code and password
 * inputs, the code, confirm and show-password controls and the included title, plus four bindable
 * values: a click listener, whether a code can be requested, the code button text and whether the
 * password is shown. Getters return the stored fields. The setters are abstract, so the subclass
 * stores each value, marks it dirty and rebinds. The static inflate and bind overloads resolve to
 * inflateInternal or bind with R.layout.activity_forgot_pwd.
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

public abstract class ActivityForgotPwdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView codeBtn;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.TextView confirmBtn;
    @NonNull
    public final android.widget.CheckedTextView passwordCheck;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    /**
     * The included title's binding, registered as a child binding in the constructor.
     */
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;
    /**
     * The subclass sets this listener on the code button, the show-password check and the confirm
     * button.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    /**
     * The subclass passes this value to the code button's setEnabled.
     */
    @Bindable
    protected boolean mCanGetCode;
    /**
     * The subclass sets this as the code button's text. It may be null.
     */
    @Bindable
    protected java.lang.String mCodeBtnText;
    /**
     * The subclass uses this to pick the password input type and the check state.
     */
    @Bindable
    protected boolean mShowPassword;

    protected ActivityForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView codeBtn
        , android.widget.EditText codeInput
        , android.widget.TextView confirmBtn
        , android.widget.CheckedTextView passwordCheck
        , android.widget.EditText passwordInput
        , android.widget.EditText phoneInput
        , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeBtn = codeBtn;
        this.codeInput = codeInput;
        this.confirmBtn = confirmBtn;
        this.passwordCheck = passwordCheck;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.title = title;
        // Registers the include as a child of this binding, so the library treats it as part of
        // this binding.
        setContainedBinding(this.title);
    }

    /**
     * Each setter below is abstract: views update only after the subclass requests a rebind and
     * executeBindings runs.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setCanGetCode(boolean canGetCode);

    /**
     * Returns the stored value, which is false until setCanGetCode is called.
     */
    public boolean getCanGetCode() {
        return mCanGetCode;
    }

    public abstract void setCodeBtnText(@Nullable java.lang.String codeBtnText);

    @Nullable
    public java.lang.String getCodeBtnText() {
        return mCodeBtnText;
    }

    public abstract void setShowPassword(boolean showPassword);

    /**
     * Returns the stored value, false by default. The input starts in the hidden-password form
     * only after the first rebind.
     */
    public boolean getShowPassword() {
        return mShowPassword;
    }

    @NonNull
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take the component as an untyped Object and pass it through.
        return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, null, false, component);
    }

    public static ActivityForgotPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_forgot_pwd.
        return (ActivityForgotPwdBinding) bind(component, view, R.layout.activity_forgot_pwd);
    }
}
