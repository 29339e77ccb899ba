/*
 * Gives typed access to the fragment_view_image layout: a ProgressBar and a PhotoView, held in
 * final fields that the protected constructor sets once. The static inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, so every entry style has a single code path. Dirty tracking and rebinding are
 * left to a concrete subclass, which finds the views and hands them to the constructor.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.sytevo.yaoyao.R;

import io.rong.photoview.PhotoView;

public abstract class FragmentViewImageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;
  @NonNull
  public final PhotoView photoView;

  /**
   * The subclass passes in the views it found in the inflated tree. _localFieldCount is the number
   * of observable local fields the base class must track.
   */
  protected FragmentViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgress, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.photoView = photoView;
  }

  @NonNull
  public static FragmentViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params and the returned view stays detached.
    return ViewDataBinding.<FragmentViewImageBinding>inflateInternal(inflater, R.layout.fragment_view_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no parent layout params are applied until the caller
    // adds the returned root to a container.
    return ViewDataBinding.<FragmentViewImageBinding>inflateInternal(inflater, R.layout.fragment_view_image, null, false, component);
  }

  public static FragmentViewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that the base bind produces for this layout id is of this type.
    return (FragmentViewImageBinding)bind(component, view, R.layout.fragment_view_image);
  }
}
