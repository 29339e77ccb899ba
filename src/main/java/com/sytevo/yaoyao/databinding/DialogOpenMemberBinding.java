/*
 * Declares the membership dialog binding: three views by field and two bindable values, money and
 * onClick, whose setters the implementation supplies. Static factories inflate or bind
 * dialog_open_member and cast the ViewDataBinding helper's result to this type. The shorter
 * overloads pass DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

/**
 * Binding for dialog_open_member: close and open buttons sharing onClick, and the price text bound
 * to money.
 */
public abstract class DialogOpenMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final TextView tvMoney;

  /**
   * Holds the raw amount without a currency sign; the implementation adds the sign when it fills
   * the price text.
   */
  @Bindable
  protected String mMoney;

  /**
   * One listener serves both buttons, so the handler has to check which view was clicked.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * View order here must match the slots the implementation casts: close, open, price.
   */
  protected DialogOpenMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView closeBtn
      , TextView openBtn
      , TextView tvMoney
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.openBtn = openBtn;
    this.tvMoney = tvMoney;
  }

  public abstract void setMoney(@Nullable String money);

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogOpenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An explicit cast replaces a type argument; the result is the binding for this layout.
    return (DialogOpenMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_member, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return (DialogOpenMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_member, null, false, component);
  }

  public static DialogOpenMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from dialog_open_member.
    return (DialogOpenMemberBinding)bind(component, view, R.layout.dialog_open_member);
  }
}
