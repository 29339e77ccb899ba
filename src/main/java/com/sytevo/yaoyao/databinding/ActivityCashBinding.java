/*
 * Declares typed handles and bindable state for the cash layout: final fields for each view, plus
 * the binding of the included title layout, all passed in by a subclass constructor. The three
 * setters are abstract, so the concrete subclass can record a dirty bit and request a rebind,
 * while the getters read the protected fields directly. The static inflate and bind helpers
 * resolve R.layout.activity_cash through ViewDataBinding. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ActivityCashBinding extends ViewDataBinding {
  public final TextView bankAccount;

  public final TextView bankName;

  public final TextView cashMoney;

  public final TextView cashUnit;

  public final EditText etBankAccount;

  public final EditText etCashMoney;

  /**
   * Holds the binding of the included title layout rather than a plain view; the constructor
   * registers it as contained in this binding.
   */
  public final IncludeTitleBinding title;

  public final TextView tvAll;

  public final TextView tvBalance;

  public final TextView tvBankName;

  public final TextView tvConfirm;

  public final TextView tvInHand;

  /**
   * Bindable state read by the subclass's executeBindings; going through the setters matters,
   * because writing these fields directly skips the dirty bit and rebind request the subclass
   * adds.
   */
  @Bindable
  protected boolean mShowBankName;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected boolean mCanCash;

  protected ActivityCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankAccount, TextView bankName, TextView cashMoney, TextView cashUnit,
      EditText etBankAccount, EditText etCashMoney, IncludeTitleBinding title, TextView tvAll,
      TextView tvBalance, TextView tvBankName, TextView tvConfirm, TextView tvInHand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccount = bankAccount;
    this.bankName = bankName;
    this.cashMoney = cashMoney;
    this.cashUnit = cashUnit;
    this.etBankAccount = etBankAccount;
    this.etCashMoney = etCashMoney;
    this.title = title;
    // Must come after the assignment above, because it registers the already stored title binding
    // as contained in this one.
    setContainedBinding(this.title);
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvBankName = tvBankName;
    this.tvConfirm = tvConfirm;
    this.tvInHand = tvInHand;
  }

  public abstract void setShowBankName(boolean showBankName);

  public boolean getShowBankName() {
    return mShowBankName;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setCanCash(boolean canCash);

  public boolean getCanCash() {
    return mCanCash;
  }

  public static ActivityCashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the three-argument form forwards the default
   * component here.
   */
  @Deprecated
  public static ActivityCashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCashBinding>inflateInternal(inflater, R.layout.activity_cash, root, attachToRoot, component);
  }

  public static ActivityCashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityCashBinding>inflateInternal(inflater, R.layout.activity_cash, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_cash instead of inflating a new one.
   */
  public static ActivityCashBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashBinding bind(View view, Object component) {
    return (ActivityCashBinding)bind(component, view, R.layout.activity_cash);
  }
}
