/*
 * Declares the typed view handle for the item_yao_information layout. It holds three public view
 * fields and two bindable strings, title and date, whose setters are left to a subclass, plus
 * static factories. Callers either inflate the layout or bind an existing view, and both routes
 * end in ViewDataBinding, which builds the concrete binding for the layout and fills the fields.
 * The getters return the last value passed to the matching setter, not text read back from the
 * views.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ItemYaoInformationBinding extends ViewDataBinding {
  public final ImageView bg;

  public final TextView date;

  public final RoundedImageView image;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDate;

  protected ItemYaoInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, TextView date, RoundedImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.date = date;
    this.image = image;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setDate(String date);

  public String getDate() {
    return mDate;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when it is false, root only
   * supplies layout parameters.
   */
  public static ItemYaoInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYaoInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemYaoInformationBinding>inflateInternal(inflater, R.layout.item_yao_information, root, attachToRoot, component);
  }

  public static ItemYaoInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYaoInformationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemYaoInformationBinding>inflateInternal(inflater, R.layout.item_yao_information, null, false, component);
  }

  /**
   * The view must be the root of an item_yao_information layout, because the overload below casts
   * the library's result to this type.
   */
  public static ItemYaoInformationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYaoInformationBinding bind(View view, Object component) {
    return (ItemYaoInformationBinding)bind(component, view, R.layout.item_yao_information);
  }
}
