/*
 * Declares the typed view handle for the item_yao_measure_result layout. It has one public text
 * view and four bindable values (birthday, content and two flags) whose setters are left to a
 * subclass. Static inflate and bind factories route through ViewDataBinding, which creates the
 * concrete binding for the layout ID and hands it the mapped views. The getters only echo the last
 * value set, since the text the views show is derived from these values by the subclass.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ItemYaoMeasureResultBinding extends ViewDataBinding {
  public final TextView content;

  @Bindable
  protected String mBirthday;

  /**
   * Both booleans default to false, so until a setter runs the subclass picks its non-self label
   * and its non-solar birthday suffix.
   */
  @Bindable
  protected boolean mIsMySelf;

  @Bindable
  protected boolean mIsSolar;

  @Bindable
  protected String mContent;

  protected ItemYaoMeasureResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setBirthday(String birthday);

  public String getBirthday() {
    return mBirthday;
  }

  public abstract void setIsMySelf(boolean isMySelf);

  public boolean getIsMySelf() {
    return mIsMySelf;
  }

  public abstract void setIsSolar(boolean isSolar);

  public boolean getIsSolar() {
    return mIsSolar;
  }

  public abstract void setContent(String content);

  public String getContent() {
    return mContent;
  }

  public static ItemYaoMeasureResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload does the actual inflation, and the three-argument form forwards to it
   * with the default component.
   */
  @Deprecated
  public static ItemYaoMeasureResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemYaoMeasureResultBinding>inflateInternal(inflater, R.layout.item_yao_measure_result, root, attachToRoot, component);
  }

  public static ItemYaoMeasureResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root is not attached and gets no layout parameters from a
   * container.
   */
  @Deprecated
  public static ItemYaoMeasureResultBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemYaoMeasureResultBinding>inflateInternal(inflater, R.layout.item_yao_measure_result, null, false, component);
  }

  public static ItemYaoMeasureResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYaoMeasureResultBinding bind(View view, Object component) {
    return (ItemYaoMeasureResultBinding)bind(component, view, R.layout.item_yao_measure_result);
  }
}
