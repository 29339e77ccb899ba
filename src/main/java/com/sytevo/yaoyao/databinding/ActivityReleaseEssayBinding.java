/*
 * Typed view holder for the activity_release_essay layout. It exposes the layout's views as final
 * fields, keeps two bindable values (a type string and one click listener), and offers static
 * inflate and bind factories. The constructor receives views that a subclass has already located
 * and stores them. It registers the included title binding as a contained child, so the title's
 * rebinds are driven from this binding. setType and setOnClick are abstract, so the subclass
 * decides how a new value marks views for refresh; the getters return the last stored value.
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

public abstract class ActivityReleaseEssayBinding extends ViewDataBinding {
  /**
   * Panel that the subclass's binding pass shows only when the type is "4"; it is GONE for every
   * other value.
   */
  @NonNull
  public final ConstraintLayout clAudio;

  /**
   * Panel made visible only for type "3" during the subclass's binding pass.
   */
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAudioClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final ImageView ivVideoImg;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * List that the subclass shows for type "1" or "2" and hides otherwise.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Binding of the included title layout, rather than a plain view; pending work and lifecycle
   * owners are passed down to it.
   */
  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final TextView tvAddCover;

  @NonNull
  public final TextView tvAddFile;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Last value given to setType, read on each binding pass; it is null until set.
   */
  @Bindable
  protected String mType;

  /**
   * A single listener shared by all clickable views of this layout; null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the subclass passes 1,
   * for the title include.
   */
  protected ActivityReleaseEssayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAudio, ConstraintLayout clVideo, EditText etContent, EditText etIntro,
      EditText etTitle, ImageView ivAudioClose, ImageView ivCover, ImageView ivVideoClose,
      ImageView ivVideoImg, LinearLayout llLimit, LinearLayout llLocation, RecyclerView recycler,
      IncludeTitleBinding title, TextView tvAddCover, TextView tvAddFile, TextView tvAudio,
      TextView tvLimit, TextView tvLocation, TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAudio = clAudio;
    this.clVideo = clVideo;
    this.etContent = etContent;
    this.etIntro = etIntro;
    this.etTitle = etTitle;
    this.ivAudioClose = ivAudioClose;
    this.ivCover = ivCover;
    this.ivVideoClose = ivVideoClose;
    this.ivVideoImg = ivVideoImg;
    this.llLimit = llLimit;
    this.llLocation = llLocation;
    this.recycler = recycler;
    this.title = title;
    // Registering title as a contained binding links it to this parent. Without it, changes inside
    // the include would not reach this binding.
    setContainedBinding(this.title);
    this.tvAddCover = tvAddCover;
    this.tvAddFile = tvAddFile;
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
  public static ActivityReleaseEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_release_essay and returns the binding the library creates for it.
    // root and attachToRoot have LayoutInflater's usual meaning.
    return ViewDataBinding.<ActivityReleaseEssayBinding>inflateInternal(inflater, R.layout.activity_release_essay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityReleaseEssayBinding>inflateInternal(inflater, R.layout.activity_release_essay, null, false, component);
  }

  public static ActivityReleaseEssayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseEssayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_release_essay hierarchy; the result of the
    // base bind is cast to this type.
    return (ActivityReleaseEssayBinding)bind(component, view, R.layout.activity_release_essay);
  }
}
