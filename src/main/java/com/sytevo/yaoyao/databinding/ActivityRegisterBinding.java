/*
 * Abstract base for the register screen's binding. It exposes the layout's views as final fields
 * and holds four bindable variables: click listener, show-password flag, can-get-code flag and
 * code-button text. The getters read the protected fields directly, and the abstract setters are
 * left to the subclass, which marks dirty bits and rebinds. The static inflate and bind factories
 * either inflate activity_register or wrap an already inflated view, then cast the library's
 * result to this type.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final TextView codeBtn;

  public final EditText codeInput;

  public final TextView confirmBtn;

  public final CheckedTextView passwordCheck;

  public final EditText passwordInput;

  public final EditText phoneInput;

  /**
   * Binding of the included title layout. The constructor registers it as a contained binding so
   * it rebinds together with this one.
   */
  public final IncludeTitleBinding title;

  /**
   * Protected so the subclass setters can write these fields before they request a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected boolean mShowPassword;

  @Bindable
  protected boolean mCanGetCode;

  @Bindable
  protected String mCodeBtnText;

  /**
   * The subclass passes 1 as _localFieldCount, which reserves field slot 0 for watching the title
   * binding.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeBtn, EditText codeInput, TextView confirmBtn, CheckedTextView passwordCheck,
      EditText passwordInput, EditText phoneInput, IncludeTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeBtn = codeBtn;
    this.codeInput = codeInput;
    this.confirmBtn = confirmBtn;
    this.passwordCheck = passwordCheck;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.title = title;
    setContainedBinding(this.title);
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setShowPassword(boolean showPassword);

  public boolean getShowPassword() {
    return mShowPassword;
  }

  public abstract void setCanGetCode(boolean canGetCode);

  public boolean getCanGetCode() {
    return mCanGetCode;
  }

  public abstract void setCodeBtnText(String codeBtnText);

  public String getCodeBtnText() {
    return mCodeBtnText;
  }

  /**
   * Uses the default binding component. The overload that takes an explicit component is
   * deprecated.
   */
  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on R.layout.activity_register producing a binding of this type.
    return ((ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component));
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component));
  }

  /**
   * Binds to a view already inflated from activity_register instead of inflating a new one.
   */
  public static ActivityRegisterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(View view, Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
