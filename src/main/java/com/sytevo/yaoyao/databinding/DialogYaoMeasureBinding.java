/*
 * Typed view holder for the dialog_yao_measure layout. It exposes the close image and five text
 * views as final fields and keeps one bindable click listener, which the concrete subclass applies
 * to those views. Callers get an instance from inflate, which creates the layout's views, or from
 * bind, which wraps a view already inflated from that layout. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one. setOnClick
 * is abstract, so storing the listener and refreshing the views happen in the subclass, while
 * getOnClick only reads the field.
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

public abstract class DialogYaoMeasureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView ivMatch;
    @NonNull
    public final android.widget.TextView ivWxt;
    @NonNull
    public final android.widget.TextView ivYcs;
    @NonNull
    public final android.widget.TextView ivYscs;
    @NonNull
    public final android.widget.TextView ivZmjl;
    /**
     * Holds the last listener given to setOnClick. It is null until then, and getOnClick returns
     * it as is.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    /**
     * Views arrive in alphabetical field order, and the subclass must pass its mapped views in
     * that same order.
     */
    protected DialogYaoMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView ivMatch
        , android.widget.TextView ivWxt
        , android.widget.TextView ivYcs
        , android.widget.TextView ivYscs
        , android.widget.TextView ivZmjl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivMatch = ivMatch;
        this.ivWxt = ivWxt;
        this.ivYcs = ivYcs;
        this.ivYscs = ivYscs;
        this.ivZmjl = ivZmjl;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static DialogYaoMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged to the layout inflation, together with the
        // dialog_yao_measure layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogYaoMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogYaoMeasureBinding>inflateInternal(inflater, R.layout.dialog_yao_measure, root, attachToRoot, component);
    }

    @NonNull
    public static DialogYaoMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogYaoMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // binding's root view itself.
        return ViewDataBinding.<DialogYaoMeasureBinding>inflateInternal(inflater, R.layout.dialog_yao_measure, null, false, component);
    }

    public static DialogYaoMeasureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogYaoMeasureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dialog_yao_measure layout, because the
        // layout id is what picks the binding class.
        return (DialogYaoMeasureBinding) bind(component, view, R.layout.dialog_yao_measure);
    }
}
