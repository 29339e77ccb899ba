/*
 * Typed holder for the dialog_yao_measure_birthday layout that exposes eleven views as final
 * fields. These are six WheelView columns, a LinearLayout container, three CheckedTextView toggles
 * and a confirm text view. Unlike the other bindings here it declares no bindable variables, so it
 * holds no listener or value state, and callers wire up the views directly through these fields.
 * Instances come from inflate, which creates the layout's views, or bind, which wraps an already
 * inflated view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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

/**
 * Birthday picker: the picker library time layout (timepicker with year..second) plus solar/lunar, leap month and confirm.
 */
public abstract class DialogYaoMeasureBirthdayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirmBtn;
    @NonNull
    public final com.contrarywind.view.WheelView day;
    @NonNull
    public final com.contrarywind.view.WheelView hour;
    @NonNull
    public final android.widget.CheckedTextView leapMonth;
    @NonNull
    public final android.widget.CheckedTextView lunarBtn;
    @NonNull
    public final com.contrarywind.view.WheelView min;
    @NonNull
    public final com.contrarywind.view.WheelView month;
    @NonNull
    public final com.contrarywind.view.WheelView second;
    @NonNull
    public final android.widget.CheckedTextView solarBtn;
    @NonNull
    public final android.widget.LinearLayout timepicker;
    @NonNull
    public final com.contrarywind.view.WheelView year;

    /**
     * Views arrive in alphabetical field order, from confirmBtn to year, and the subclass must
     * pass its mapped views in that order. They are only stored here, never changed.
     */
    protected DialogYaoMeasureBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirmBtn
        , com.contrarywind.view.WheelView day
        , com.contrarywind.view.WheelView hour
        , android.widget.CheckedTextView leapMonth
        , android.widget.CheckedTextView lunarBtn
        , com.contrarywind.view.WheelView min
        , com.contrarywind.view.WheelView month
        , com.contrarywind.view.WheelView second
        , android.widget.CheckedTextView solarBtn
        , android.widget.LinearLayout timepicker
        , com.contrarywind.view.WheelView year
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.day = day;
        this.hour = hour;
        this.leapMonth = leapMonth;
        this.lunarBtn = lunarBtn;
        this.min = min;
        this.month = month;
        this.second = second;
        this.solarBtn = solarBtn;
        this.timepicker = timepicker;
        this.year = year;
    }

    @NonNull
    public static DialogYaoMeasureBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged to the layout inflation along with the
        // dialog_yao_measure_birthday layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogYaoMeasureBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogYaoMeasureBirthdayBinding>inflateInternal(inflater, R.layout.dialog_yao_measure_birthday, root, attachToRoot, component);
    }

    @NonNull
    public static DialogYaoMeasureBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogYaoMeasureBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view stays detached, so the caller
        // must place getRoot() itself.
        return ViewDataBinding.<DialogYaoMeasureBirthdayBinding>inflateInternal(inflater, R.layout.dialog_yao_measure_birthday, null, false, component);
    }

    public static DialogYaoMeasureBirthdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogYaoMeasureBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dialog_yao_measure_birthday layout. A
        // view from another layout yields a different binding class.
        return (DialogYaoMeasureBirthdayBinding) bind(component, view, R.layout.dialog_yao_measure_birthday);
    }
}
