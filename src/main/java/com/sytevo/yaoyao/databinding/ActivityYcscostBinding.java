/*
 * Declares the view references for the activity_ycscost layout, together with static factories
 * that inflate or bind that layout. The views are a radio group with two radio buttons, one text
 * entry for each button, a save text view and an included title binding. Every overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. The twin
 * calls inflateInternal or bind with R.layout.activity_ycscost and returns the concrete binding
 * typed as this abstract class.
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

public abstract class ActivityYcscostBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSecond;
    @NonNull
    public final android.widget.EditText etTimes;
    @NonNull
    public final android.widget.RadioButton rbSecond;
    @NonNull
    public final android.widget.RadioButton rbTimes;
    @NonNull
    public final android.widget.RadioGroup rg;
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;
    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * The view references arrive already resolved by the subclass, which takes each one from its
     * bindings array. This constructor only stores them.
     */
    protected ActivityYcscostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSecond
        , android.widget.EditText etTimes
        , android.widget.RadioButton rbSecond
        , android.widget.RadioButton rbTimes
        , android.widget.RadioGroup rg
        , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSecond = etSecond;
        this.etTimes = etTimes;
        this.rbSecond = rbSecond;
        this.rbTimes = rbTimes;
        this.rg = rg;
        this.title = title;
        this.tvSave = tvSave;
        // Makes this binding the container of title, so title's rebind requests are routed through
        // this binding.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityYcscostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYcscostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. If root is null the view is
        // returned unattached.
        return ViewDataBinding.<ActivityYcscostBinding>inflateInternal(inflater, R.layout.activity_ycscost, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYcscostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYcscostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view's layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<ActivityYcscostBinding>inflateInternal(inflater, R.layout.activity_ycscost, null, false, component);
    }

    public static ActivityYcscostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYcscostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because bind returns the base ViewDataBinding type.
        return (ActivityYcscostBinding) bind(component, view, R.layout.activity_ycscost);
    }
}
