/*
 * Typed view holder for the activity_search layout, with seven final view fields, one bindable
 * click listener, and static inflate and bind factories. It has no type value and no included
 * layout, so the constructor only stores the views it is given. setOnClick is abstract, leaving it
 * to a subclass to record the change and schedule a rebind; getOnClick returns the last stored
 * listener or null.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView clearHistoryBtn;

  @NonNull
  public final RelativeLayout historyTitle;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageView statusBar;

  /**
   * Single listener field; null until setOnClick stores a value.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount is passed through unchanged to the base class; the view references must
   * already be located by the caller.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView clearHistoryBtn, RelativeLayout historyTitle, EditText input,
      RecyclerView recycler, LinearLayout searchBar, ImageView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.clearHistoryBtn = clearHistoryBtn;
    this.historyTitle = historyTitle;
    this.input = input;
    this.recycler = recycler;
    this.searchBar = searchBar;
    this.statusBar = statusBar;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search and returns its binding; root and attachToRoot keep
    // LayoutInflater's meaning.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_search hierarchy; the result of the base bind
    // is cast to this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
