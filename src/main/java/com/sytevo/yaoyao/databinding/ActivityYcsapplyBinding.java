/*
 * Declares the view references for the activity_ycsapply layout (a background image, a
 * description, a button text and an included title binding) and the static entry points that
 * return a concrete binding. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated twin. That twin hands R.layout.activity_ycsapply to inflateInternal,
 * and bind does the same for a view that is already inflated.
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

public abstract class ActivityYcsapplyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBg;
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;
    @NonNull
    public final android.widget.TextView tvBtn;
    @NonNull
    public final android.widget.TextView tvDesc;

    protected ActivityYcsapplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBg
        , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
        , android.widget.TextView tvBtn
        , android.widget.TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.title = title;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
        // Registering the included title as a contained binding ties its rebinds to this binding,
        // so the subclass can drive it with executeBindingsOn.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityYcsapplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers who never set one get the same result as the
        // deprecated overload with null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYcsapplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityYcsapplyBinding>inflateInternal(inflater, R.layout.activity_ycsapply, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYcsapplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYcsapplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ActivityYcsapplyBinding>inflateInternal(inflater, R.layout.activity_ycsapply, null, false, component);
    }

    public static ActivityYcsapplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYcsapplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is produced for the view, and the result comes back
        // as ViewDataBinding, which is why the cast is needed.
        return (ActivityYcsapplyBinding) bind(component, view, R.layout.activity_ycsapply);
    }
}
