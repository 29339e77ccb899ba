/*
 * Gives typed access to the views of the dialog_age layout: three WheelView columns, their
 * LinearLayout container, a no-limit CheckedTextView, a face image and cancel and confirm text
 * views. Callers create it with a static inflate factory or attach it to an existing view with
 * bind. Every path targets R.layout.dialog_age and uses DataBindingUtil's default component unless
 * one is given. No bindable variables are declared.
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
 * Age-range picker: the picker library custom layout (optionspicker with options1-3) plus cancel, no-limit and confirm.
 */
public abstract class DialogAgeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelBtn;
    @NonNull
    public final android.widget.TextView confirmBtn;
    @NonNull
    public final android.widget.ImageView face;
    /**
     * A CheckedTextView keeps a checked state of its own, which can be read with isChecked.
     */
    @NonNull
    public final android.widget.CheckedTextView noLimit;
    @NonNull
    public final com.contrarywind.view.WheelView options1;
    @NonNull
    public final com.contrarywind.view.WheelView options2;
    @NonNull
    public final com.contrarywind.view.WheelView options3;
    @NonNull
    public final android.widget.LinearLayout optionspicker;

    /**
     * Stores the views located by the subclass in final fields; localFieldCount is only passed on
     * to the parent.
     */
    protected DialogAgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelBtn
        , android.widget.TextView confirmBtn
        , android.widget.ImageView face
        , android.widget.CheckedTextView noLimit
        , com.contrarywind.view.WheelView options1
        , com.contrarywind.view.WheelView options2
        , com.contrarywind.view.WheelView options3
        , android.widget.LinearLayout optionspicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.face = face;
        this.noLimit = noLimit;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
    }

    @NonNull
    public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachment happens only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed unchanged to inflateInternal together with the
        // dialog_age layout id.
        return ViewDataBinding.<DialogAgeBinding>inflateInternal(inflater, R.layout.dialog_age, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and left detached, so the caller places the root, for example as
        // a dialog's content view.
        return ViewDataBinding.<DialogAgeBinding>inflateInternal(inflater, R.layout.dialog_age, null, false, component);
    }

    public static DialogAgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAgeBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from dialog_age; the cast relies on that layout id
        // mapping to this type.
        return (DialogAgeBinding) bind(component, view, R.layout.dialog_age);
    }
}
