/*
 * Declares the list-picker dialog binding. It exposes its title, confirm button, the three wheel
 * views and their container as fields, so callers fill the wheels and handle confirm in code, and
 * it has no bindable variables. The factories inflate or bind dialog_list_wheel, with the shorter
 * overloads delegating with DataBindingUtil's default component.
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
 * List picker: the picker library custom layout (optionspicker with options1-3) with a title and a confirm button.
 */
public abstract class DialogListWheelBinding extends ViewDataBinding {
    /**
     * Nothing in the binding attaches a listener to confirm; callers set it.
     */
    @NonNull
    public final android.widget.TextView confirm;
    /**
     * All three wheels are always present in the binding as non-null finals; callers decide what
     * each one shows.
     */
    @NonNull
    public final com.contrarywind.view.WheelView options1;
    @NonNull
    public final com.contrarywind.view.WheelView options2;
    @NonNull
    public final com.contrarywind.view.WheelView options3;
    /**
     * Container that holds the three wheels.
     */
    @NonNull
    public final android.widget.LinearLayout optionspicker;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameter order must match the order in which the implementation casts views out of its
     * bindings array.
     */
    protected DialogListWheelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirm
        , com.contrarywind.view.WheelView options1
        , com.contrarywind.view.WheelView options2
        , com.contrarywind.view.WheelView options3
        , android.widget.LinearLayout optionspicker
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogListWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_list_wheel and returns its binding; root, when given, serves as the
        // parent.
        return ViewDataBinding.<DialogListWheelBinding>inflateInternal(inflater, R.layout.dialog_list_wheel, root, attachToRoot, component);
    }

    @NonNull
    public static DialogListWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the view detached.
        return ViewDataBinding.<DialogListWheelBinding>inflateInternal(inflater, R.layout.dialog_list_wheel, null, false, component);
    }

    public static DialogListWheelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListWheelBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from dialog_list_wheel.
        return (DialogListWheelBinding) bind(component, view, R.layout.dialog_list_wheel);
    }
}
