/*
 * Declares the abstract binding for the activity_splash layout, which exposes no views or
 * variables. It has only static inflate and bind entry points, all of which end in inflateInternal
 * or bind with that layout id; the overloads without a component use DataBindingUtil's default.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * The implementation passes 0, since there are no observable fields.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_splash into root, attaching it only when attachToRoot is true.
    return (ActivitySplashBinding)ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated tree is returned unattached.
    return (ActivitySplashBinding)ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
  }
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of an activity_splash layout, because the base bind is keyed by
    // that layout id.
    return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
  }
}
