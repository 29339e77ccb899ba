/*
 * Declares the binding for the password-change layout: public references to its seven views plus
 * the nested title binding, and four bindable fields whose setters a subclass must implement to
 * update the views. The getters just return those fields. The static inflate and bind methods
 * create or attach a binding for R.layout.activity_modify_password through ViewDataBinding and
 * cast the result to this type.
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

public abstract class ActivityModifyPasswordBinding extends android.databinding.ViewDataBinding {
    /**
     * Backing values the subclass setters write and its executeBindings reads; the getters return
     * them as stored.
     */
    @Bindable
    protected boolean mShowCurrentPassword;
    @Bindable
    protected boolean mShowNewPassword;
    @Bindable
    protected boolean mShowConfirmPassword;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    /**
     * Each view reference is set once by the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.TextView confirmBtn;
    @NonNull
    public final android.widget.CheckedTextView confirmPasswordCheck;
    @NonNull
    public final android.widget.EditText confirmPasswordInput;
    @NonNull
    public final android.widget.CheckedTextView currentPasswordCheck;
    @NonNull
    public final android.widget.EditText currentPasswordInput;
    @NonNull
    public final android.widget.CheckedTextView setNewPasswordCheck;
    @NonNull
    public final android.widget.EditText setNewPasswordInput;
    @NonNull
    public final IncludeTitleBinding title;

    /**
     * Views arrive already located by the subclass; _localFieldCount tells the base class how many
     * observed fields the subclass tracks.
     */
    protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView confirmBtn
            , android.widget.CheckedTextView confirmPasswordCheck
            , android.widget.EditText confirmPasswordInput
            , android.widget.CheckedTextView currentPasswordCheck
            , android.widget.EditText currentPasswordInput
            , android.widget.CheckedTextView setNewPasswordCheck
            , android.widget.EditText setNewPasswordInput
            , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.confirmPasswordCheck = confirmPasswordCheck;
        this.confirmPasswordInput = confirmPasswordInput;
        this.currentPasswordCheck = currentPasswordCheck;
        this.currentPasswordInput = currentPasswordInput;
        this.setNewPasswordCheck = setNewPasswordCheck;
        this.setNewPasswordInput = setNewPasswordInput;
        this.title = title;
        // Registers title as a binding contained in this one.
        setContainedBinding(this.title);
    }

    /**
     * The getter returns the stored flag at once, even before the rebind a setter requests has
     * updated the views.
     */
    public abstract void setShowCurrentPassword(boolean showCurrentPassword);

    public boolean getShowCurrentPassword() {
        return mShowCurrentPassword;
    }

    public abstract void setShowNewPassword(boolean showNewPassword);

    public boolean getShowNewPassword() {
        return mShowNewPassword;
    }

    public abstract void setShowConfirmPassword(boolean showConfirmPassword);

    public boolean getShowConfirmPassword() {
        return mShowConfirmPassword;
    }

    public abstract void setOnClick(android.view.View.OnClickListener onClick);

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Uses the default DataBindingComponent; root, when given, is the parent used for layout
     * parameters and, if attachToRoot is true, the one the new view is added to.
     */
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityModifyPasswordBinding) ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityModifyPasswordBinding) ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.activity_modify_password, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_modify_password instead of inflating a new one.
     */
    @NonNull
    public static ActivityModifyPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityModifyPasswordBinding) bind(bindingComponent, view, com.sytevo.yaoyao.R.layout.activity_modify_password);
    }

}
