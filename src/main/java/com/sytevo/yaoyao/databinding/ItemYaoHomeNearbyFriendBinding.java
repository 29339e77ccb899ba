/*
 * Declares the binding type for the item_yao_home_nearby_friend layout. It holds the avatar,
 * location, name and words views, plus three bindable strings: name, words and location. The
 * setters are abstract; the implementing class stores each value and schedules a rebind. Each
 * getter returns the last stored value, or null before any set.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ItemYaoHomeNearbyFriendBinding extends ViewDataBinding {
  public final RoundedImageView avatar;

  public final TextView location;

  public final TextView name;

  public final TextView words;

  @Bindable
  protected String mName;

  @Bindable
  protected String mWords;

  @Bindable
  protected String mLocation;

  protected ItemYaoHomeNearbyFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatar, TextView location, TextView name,
      TextView words) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.location = location;
    this.name = name;
    this.words = words;
  }

  /**
   * Implementations store the value in mName and request a rebind, so the name text is refreshed.
   */
  public abstract void setName(String Name);

  public String getName() {
    return mName;
  }

  public abstract void setWords(String Words);

  public String getWords() {
    return mWords;
  }

  /**
   * Implementations store the value in mLocation. The rebind then also decides whether the
   * location view is shown.
   */
  public abstract void setLocation(String Location);

  public String getLocation() {
    return mLocation;
  }

  public static ItemYaoHomeNearbyFriendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYaoHomeNearbyFriendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.item_yao_home_nearby_friend under root; attachToRoot decides whether the
    // new view is added to it.
    return ViewDataBinding.<ItemYaoHomeNearbyFriendBinding>inflateInternal(inflater, R.layout.item_yao_home_nearby_friend, root, attachToRoot, component);
  }

  public static ItemYaoHomeNearbyFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYaoHomeNearbyFriendBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attach, so the returned view is not placed in any
    // hierarchy.
    return ViewDataBinding.<ItemYaoHomeNearbyFriendBinding>inflateInternal(inflater, R.layout.item_yao_home_nearby_friend, null, false, component);
  }

  public static ItemYaoHomeNearbyFriendBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYaoHomeNearbyFriendBinding bind(View view, Object component) {
    // The view must come from item_yao_home_nearby_friend, because this lookup uses that layout
    // id.
    return (ItemYaoHomeNearbyFriendBinding)bind(component, view, R.layout.item_yao_home_nearby_friend);
  }
}
