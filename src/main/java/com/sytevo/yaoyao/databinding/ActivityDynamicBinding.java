/*
 * Declares the typed view holder for the activity_dynamic layout: an app bar with avatar, name,
 * back button and status bar, a swipe-refreshed RecyclerView, and a comment bar with an EditText
 * and a send button. It holds three bindable values, a name string, the input text and a shared
 * click listener; plain getters read them, and the subclass supplies their abstract setters. The
 * inflate and bind overloads differ only in the parent, the attach flag and the
 * DataBindingComponent, and all of them resolve against R.layout.activity_dynamic.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ActivityDynamicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ConstraintLayout input;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView releaseBtn;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final ImageView statusBar;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView title;

  /**
   * Text shown in the name TextView; the setter accepts null.
   */
  @Bindable
  protected String mName;

  /**
   * Listener that the implementing class attaches to the avatar, back, releaseBtn and sendBtn
   * views.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Current comment text, kept in step with commentInput in both directions; whether it is empty
   * decides if sendBtn is enabled.
   */
  @Bindable
  protected String mInputContent;

  /**
   * This layout has no included binding, so unlike the title-bearing layouts no contained binding
   * is registered here.
   */
  protected ActivityDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RoundedImageView avatar, ImageView back, EditText commentInput,
      ConstraintLayout input, TextView name, RecyclerView recycler, ImageView releaseBtn,
      TextView sendBtn, ImageView statusBar, SwipeRefreshLayout swipe, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatar = avatar;
    this.back = back;
    this.commentInput = commentInput;
    this.input = input;
    this.name = name;
    this.recycler = recycler;
    this.releaseBtn = releaseBtn;
    this.sendBtn = sendBtn;
    this.statusBar = statusBar;
    this.swipe = swipe;
    this.title = title;
  }

  /**
   * Abstract so that the implementing class can mark the value dirty and schedule a rebind on each
   * change.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setInputContent(@Nullable String inputContent);

  @Nullable
  public String getInputContent() {
    return mInputContent;
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() into it.
   */
  @Deprecated
  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicBinding>inflateInternal(inflater, R.layout.activity_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicBinding>inflateInternal(inflater, R.layout.activity_dynamic, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_dynamic layout, because the lookup uses that
   * layout id.
   */
  public static ActivityDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicBinding)bind(component, view, R.layout.activity_dynamic);
  }
}
