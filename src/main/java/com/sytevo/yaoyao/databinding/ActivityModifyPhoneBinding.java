/*
 * Declares the binding for the phone-change layout: public references to five views and the nested
 * title binding, and four bindable fields. The fields hold the current phone text, the code
 * button's enabled state and label, and a click listener. Setters are abstract, so a subclass must
 * store each value and refresh the views, while the getters only return the stored fields. The
 * static inflate and bind methods build or attach a binding for R.layout.activity_modify_phone
 * through ViewDataBinding and cast it to this type.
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

public abstract class ActivityModifyPhoneBinding extends android.databinding.ViewDataBinding {
    /**
     * Backing values for the abstract setters; they hold null, false, null and null until a setter
     * runs.
     */
    @Bindable
    protected String mCurrentPhone;
    @Bindable
    protected boolean mCodeBtnEnable;
    @Bindable
    protected String mCodeBtnText;
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * Each view reference is assigned once in the constructor.
     */
    @NonNull
    public final android.widget.TextView codeBtn;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.TextView confirmBtn;
    @NonNull
    public final android.widget.TextView currentPhone;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final IncludeTitleBinding title;

    /**
     * Views come in already located; _localFieldCount goes to the base class as the number of
     * observed fields the subclass tracks.
     */
    protected ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView codeBtn
            , android.widget.EditText codeInput
            , android.widget.TextView confirmBtn
            , android.widget.TextView currentPhone
            , android.widget.EditText phoneInput
            , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeBtn = codeBtn;
        this.codeInput = codeInput;
        this.confirmBtn = confirmBtn;
        this.currentPhone = currentPhone;
        this.phoneInput = phoneInput;
        this.title = title;
        // Registers title as a binding contained in this one.
        setContainedBinding(this.title);
    }

    public abstract void setCurrentPhone(String currentPhone);

    /**
     * Returns the last value given to setCurrentPhone, not the text the view currently shows.
     */
    public String getCurrentPhone() {
        return mCurrentPhone;
    }

    public abstract void setCodeBtnEnable(boolean codeBtnEnable);

    public boolean getCodeBtnEnable() {
        return mCodeBtnEnable;
    }

    public abstract void setCodeBtnText(String codeBtnText);

    public String getCodeBtnText() {
        return mCodeBtnText;
    }

    public abstract void setOnClick(android.view.View.OnClickListener onClick);

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Uses the default component; root, when given, supplies layout parameters and, with
     * attachToRoot true, becomes the parent the view is added to.
     */
    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityModifyPhoneBinding) ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.activity_modify_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the root view.
     */
    @NonNull
    @Deprecated
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityModifyPhoneBinding) ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.activity_modify_phone, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated activity_modify_phone view instead of inflating a new one.
     */
    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityModifyPhoneBinding) bind(bindingComponent, view, com.sytevo.yaoyao.R.layout.activity_modify_phone);
    }

}
