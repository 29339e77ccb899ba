/*
 * Declares the binding for the dialog_agreement layout. It exposes a close text view and a confirm
 * text view, plus three bindable variables: content and name strings and a click listener. Each
 * variable has a protected backing field, a public getter and an abstract setter left to
 * subclasses. The static inflate and bind factories target R.layout.dialog_agreement. They use
 * DataBindingUtil's default component unless one is passed to the deprecated overloads.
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

public abstract class DialogAgreementBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView closeBtn;
    @NonNull
    public final android.widget.TextView confirmBtn;
    @Bindable
    protected java.lang.String mContent;
    @Bindable
    protected java.lang.String mName;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView closeBtn
        , android.widget.TextView confirmBtn
    ) {
        // Only the two views are stored here; the variable fields start null.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.confirmBtn = confirmBtn;
    }

    /**
     * Accepts null; how the string reaches the views is left to the subclass.
     */
    public abstract void setContent(@Nullable java.lang.String content);

    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }

    public abstract void setName(@Nullable java.lang.String name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    /**
     * The listener setter is abstract as well, so applying it to closeBtn or confirmBtn is up to
     * the subclass.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachment happens only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and left detached.
        return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
    }

    public static DialogAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from dialog_agreement; the cast depends on that
        // layout id resolving to this type.
        return (DialogAgreementBinding) bind(component, view, R.layout.dialog_agreement);
    }
}
