/*
 * Gives typed access to the views of the activity_ycssetting layout, along with a bindable click
 * listener. The views are ten text views, four plain View fields, a rounded avatar image and an
 * included title binding. Static inflate and bind methods create a binding for that layout and
 * fill in DataBindingUtil's default component when none is given. A concrete subclass implements
 * setOnClick, and getOnClick returns what it stores.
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

public abstract class ActivityYcssettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView intro;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  /**
   * Holds the binding of the included title layout rather than a View. It is registered as
   * contained in this binding in the constructor.
   */
  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only by a subclass's setOnClick and null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The parameters must keep this order. Most are TextView or View, so a reordered call would
   * compile but store the wrong views.
   */
  protected ActivityYcssettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cost, TextView intro, RoundedImageView ivAvatar, View line, View line1, View line2,
      View line3, TextView nick, TextView tag, TextView time, IncludeTitleBinding title,
      TextView tvCost, TextView tvIntro, TextView tvNick, TextView tvTag, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cost = cost;
    this.intro = intro;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.nick = nick;
    this.tag = tag;
    this.time = time;
    this.title = title;
    // Registers title as contained in this binding, once its final field is set.
    setContainedBinding(this.title);
    this.tvCost = tvCost;
    this.tvIntro = tvIntro;
    this.tvNick = tvNick;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  /**
   * Subclasses store the listener, and it is applied to the views when bindings execute.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  /**
   * Returns the stored listener, which may be null.
   */
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityYcssettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityYcssettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through with R.layout.activity_ycssetting.
    return ViewDataBinding.<ActivityYcssettingBinding>inflateInternal(inflater, R.layout.activity_ycssetting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYcssettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityYcssettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the inflated tree is not attached to a parent.
    return ViewDataBinding.<ActivityYcssettingBinding>inflateInternal(inflater, R.layout.activity_ycssetting, null, false, component);
  }

  @NonNull
  public static ActivityYcssettingBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityYcssettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ActivityYcssettingBinding)bind(component, view, R.layout.activity_ycssetting);
  }
}
