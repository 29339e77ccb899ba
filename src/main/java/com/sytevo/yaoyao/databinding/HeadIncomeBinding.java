/*
 * Binding type for head_income. It exposes the tvBalance and tvCash TextViews as final fields and
 * declares no variables, so the binding itself never writes to them. Instances come from the
 * static inflate overloads, which inflate R.layout.head_income, or from bind on a view already
 * inflated from that layout. The short forms add DataBindingUtil.getDefaultComponent().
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

public abstract class HeadIncomeBinding extends ViewDataBinding {
    /**
     * This field comes from the view with id R.id.tv_balance, slot 1 of the mapped array.
     */
    @NonNull
    public final android.widget.TextView tvBalance;
    /**
     * This field comes from the view with id R.id.tv_cash, slot 2 of the mapped array.
     */
    @NonNull
    public final android.widget.TextView tvCash;

    protected HeadIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBalance
        , android.widget.TextView tvCash
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBalance = tvBalance;
        this.tvCash = tvCash;
    }

    @NonNull
    public static HeadIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is attached to root only when attachToRoot is true.
        return ViewDataBinding.<HeadIncomeBinding>inflateInternal(inflater, R.layout.head_income, root, attachToRoot, component);
    }

    @NonNull
    public static HeadIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeadIncomeBinding>inflateInternal(inflater, R.layout.head_income, null, false, component);
    }

    public static HeadIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from head_income.
        return (HeadIncomeBinding) bind(component, view, R.layout.head_income);
    }
}
