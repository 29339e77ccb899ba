/*
 * Gives typed access to the views of the activity_ycsregister layout together with one bindable
 * click listener. The views are seven EditText fields, two rounded images, a sex radio group with
 * its buttons, and an included title binding. The static inflate and bind methods create or attach
 * a binding for that layout. The methods without a component argument delegate to the others using
 * DataBindingUtil's default component. The constructor stores every view and registers the title
 * binding as one contained in this binding.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ActivityYcsregisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etIdCode;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RoundedImageView ivBack;

  @NonNull
  public final RoundedImageView ivFront;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  /**
   * Holds the binding of the included title layout rather than a View. The Impl subclass forwards
   * invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  /**
   * Written by the subclass's setOnClick and null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The parameters must keep this order. ivBack and ivFront are both RoundedImageView, and the
   * EditText parameters share one type too, so reordering them would swap views without any
   * compile error.
   */
  protected ActivityYcsregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etBank, EditText etBankAccount, EditText etIdCode,
      EditText etIntro, EditText etName, EditText etPhone, RoundedImageView ivBack,
      RoundedImageView ivFront, View line, View line1, RadioButton rbFemale, RadioButton rbMale,
      RadioGroup rgSex, IncludeTitleBinding title, TextView tvAddress, TextView tvBack,
      TextView tvBank, TextView tvBankAccount, TextView tvConfirm, TextView tvFront,
      TextView tvIdCode, TextView tvIntro, TextView tvName, TextView tvPhone, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etBankAccount = etBankAccount;
    this.etIdCode = etIdCode;
    this.etIntro = etIntro;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.line = line;
    this.line1 = line1;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.title = title;
    // Registers title as contained in this binding, right after the final field is assigned.
    setContainedBinding(this.title);
    this.tvAddress = tvAddress;
    this.tvBack = tvBack;
    this.tvBank = tvBank;
    this.tvBankAccount = tvBankAccount;
    this.tvConfirm = tvConfirm;
    this.tvFront = tvFront;
    this.tvIdCode = tvIdCode;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  /**
   * The Impl stores the listener, sets its dirty bit and requests a rebind. The views are rewired
   * only when bindings execute.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  /**
   * Returns the stored listener, which may be null.
   */
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityYcsregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityYcsregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, together with R.layout.activity_ycsregister.
    return ViewDataBinding.<ActivityYcsregisterBinding>inflateInternal(inflater, R.layout.activity_ycsregister, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYcsregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityYcsregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the inflated tree has no parent.
    return ViewDataBinding.<ActivityYcsregisterBinding>inflateInternal(inflater, R.layout.activity_ycsregister, null, false, component);
  }

  @NonNull
  public static ActivityYcsregisterBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityYcsregisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ActivityYcsregisterBinding)bind(component, view, R.layout.activity_ycsregister);
  }
}
