/*
 * Typed access to the activity_yao_measure layout: a FrameLayout container and the binding of an
 * included title layout. The static inflate and bind factories give R.layout.activity_yao_measure
 * and a component to ViewDataBinding, which creates the concrete subclass. The constructor
 * registers title as a contained binding, so the subclass can pass rebinds and lifecycle changes
 * through to it. No bindable variable is declared.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sytevo.yaoyao.R;

public abstract class ActivityYaoMeasureBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final IncludeTitleBinding title;

    /**
     * Only the subclass calls this, with the views already mapped. setContainedBinding has to
     * follow the title assignment because it registers that same object.
     */
    protected ActivityYaoMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout flContainer, IncludeTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.title = title;
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityYaoMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYaoMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit component. The plain inflate overloads reach
        // it with DataBindingUtil's default component.
        return (ActivityYaoMeasureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_yao_measure, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYaoMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYaoMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root carries no parent layout
        // parameters.
        return (ActivityYaoMeasureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_yao_measure, null, false, component);
    }

    public static ActivityYaoMeasureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYaoMeasureBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, and the cast expects it to come from activity_yao_measure.
        return (ActivityYaoMeasureBinding) bind(component, view, R.layout.activity_yao_measure);
    }
}
