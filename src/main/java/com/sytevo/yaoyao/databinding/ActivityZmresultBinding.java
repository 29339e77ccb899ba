/*
 * Holds the views of the activity_zmresult layout: an included title binding, a result title and
 * result text, four numbered key text views and two arrow images. The static inflate and bind
 * factories resolve to R.layout.activity_zmresult. They use DataBindingUtil's default component
 * unless one is given to the deprecated overloads. No bindable variables are declared, so the
 * class carries view references only.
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

public abstract class ActivityZmresultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivArrow2;
    @NonNull
    public final android.widget.ImageView ivArrow3;
    /**
     * Marked nullable, unlike the other fields, and it is the binding of the included title layout
     * rather than a plain view.
     */
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;
    @NonNull
    public final android.widget.TextView tvKey1;
    @NonNull
    public final android.widget.TextView tvKey2;
    @NonNull
    public final android.widget.TextView tvKey3;
    @NonNull
    public final android.widget.TextView tvKey4;
    @NonNull
    public final android.widget.TextView tvResult;
    @NonNull
    public final android.widget.TextView tvResultTitle;

    /**
     * Parameters follow alphabetical field order, not layout order; the subclass picks each one
     * from its own slot.
     */
    protected ActivityZmresultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow2
        , android.widget.ImageView ivArrow3
        , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
        , android.widget.TextView tvKey1
        , android.widget.TextView tvKey2
        , android.widget.TextView tvKey3
        , android.widget.TextView tvKey4
        , android.widget.TextView tvResult
        , android.widget.TextView tvResultTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow2 = ivArrow2;
        this.ivArrow3 = ivArrow3;
        this.title = title;
        this.tvKey1 = tvKey1;
        this.tvKey2 = tvKey2;
        this.tvKey3 = tvKey3;
        this.tvKey4 = tvKey4;
        this.tvResult = tvResult;
        this.tvResultTitle = tvResultTitle;
        // Links the title binding to this one, so rebinds it requests are forwarded through this
        // binding.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityZmresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachment happens only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZmresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityZmresultBinding>inflateInternal(inflater, R.layout.activity_zmresult, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityZmresultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZmresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and left detached.
        return ViewDataBinding.<ActivityZmresultBinding>inflateInternal(inflater, R.layout.activity_zmresult, null, false, component);
    }

    public static ActivityZmresultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZmresultBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_zmresult; the cast depends on that
        // layout id resolving to this type.
        return (ActivityZmresultBinding) bind(component, view, R.layout.activity_zmresult);
    }
}
