/*
 * Declares the view references and the bindable letter value for the activity_contacts_friend
 * layout, and leaves the setter to a subclass. All the static inflate and bind methods resolve to
 * ViewDataBinding helpers with that layout id. The overloads without a component pass
 * DataBindingUtil's default one. The title field holds the included title binding, which the
 * constructor registers as contained in this one.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityContactsFriendBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView letter;
  @NonNull
  public final com.sytevo.yaoyao.custom.LetterSideBar letterBar;
  @NonNull
  public final android.support.v7.widget.RecyclerView recycler;
  @NonNull
  public final android.support.v4.widget.SwipeRefreshLayout swipe;
  @NonNull
  public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;
  /**
   * Holds the letter value. The subclass setter writes it and then refreshes the letter view.
   */
  @Bindable
  protected String mLetter;

  /**
   * The views arrive already cast from the subclass's binding slots. _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected ActivityContactsFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView letter
      , com.sytevo.yaoyao.custom.LetterSideBar letterBar
      , android.support.v7.widget.RecyclerView recycler
      , android.support.v4.widget.SwipeRefreshLayout swipe
      , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letter = letter;
    this.letterBar = letterBar;
    this.recycler = recycler;
    this.swipe = swipe;
    this.title = title;
    setContainedBinding(this.title);
  }
  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setLetter(@Nullable String Letter);

  public String getLetter() {
    return mLetter;
  }
  @NonNull
  public static ActivityContactsFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityContactsFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_contacts_friend through the base helper; the cast expects that layout to
    // produce this binding type.
    return (ActivityContactsFriendBinding)ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.activity_contacts_friend, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityContactsFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityContactsFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return (ActivityContactsFriendBinding)ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.activity_contacts_friend, null, false, bindingComponent);
  }
  /**
   * Binds a view that is already inflated. The cast assumes the view came from
   * activity_contacts_friend.
   */
  public static ActivityContactsFriendBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityContactsFriendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityContactsFriendBinding)bind(bindingComponent, view, com.sytevo.yaoyao.R.layout.activity_contacts_friend);
  }
}
