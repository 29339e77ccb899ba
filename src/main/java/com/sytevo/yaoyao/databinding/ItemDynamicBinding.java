/*
 * Exposes the views of the item_dynamic layout as final fields and holds five bindable values
 * (name, date, content, canDelete, showMoreView) that decide what those views show. Concrete
 * subclasses implement the setters, which store the value and schedule a rebind; the getters here
 * just return the stored field. The static inflate and bind methods build or attach an instance
 * for R.layout.item_dynamic. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, so every path ends in
 * inflateInternal or the base bind.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ItemDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumRecycler;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView commentBtn;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView name;

  @Bindable
  protected String mName;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mContent;

  /**
   * Boxed, so it may be null; the subclass treats null as false when it sets the delete button's
   * visibility.
   */
  @Bindable
  protected Boolean mCanDelete;

  @Bindable
  protected boolean mShowMoreView;

  /**
   * Receives the views the subclass has already located, in this parameter order, and keeps them
   * in the public fields; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumRecycler, RoundedImageView avatar, ImageView commentBtn,
      RecyclerView commentRecycler, TextView content, TextView date, TextView deleteBtn,
      ImageView moreBtn, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumRecycler = albumRecycler;
    this.avatar = avatar;
    this.commentBtn = commentBtn;
    this.commentRecycler = commentRecycler;
    this.content = content;
    this.date = date;
    this.deleteBtn = deleteBtn;
    this.moreBtn = moreBtn;
    this.name = name;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setCanDelete(@Nullable Boolean canDelete);

  @Nullable
  public Boolean getCanDelete() {
    return mCanDelete;
  }

  public abstract void setShowMoreView(boolean showMoreView);

  public boolean getShowMoreView() {
    return mShowMoreView;
  }

  /**
   * Inflates a new item_dynamic view; with attachToRoot false the result is not added to root, and
   * the caller adds it later.
   */
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic, null, false, _bindingComponent);
  }

  /**
   * Wraps an already inflated view instead of inflating one; the view must be the root of an
   * item_dynamic layout, because bind looks the binding up by that layout id.
   */
  @NonNull
  public static ItemDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ItemDynamicBinding)bind(_bindingComponent, view, R.layout.item_dynamic);
  }
}
