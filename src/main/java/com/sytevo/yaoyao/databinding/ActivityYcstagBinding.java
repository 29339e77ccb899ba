/*
 * Holds typed references to the views of the activity_ycstag layout: two TagFlowLayout views and
 * an included title binding. Every static inflate and bind factory resolves to
 * R.layout.activity_ycstag. The factories use DataBindingUtil's default component unless a
 * component is passed to the deprecated overloads. The constructor links the included title
 * binding to this one.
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

public abstract class ActivityYcstagBinding extends ViewDataBinding {
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tflAll;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tflSelect;
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;

    protected ActivityYcstagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhy.view.flowlayout.TagFlowLayout tflAll
        , com.zhy.view.flowlayout.TagFlowLayout tflSelect
        , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tflAll = tflAll;
        this.tflSelect = tflSelect;
        this.title = title;
        // Registers the title as a contained binding, so a rebind requested by the title is
        // forwarded to this binding rather than run on its own.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityYcstagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the layout is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYcstagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityYcstagBinding>inflateInternal(inflater, R.layout.activity_ycstag, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYcstagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYcstagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root view is left detached.
        return ViewDataBinding.<ActivityYcstagBinding>inflateInternal(inflater, R.layout.activity_ycstag, null, false, component);
    }

    public static ActivityYcstagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYcstagBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout; the cast depends on that layout id
        // resolving to this binding type.
        return (ActivityYcstagBinding) bind(component, view, R.layout.activity_ycstag);
    }
}
