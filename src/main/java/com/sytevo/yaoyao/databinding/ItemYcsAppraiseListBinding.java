/*
 * Declares the typed view handle for the item_ycs_appraise_list layout, exposing an avatar image,
 * a divider view, a rating bar and two text views as public final fields. It declares no bindable
 * variables, so callers fill these views directly after obtaining the binding. The static inflate
 * and bind factories hand the layout ID to ViewDataBinding, which builds the concrete binding and
 * passes the views it finds to the constructor.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ItemYcsAppraiseListBinding extends ViewDataBinding {
  public final RoundedImageView ivAvatar;

  public final View line;

  public final RatingBar rb;

  public final TextView tvContent;

  public final TextView tvName;

  /**
   * The views are stored as given; the subclass supplies them from its mapped bindings array in
   * the order avatar, divider, rating bar, content, name.
   */
  protected ItemYcsAppraiseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivAvatar, View line, RatingBar rb, TextView tvContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.rb = rb;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  public static ItemYcsAppraiseListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYcsAppraiseListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemYcsAppraiseListBinding>inflateInternal(inflater, R.layout.item_ycs_appraise_list, root, attachToRoot, component);
  }

  public static ItemYcsAppraiseListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYcsAppraiseListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemYcsAppraiseListBinding>inflateInternal(inflater, R.layout.item_ycs_appraise_list, null, false, component);
  }

  public static ItemYcsAppraiseListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the library's bind, so the view passed in should have been inflated from
   * item_ycs_appraise_list.
   */
  @Deprecated
  public static ItemYcsAppraiseListBinding bind(View view, Object component) {
    return (ItemYcsAppraiseListBinding)bind(component, view, R.layout.item_ycs_appraise_list);
  }
}
