/*
 * Declares the binding type for the item_yao_ba layout. It exposes that layout's image, title row,
 * title text and count text as public final fields, and offers static factories that either
 * inflate the layout or attach to a view already inflated from it.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ItemYaoBaBinding extends ViewDataBinding {
  public final RoundedImageView ivImg;

  public final LinearLayout llTitle;

  public final TextView tvCount;

  public final TextView tvTitle;

  /**
   * The views are resolved by the implementing subclass and passed in already cast. The local
   * field count goes straight to the base class.
   */
  protected ItemYaoBaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivImg, LinearLayout llTitle, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llTitle = llTitle;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  public static ItemYaoBaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYaoBaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.item_yao_ba under root and returns the binding tied to the new view
    // hierarchy.
    return ViewDataBinding.<ItemYaoBaBinding>inflateInternal(inflater, R.layout.item_yao_ba, root, attachToRoot, component);
  }

  public static ItemYaoBaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYaoBaBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false for attach, so the inflated view is returned without being
    // added to any parent.
    return ViewDataBinding.<ItemYaoBaBinding>inflateInternal(inflater, R.layout.item_yao_ba, null, false, component);
  }

  public static ItemYaoBaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYaoBaBinding bind(View view, Object component) {
    // The view passed in must come from item_yao_ba, because this lookup uses that layout id.
    return (ItemYaoBaBinding)bind(component, view, R.layout.item_yao_ba);
  }
}
