/*
 * Exposes the single commentContent TextView of the item_dynamic_comment layout and declares no
 * bindable values. Static inflate and bind methods create or attach the binding for
 * R.layout.item_dynamic_comment. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ItemDynamicCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentContent;

  /**
   * Stores the view the subclass located; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ItemDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContent = commentContent;
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemDynamicCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_comment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemDynamicCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_comment, null, false, _bindingComponent);
  }

  /**
   * The view must be the root of an item_dynamic_comment layout, since bind looks the binding up
   * by that layout id.
   */
  @NonNull
  public static ItemDynamicCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicCommentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemDynamicCommentBinding)bind(_bindingComponent, view, R.layout.item_dynamic_comment);
  }
}
