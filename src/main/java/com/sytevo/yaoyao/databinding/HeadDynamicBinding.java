/*
 * Provides the typed handle for the head_dynamic layout, exposing a RoundedImageView and a
 * TextView and holding two bindable values: a name string and a click listener. The setters are
 * abstract and implemented by HeadDynamicBindingImpl, and the getters return the stored fields.
 * The static inflate and bind factories create instances through the data binding library with
 * R.layout.head_dynamic.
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

public abstract class HeadDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  /**
   * HeadDynamicBindingImpl writes the name value into this TextView.
   */
  @NonNull
  public final TextView name;

  @Bindable
  protected String mName;

  /**
   * HeadDynamicBindingImpl gives this listener to the avatar only; the name view gets none.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Stores the two views located by the subclass; the root ConstraintLayout has no field in this
   * class.
   */
  protected HeadDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
  }

  /**
   * Deferred like the other setters: the new name appears after the next binding pass, not when
   * this returns.
   */
  public abstract void setName(@Nullable String name);

  /**
   * Returns the stored string, not the TextView's current text, and the two can differ until the
   * pending pass runs.
   */
  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static HeadDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HeadDynamicBinding)ViewDataBinding.<HeadDynamicBinding>inflateInternal(inflater, R.layout.head_dynamic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeadDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (HeadDynamicBinding)ViewDataBinding.<HeadDynamicBinding>inflateInternal(inflater, R.layout.head_dynamic, null, false, bindingComponent);
  }

  /**
   * Attaches to an existing head_dynamic root instead of inflating a new one.
   */
  public static HeadDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadDynamicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (HeadDynamicBinding)bind(bindingComponent, view, R.layout.head_dynamic);
  }
}
