/*
 * Declares the progress dialog binding, which exposes no views by field and has one bindable text
 * value, message. It offers factories that inflate or bind the dialog_custom_progress layout. The
 * shorter factories pass DataBindingUtil's default component to their deprecated overloads, and
 * the implementation supplies setMessage.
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

public abstract class DialogCustomProgressBinding extends ViewDataBinding {
    /**
     * Written only through setMessage in the implementation, which also marks it dirty; a direct
     * write would not reach the view until another change triggers a rebind.
     */
    @Bindable
    protected java.lang.String mMessage;

    protected DialogCustomProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMessage(@Nullable java.lang.String message);

    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }

    @NonNull
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding rather than the view; the inflated view is reached through the
        // binding's root.
        return ViewDataBinding.<DialogCustomProgressBinding>inflateInternal(inflater, R.layout.dialog_custom_progress, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return ViewDataBinding.<DialogCustomProgressBinding>inflateInternal(inflater, R.layout.dialog_custom_progress, null, false, component);
    }

    public static DialogCustomProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCustomProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from this layout.
        return (DialogCustomProgressBinding) bind(component, view, R.layout.dialog_custom_progress);
    }
}
