/*
 * Declares the binding type for the item_yao_friend_list layout. It holds the background image,
 * city text, avatar image and nickname text, plus two bindable string values, nick and city. The
 * setters are abstract; the implementing class stores each value and schedules a rebind. Until a
 * setter is called, each getter returns null.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ItemYaoFriendListBinding extends ViewDataBinding {
  public final ImageView bg;

  public final TextView city;

  public final RoundedImageView image;

  public final TextView nick;

  @Bindable
  protected String mNick;

  @Bindable
  protected String mCity;

  protected ItemYaoFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, TextView city, RoundedImageView image, TextView nick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.city = city;
    this.image = image;
    this.nick = nick;
  }

  /**
   * Implementations must store the value in mNick and request a rebind, so the nickname text is
   * refreshed on the next pass.
   */
  public abstract void setNick(String Nick);

  public String getNick() {
    return mNick;
  }

  /**
   * Implementations must store the value in mCity. The rebind then also decides whether the city
   * text is shown.
   */
  public abstract void setCity(String City);

  public String getCity() {
    return mCity;
  }

  public static ItemYaoFriendListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYaoFriendListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.item_yao_friend_list under root; attachToRoot decides whether the new view
    // is added to root.
    return ViewDataBinding.<ItemYaoFriendListBinding>inflateInternal(inflater, R.layout.item_yao_friend_list, root, attachToRoot, component);
  }

  public static ItemYaoFriendListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYaoFriendListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attach, so the caller receives an unattached view.
    return ViewDataBinding.<ItemYaoFriendListBinding>inflateInternal(inflater, R.layout.item_yao_friend_list, null, false, component);
  }

  public static ItemYaoFriendListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYaoFriendListBinding bind(View view, Object component) {
    // The view must come from item_yao_friend_list, because this lookup uses that layout id.
    return (ItemYaoFriendListBinding)bind(component, view, R.layout.item_yao_friend_list);
  }
}
