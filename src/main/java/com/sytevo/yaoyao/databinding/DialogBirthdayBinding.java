/*
 * Declares the birthday dialog binding: it exposes the tab strip and view pager by field, holds
 * the bindable click listener, and offers static factories that inflate or bind the
 * dialog_birthday layout. Each shorter factory passes DataBindingUtil's default component to its
 * deprecated overload. That overload calls the ViewDataBinding helpers with the layout id, which
 * produce the implementation that supplies setOnClick.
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

public abstract class DialogBirthdayBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.widget.TabLayout tab;
    @NonNull
    public final android.support.v4.view.ViewPager viewPage;
    /**
     * Read by the implementation when it rebinds; only setOnClick marks it dirty, so a direct
     * write is not pushed to the view.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected DialogBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.TabLayout tab
        , android.support.v4.view.ViewPager viewPage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.viewPage = viewPage;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<DialogBirthdayBinding>inflateInternal(inflater, R.layout.dialog_birthday, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the inflated root gets no parent layout parameters and stays
        // detached.
        return ViewDataBinding.<DialogBirthdayBinding>inflateInternal(inflater, R.layout.dialog_birthday, null, false, component);
    }

    public static DialogBirthdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_birthday instead of inflating a new one.
        return (DialogBirthdayBinding) bind(component, view, R.layout.dialog_birthday);
    }
}
