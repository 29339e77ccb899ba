/*
 * Gives typed access to the fragment_yao layout: a status-bar ImageView, a TabLayout and a
 * ViewPager, held in final fields that the protected constructor sets once. The inflate overloads
 * inflate the layout by its resource id through ViewDataBinding.inflateInternal, and bind wraps an
 * already inflated view. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated variant, which does the work. A concrete
 * subclass locates the three views, passes them up, and supplies the rebind logic.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sytevo.yaoyao.R;

public abstract class FragmentYaoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusBar;
  @NonNull
  public final TabLayout tab;
  @NonNull
  public final ViewPager viewPager;

  /**
   * The three views arrive in this parameter order from the subclass. Swapping arguments of
   * matching type would wire fields to the wrong views without a compile error.
   */
  protected FragmentYaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusBar, TabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentYaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentYaoBinding>inflateInternal(inflater, R.layout.fragment_yao, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentYaoBinding>inflateInternal(inflater, R.layout.fragment_yao, null, false, component);
  }

  public static FragmentYaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYaoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which assumes view is the root of a fragment_yao layout.
    return (FragmentYaoBinding)bind(component, view, R.layout.fragment_yao);
  }
}
