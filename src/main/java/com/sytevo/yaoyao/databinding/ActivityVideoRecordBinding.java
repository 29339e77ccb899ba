/*
 * Declares the record screen's binding type: the four views as final fields plus one variable, a
 * click listener, kept in mOnClick. The setter is abstract, so the concrete binding both stores
 * the listener and marks its own dirty bit. The getter just returns the stored value. Static
 * factories inflate activity_video_record or attach to an existing view, and those without a
 * component argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.video.VideoRecordButton;

/**
 * Binding for activity_video_record: the camera preview surface, the close button (onClick), the
 * hint text and the hold-to-record button.
 */
public abstract class ActivityVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final VideoRecordButton recordBtn;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvTips;

  /**
   * Null until setOnClick runs; the concrete setter writes it and then reports BR.onClick as
   * changed.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivClose
      , VideoRecordButton recordBtn
      , SurfaceView surfaceView
      , TextView tvTips
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recordBtn = recordBtn;
    this.surfaceView = surfaceView;
    this.tvTips = tvTips;
  }

  /**
   * Implementations store the listener, mark it dirty and queue a rebind, so the close button gets
   * it on the next pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns what was last set, or null if nothing has been set yet.
    return mOnClick;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVideoRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the layout detached, without parent layout params.
    return (ActivityVideoRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_record, null, false, component);
  }

  public static ActivityVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_video_record; the cast assumes the binding
    // returned is of this type.
    return (ActivityVideoRecordBinding)bind(component, view, R.layout.activity_video_record);
  }
}
