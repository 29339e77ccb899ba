/*
 * Typed access to the activity_yao_match layout: a FrameLayout container plus the binding of an
 * included title layout. The static factories pass R.layout.activity_yao_match and a binding
 * component to ViewDataBinding, which constructs the concrete subclass. The constructor registers
 * the title binding as contained, so the subclass can forward rebinds and lifecycle changes to it.
 * No bindable variables are declared here.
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

public abstract class ActivityYaoMatchBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final IncludeTitleBinding title;

    /**
     * Called by the subclass with the container and the title binding already mapped.
     * setContainedBinding ties title to this binding so that it is handled as part of it.
     */
    protected ActivityYaoMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout flContainer, IncludeTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.title = title;
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityYaoMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYaoMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Overload with an explicit component. The non-deprecated inflate methods reach these two
        // by supplying DataBindingUtil's default component.
        return (ActivityYaoMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_yao_match, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYaoMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYaoMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root gets no layout parameters from a parent.
        return (ActivityYaoMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_yao_match, null, false, component);
    }

    public static ActivityYaoMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYaoMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_yao_match.
        return (ActivityYaoMatchBinding) bind(component, view, R.layout.activity_yao_match);
    }
}
