/*
 * Base type for the friend-search popup layout. It keeps the views that code needs as public final
 * fields and two bindable values, the search key and a click listener. Their setters are abstract
 * so a subclass can also refresh the views, while the getters simply return the stored fields.
 * Every inflate and bind helper loads or binds popuwindow_friend_search. The overloads without a
 * component use DataBindingUtil's default one, and those without a parent return the inflated root
 * unattached.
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
import android.widget.EditText;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

/**
 * Binding for popuwindow_friend_search: a search box (two-way searchKey), a cancel button, the
 * result list and the empty area below it.
 */
public abstract class PopuwindowFriendSearchBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText searchInput;

  /**
   * The last key passed to setSearchKey; null before the first call.
   */
  @Bindable
  protected String mSearchKey;

  /**
   * Null until setOnClick is called, and getOnClick returns null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected PopuwindowFriendSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bg
      , TextView cancelBtn
      , RecyclerView recycler
      , EditText searchInput
      ) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cancelBtn = cancelBtn;
    this.recycler = recycler;
    this.searchInput = searchInput;
  }

  /**
   * Abstract so that setting the key also marks it dirty and schedules a rebind, rather than only
   * storing it.
   */
  public abstract void setSearchKey(@Nullable String searchKey);

  @Nullable
  public String getSearchKey() {
    // Returns the field as last stored; it does not read the EditText.
    return mSearchKey;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static PopuwindowFriendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuwindowFriendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the inflated view.
    return (PopuwindowFriendSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_friend_search, root, attachToRoot, component);
  }

  @NonNull
  public static PopuwindowFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuwindowFriendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is inflated without container layout params and is not attached.
    return (PopuwindowFriendSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_friend_search, null, false, component);
  }

  public static PopuwindowFriendSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowFriendSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of popuwindow_friend_search, because the binding is looked up by
    // that layout id.
    return (PopuwindowFriendSearchBinding)bind(component, view, R.layout.popuwindow_friend_search);
  }
}
