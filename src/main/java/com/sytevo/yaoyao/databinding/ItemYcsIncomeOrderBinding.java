/*
 * Declares the typed view handle for the item_ycs_income_order layout, with four public text views
 * for income, name, order number and time. It declares no bindable variables, so whoever holds the
 * binding sets text on these fields directly. The static inflate and bind factories pass the
 * layout ID to ViewDataBinding, which creates the concrete binding and supplies the views.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ItemYcsIncomeOrderBinding extends ViewDataBinding {
  public final TextView tvIncome;

  public final TextView tvName;

  public final TextView tvOrderNo;

  public final TextView tvTime;

  protected ItemYcsIncomeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIncome, TextView tvName, TextView tvOrderNo, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIncome = tvIncome;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvTime = tvTime;
  }

  /**
   * When attachToRoot is true, the layout is inflated into root; when it is false, root only
   * supplies layout parameters.
   */
  public static ItemYcsIncomeOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYcsIncomeOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemYcsIncomeOrderBinding>inflateInternal(inflater, R.layout.item_ycs_income_order, root, attachToRoot, component);
  }

  public static ItemYcsIncomeOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYcsIncomeOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemYcsIncomeOrderBinding>inflateInternal(inflater, R.layout.item_ycs_income_order, null, false, component);
  }

  public static ItemYcsIncomeOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument bind forwards to this deprecated form, passing the default component.
   */
  @Deprecated
  public static ItemYcsIncomeOrderBinding bind(View view, Object component) {
    return (ItemYcsIncomeOrderBinding)bind(component, view, R.layout.item_ycs_income_order);
  }
}
