/*
 * Exposes the views of the item_friend_item layout (a CheckedTextView, a ConstraintLayout
 * container, an image, a name and a right-side button and text) together with six bindable values.
 * Three values are booleans (showCheck, isCheck, showLine) and three are nullable strings (name,
 * rightBtnText, rightTextText). Each setter is abstract and left to a subclass, while the getters
 * here return the stored field. Static inflate and bind methods create or attach the binding for
 * R.layout.item_friend_item, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ItemFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView check;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView rightText;

  /**
   * The primitive booleans start as false until a setter runs, while the string fields start as
   * null.
   */
  @Bindable
  protected boolean mShowCheck;

  @Bindable
  protected boolean mIsCheck;

  @Bindable
  protected String mName;

  @Bindable
  protected String mRightBtnText;

  @Bindable
  protected String mRightTextText;

  @Bindable
  protected boolean mShowLine;

  /**
   * Keeps the views in the order check, container, image, name, rightBtn, rightText. Callers must
   * keep that order, because name, rightBtn and rightText share the TextView type and a swap would
   * still compile.
   */
  protected ItemFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView check, ConstraintLayout container, RoundedImageView image, TextView name,
      TextView rightBtn, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.container = container;
    this.image = image;
    this.name = name;
    this.rightBtn = rightBtn;
    this.rightText = rightText;
  }

  /**
   * Abstract: the subclass stores the value and decides how it reaches the views.
   */
  public abstract void setShowCheck(boolean showCheck);

  public boolean getShowCheck() {
    return mShowCheck;
  }

  public abstract void setIsCheck(boolean isCheck);

  public boolean getIsCheck() {
    return mIsCheck;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setRightBtnText(@Nullable String rightBtnText);

  @Nullable
  public String getRightBtnText() {
    return mRightBtnText;
  }

  public abstract void setRightTextText(@Nullable String rightTextText);

  @Nullable
  public String getRightTextText() {
    return mRightTextText;
  }

  public abstract void setShowLine(boolean showLine);

  public boolean getShowLine() {
    return mShowLine;
  }

  @NonNull
  public static ItemFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; inflateInternal inflates R.layout.item_friend_item and
   * returns its binding, which is cast here to this type.
   */
  @NonNull
  @Deprecated
  public static ItemFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemFriendItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemFriendItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_item, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_friend_item layout, since bind looks the binding up by
   * that layout id.
   */
  @NonNull
  @Deprecated
  public static ItemFriendItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ItemFriendItemBinding)bind(_bindingComponent, view, R.layout.item_friend_item);
  }
}
