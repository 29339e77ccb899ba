/*
 * Exposes the content, image and time views of the item_friend_info_dynamic layout and holds two
 * bindable strings, content and time. Their setters are abstract, and the subclass implements them
 * to store the value and schedule a rebind. The getters return the stored strings, which may be
 * null. Static inflate and bind methods create or attach the binding for
 * R.layout.item_friend_info_dynamic, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ItemFriendInfoDynamicBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView time;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mTime;

  /**
   * Keeps the views in the order content, image, time; the subclass passes them in that order.
   */
  protected ItemFriendInfoDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, RoundedImageView image, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.time = time;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  /**
   * Inflates a new item; with attachToRoot true the view is also added to root.
   */
  @NonNull
  public static ItemFriendInfoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendInfoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemFriendInfoDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_info_dynamic, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemFriendInfoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendInfoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemFriendInfoDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_info_dynamic, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemFriendInfoDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendInfoDynamicBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemFriendInfoDynamicBinding)bind(_bindingComponent, view, R.layout.item_friend_info_dynamic);
  }
}
