/*
 * Declares the views and bindable values for the activity_create_group layout: a confirm button, a
 * rounded image and the included title, plus a group name and a click listener whose setters a
 * subclass implements. All inflate and bind overloads end in ViewDataBinding helpers with that
 * layout id, and the shorter forms supply DataBindingUtil's default component. The constructor
 * registers the title binding as contained in this one.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityCreateGroupBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirmBtn;
  @NonNull
  public final com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image;
  @NonNull
  public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;
  /**
   * Holds the group name for the layout's text field. The subclass also writes it back when that
   * field is edited.
   */
  @Bindable
  protected String mGroupName;
  /**
   * Holds the one listener the subclass attaches to the confirm button and the image.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The views arrive already cast from the subclass's binding slots. _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected ActivityCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView confirmBtn
      , com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image
      , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.image = image;
    this.title = title;
    setContainedBinding(this.title);
  }
  /**
   * Implemented by the subclass, which marks the name dirty and requests a rebind.
   */
  public abstract void setGroupName(@Nullable String GroupName);

  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
  public String getGroupName() {
    return mGroupName;
  }
  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_create_group through the base helper, then casts the result to this type.
    return (ActivityCreateGroupBinding)ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.activity_create_group, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return (ActivityCreateGroupBinding)ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.activity_create_group, null, false, bindingComponent);
  }
  /**
   * Binds a view that is already inflated. The cast assumes the view came from
   * activity_create_group.
   */
  public static ActivityCreateGroupBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCreateGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCreateGroupBinding)bind(bindingComponent, view, com.sytevo.yaoyao.R.layout.activity_create_group);
  }
}
