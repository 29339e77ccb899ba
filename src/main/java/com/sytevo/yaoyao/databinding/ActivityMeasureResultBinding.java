/*
 * Abstract binding for the activity_measure_result layout: it keeps the included title binding and
 * one bindable result string. A subclass supplies the setter for that string, and the getter
 * returns null until it is set. Every static inflate and bind overload passes
 * R.layout.activity_measure_result to ViewDataBinding, and those without a component use
 * DataBindingUtil's default.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public abstract class ActivityMeasureResultBinding extends android.databinding.ViewDataBinding {
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;
    @Bindable
    protected String mResult;

    protected ActivityMeasureResultBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , com.sytevo.yaoyao.databinding.IncludeTitleBinding title) {
        super(bindingComponent, root_, localFieldCount);
        this.title = title;
        // Links the included title binding to this one as its container, so the subclass can run
        // it from its own update pass.
        setContainedBinding(this.title);
    }
    /**
     * Abstract so the subclass can mark the value dirty and schedule a rebind as well as store it.
     */
    public abstract void setResult(@Nullable String Result);
    @Nullable
    public String getResult() {
        return mResult;
    }
    @NonNull
    public static ActivityMeasureResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeasureResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMeasureResultBinding)android.databinding.ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, R.layout.activity_measure_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMeasureResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeasureResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false attachToRoot: the inflated tree is returned detached.
        return (ActivityMeasureResultBinding)android.databinding.ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, R.layout.activity_measure_result, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMeasureResultBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeasureResultBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout instead of inflating one.
        return (ActivityMeasureResultBinding)bind(bindingComponent, view, R.layout.activity_measure_result);
    }
}
