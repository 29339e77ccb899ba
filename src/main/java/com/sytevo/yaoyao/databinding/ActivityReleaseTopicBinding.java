/*
 * Typed view holder for the activity_release_topic layout. It has fourteen view fields, a bindable
 * type string and a bindable click listener. Compared with the essay binding, it has no title,
 * intro, cover or add-file views. The constructor stores views located by a subclass and registers
 * the included title as a contained binding. The setters are abstract so the subclass can mark
 * views for refresh; static inflate and bind factories resolve to the default component unless one
 * is given.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ActivityReleaseTopicBinding extends ViewDataBinding {
  /**
   * Shown by the subclass only for type "4".
   */
  @NonNull
  public final ConstraintLayout clAudio;

  /**
   * Shown by the subclass only for type "3".
   */
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAudioClose;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final ImageView ivVideoImg;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * The only file-related view here; the subclass shows it for type "1" or "2".
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Included title layout held as its own binding, so it is rebound and given lifecycle owners
   * through this one.
   */
  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Last value given to setType; null until set, and read on each binding pass.
   */
  @Bindable
  protected String mType;

  /**
   * One listener shared by the six clickable views the subclass wires up.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes 1 as _localFieldCount, the single observed slot used by the title include.
   */
  protected ActivityReleaseTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAudio, ConstraintLayout clVideo, EditText etContent, ImageView ivAudioClose,
      ImageView ivVideoClose, ImageView ivVideoImg, LinearLayout llLimit, LinearLayout llLocation,
      RecyclerView recycler, IncludeTitleBinding title, TextView tvAudio, TextView tvLimit,
      TextView tvLocation, TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAudio = clAudio;
    this.clVideo = clVideo;
    this.etContent = etContent;
    this.ivAudioClose = ivAudioClose;
    this.ivVideoClose = ivVideoClose;
    this.ivVideoImg = ivVideoImg;
    this.llLimit = llLimit;
    this.llLocation = llLocation;
    this.recycler = recycler;
    this.title = title;
    // Links the include to this parent so changes inside it reach this binding.
    setContainedBinding(this.title);
    this.tvAudio = tvAudio;
    this.tvLimit = tvLimit;
    this.tvLocation = tvLocation;
    this.tvVideoTime = tvVideoTime;
  }

  public abstract void setType(@Nullable String Type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityReleaseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_release_topic and returns its binding; root and attachToRoot
    // behave as in LayoutInflater.
    return ViewDataBinding.<ActivityReleaseTopicBinding>inflateInternal(inflater, R.layout.activity_release_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is unattached until the caller adds it.
    return ViewDataBinding.<ActivityReleaseTopicBinding>inflateInternal(inflater, R.layout.activity_release_topic, null, false, component);
  }

  public static ActivityReleaseTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_release_topic hierarchy; the base result is
    // cast to this type.
    return (ActivityReleaseTopicBinding)bind(component, view, R.layout.activity_release_topic);
  }
}
