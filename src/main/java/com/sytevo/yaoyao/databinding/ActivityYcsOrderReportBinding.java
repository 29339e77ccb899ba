/*
 * Typed access to the activity_ycs_order_report layout: two EditTexts, three TextViews, an
 * included title binding and a bindable click listener. The static factories give
 * R.layout.activity_ycs_order_report and a component to ViewDataBinding, which builds the concrete
 * subclass. The subclass passes in the mapped views and implements setOnClick. The constructor
 * registers title as contained, so its rebinds and lifecycle follow this binding.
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
import android.widget.EditText;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ActivityYcsOrderReportBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContact;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final IncludeTitleBinding title;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReport;

    /**
     * Holds the listener last passed to setOnClick; it is null until then. The subclass reads it
     * in executeBindings and applies it to tvReport.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Called by the subclass with views already mapped. setContainedBinding comes right after
     * title is assigned, because it registers that exact object.
     */
    protected ActivityYcsOrderReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EditText etContact, EditText etContent, IncludeTitleBinding title,
                                            TextView tvContact, TextView tvContent, TextView tvReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContact = etContact;
        this.etContent = etContent;
        this.title = title;
        setContainedBinding(this.title);
        this.tvContact = tvContact;
        this.tvContent = tvContent;
        this.tvReport = tvReport;
    }

    /**
     * The subclass implementation also flags the listener dirty and schedules a rebind. Setting
     * mOnClick directly would not reach tvReport.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityYcsOrderReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYcsOrderReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Overload with an explicit component. The plain inflate overloads reach it using
        // DataBindingUtil's default component.
        return (ActivityYcsOrderReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ycs_order_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYcsOrderReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYcsOrderReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root gets no parent layout parameters.
        return (ActivityYcsOrderReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ycs_order_report, null, false, component);
    }

    public static ActivityYcsOrderReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYcsOrderReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_ycs_order_report.
        return (ActivityYcsOrderReportBinding) bind(component, view, R.layout.activity_ycs_order_report);
    }
}
