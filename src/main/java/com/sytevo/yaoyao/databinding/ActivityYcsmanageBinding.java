/*
 * Gives typed access to the views of the activity_ycsmanage layout and holds one bindable click
 * listener. Static factories create a binding for that layout, either by inflating it or by
 * attaching to a view that is already inflated. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads
 * give the layout id to ViewDataBinding. A concrete subclass implements setOnClick, and getOnClick
 * reads back the field that setOnClick writes.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ActivityYcsmanageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgTail;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivLevel4;

  @NonNull
  public final ImageView ivLevel5;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStatusBar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvIncomeManage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderManage;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by a subclass's setOnClick, which is why it is protected. It is null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Takes views the subclass has already found and stores each in a final field, exactly once. The
   * parameters must stay in this order, because many share the ImageView type and would be swapped
   * silently if reordered. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityYcsmanageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLevel, RoundedImageView ivAvatar, ImageView ivBack, ImageView ivBg,
      ImageView ivBgTail, ImageView ivLevel, ImageView ivLevel1, ImageView ivLevel2,
      ImageView ivLevel3, ImageView ivLevel4, ImageView ivLevel5, ImageView ivSetting,
      ImageView ivStatusBar, View line, TextView tvIncomeManage, TextView tvName,
      TextView tvOrderManage, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevel = clLevel;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBgTail = ivBgTail;
    this.ivLevel = ivLevel;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLevel4 = ivLevel4;
    this.ivLevel5 = ivLevel5;
    this.ivSetting = ivSetting;
    this.ivStatusBar = ivStatusBar;
    this.line = line;
    this.tvIncomeManage = tvIncomeManage;
    this.tvName = tvName;
    this.tvOrderManage = tvOrderManage;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * In ActivityYcsmanageBindingImpl this stores the listener, marks it dirty and requests a
   * rebind. Views get the listener only when bindings execute.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  /**
   * Returns the last listener stored, which may be null. It does not read it back from any view.
   */
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityYcsmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers skip the component by supplying DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityYcsmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, together with R.layout.activity_ycsmanage.
    return ViewDataBinding.<ActivityYcsmanageBinding>inflateInternal(inflater, R.layout.activity_ycsmanage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYcsmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityYcsmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the inflated tree is not attached to any parent.
    return ViewDataBinding.<ActivityYcsmanageBinding>inflateInternal(inflater, R.layout.activity_ycsmanage, null, false, component);
  }

  @NonNull
  public static ActivityYcsmanageBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityYcsmanageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_ycsmanage. If the lookup returns a binding of
    // another type, it throws ClassCastException.
    return (ActivityYcsmanageBinding)bind(component, view, R.layout.activity_ycsmanage);
  }
}
