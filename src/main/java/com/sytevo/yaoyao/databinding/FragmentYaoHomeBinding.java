/*
 * Gives typed access to the fragment_yao_home layout and declares the data it binds. It exposes
 * about thirty views as final fields and holds nine bindable values: seven strings covering solar
 * and lunar date text, a measure result and a recommended friend's nick and score, plus a
 * recommendation flag and a click listener. Each value has a getter that reads its protected field
 * and an abstract setter, so a concrete subclass decides how a new value reaches the views. The
 * static inflate and bind overloads create or attach the binding for this layout id, and the
 * default-component forms delegate to the deprecated ones.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.RingProgressView;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class FragmentYaoHomeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view the subclass found in the
   * inflated tree, and it is annotated non-null for the life of the binding.
   */
  @NonNull
  public final ImageView addFriendBtn;
  @NonNull
  public final ImageView dislikeBtn;
  @NonNull
  public final RingProgressView friendMatchScoreProgress;
  @NonNull
  public final ImageView headBg;
  /**
   * Typed as a plain View rather than a widget subclass, so only View methods are available on it,
   * as on line, line1 and line2.
   */
  @NonNull
  public final View headLine;
  @NonNull
  public final ImageView headShapeBg;
  @NonNull
  public final ImageView hellowBtn;
  @NonNull
  public final ImageView ivStatusBar;
  @NonNull
  public final View line;
  @NonNull
  public final View line1;
  @NonNull
  public final View line2;
  @NonNull
  public final TextView lunarMonthDay;
  @NonNull
  public final TextView lunarYearMonthDayWeek;
  @NonNull
  public final TextView matchBtn;
  @NonNull
  public final TextView measureBtn;
  @NonNull
  public final TextView measureBtn1;
  @NonNull
  public final TextView measureResult;
  @NonNull
  public final TextView moreFriendBtn;
  @NonNull
  public final TextView moreNearbyFriendBtn;
  @NonNull
  public final TextView nearbyFriend;
  @NonNull
  public final RecyclerView nearbyRecycler;
  @NonNull
  public final TextView searchTaBtn;
  @NonNull
  public final TextView solarDay;
  @NonNull
  public final TextView solarYearMonth;
  @NonNull
  public final SwipeRefreshLayout swipe;
  @NonNull
  public final TextView todayFriendId;
  @NonNull
  public final ConstraintLayout todayFriendInfoContainer;
  @NonNull
  public final TextView todayRecommend;
  @NonNull
  public final RoundedImageView todayRecommendFriend;
  @NonNull
  public final TextView tvTitle;
  /**
   * The bindable fields are protected so the implementing subclass can write them from its
   * setters, and the getters below read them directly. Fields not yet set are null.
   */
  @Bindable
  protected String mSolarDay;
  @Bindable
  protected String mSolarYearMonth;
  @Bindable
  protected String mLunarMonthDay;
  @Bindable
  protected String mLunarYearMonthDayWeek;
  @Bindable
  protected String mMeasureResult;
  @Bindable
  protected String mRecommendFriendNick;
  @Bindable
  protected String mRecommendFriendScore;
  /**
   * Defaults to false until setHaveRecommend runs.
   */
  @Bindable
  protected boolean mHaveRecommend;
  /**
   * Null until setOnClick provides a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Parameters come in the same order as the field list. Many are TextView or ImageView, so
   * passing two same-typed arguments in swapped positions still compiles but binds each field to
   * the wrong view.
   */
  protected FragmentYaoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFriendBtn, ImageView dislikeBtn, RingProgressView friendMatchScoreProgress,
      ImageView headBg, View headLine, ImageView headShapeBg, ImageView hellowBtn,
      ImageView ivStatusBar, View line, View line1, View line2, TextView lunarMonthDay,
      TextView lunarYearMonthDayWeek, TextView matchBtn, TextView measureBtn, TextView measureBtn1,
      TextView measureResult, TextView moreFriendBtn, TextView moreNearbyFriendBtn,
      TextView nearbyFriend, RecyclerView nearbyRecycler, TextView searchTaBtn, TextView solarDay,
      TextView solarYearMonth, SwipeRefreshLayout swipe, TextView todayFriendId,
      ConstraintLayout todayFriendInfoContainer, TextView todayRecommend,
      RoundedImageView todayRecommendFriend, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable local fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendBtn = addFriendBtn;
    this.dislikeBtn = dislikeBtn;
    this.friendMatchScoreProgress = friendMatchScoreProgress;
    this.headBg = headBg;
    this.headLine = headLine;
    this.headShapeBg = headShapeBg;
    this.hellowBtn = hellowBtn;
    this.ivStatusBar = ivStatusBar;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.lunarMonthDay = lunarMonthDay;
    this.lunarYearMonthDayWeek = lunarYearMonthDayWeek;
    this.matchBtn = matchBtn;
    this.measureBtn = measureBtn;
    this.measureBtn1 = measureBtn1;
    this.measureResult = measureResult;
    this.moreFriendBtn = moreFriendBtn;
    this.moreNearbyFriendBtn = moreNearbyFriendBtn;
    this.nearbyFriend = nearbyFriend;
    this.nearbyRecycler = nearbyRecycler;
    this.searchTaBtn = searchTaBtn;
    this.solarDay = solarDay;
    this.solarYearMonth = solarYearMonth;
    this.swipe = swipe;
    this.todayFriendId = todayFriendId;
    this.todayFriendInfoContainer = todayFriendInfoContainer;
    this.todayRecommend = todayRecommend;
    this.todayRecommendFriend = todayRecommendFriend;
    this.tvTitle = tvTitle;
  }

  /**
   * Each abstract setter is implemented by the subclass. Because each getter reads its matching
   * protected field, an implementation has to store the value there for the getter to return it.
   */
  public abstract void setSolarDay(@Nullable String solarDay);

  @Nullable
  public String getSolarDay() {
    // Returns the last value the subclass stored, or null if nothing has been set.
    return mSolarDay;
  }

  public abstract void setSolarYearMonth(@Nullable String solarYearMonth);

  @Nullable
  public String getSolarYearMonth() {
    return mSolarYearMonth;
  }

  public abstract void setLunarMonthDay(@Nullable String lunarMonthDay);

  @Nullable
  public String getLunarMonthDay() {
    return mLunarMonthDay;
  }

  public abstract void setLunarYearMonthDayWeek(@Nullable String lunarYearMonthDayWeek);

  @Nullable
  public String getLunarYearMonthDayWeek() {
    return mLunarYearMonthDayWeek;
  }

  public abstract void setMeasureResult(@Nullable String measureResult);

  @Nullable
  public String getMeasureResult() {
    return mMeasureResult;
  }

  public abstract void setRecommendFriendNick(@Nullable String recommendFriendNick);

  @Nullable
  public String getRecommendFriendNick() {
    return mRecommendFriendNick;
  }

  public abstract void setRecommendFriendScore(@Nullable String recommendFriendScore);

  @Nullable
  public String getRecommendFriendScore() {
    return mRecommendFriendScore;
  }

  /**
   * Takes a primitive, so unlike the string setters it cannot receive null.
   */
  public abstract void setHaveRecommend(boolean haveRecommend);

  /**
   * Returns false until a value has been stored, since that is the default of a boolean field.
   */
  public boolean getHaveRecommend() {
    return mHaveRecommend;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the listener currently held, which may be null.
    return mOnClick;
  }

  @NonNull
  public static FragmentYaoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may itself be null, and uses the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYaoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. If attachToRoot is true and root is non-null, the tree
    // is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentYaoHomeBinding>inflateInternal(inflater, R.layout.fragment_yao_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYaoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYaoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<FragmentYaoHomeBinding>inflateInternal(inflater, R.layout.fragment_yao_home, null, false, component);
  }

  public static FragmentYaoHomeBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYaoHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which assumes view is the root of a fragment_yao_home layout.
    return (FragmentYaoHomeBinding)bind(component, view, R.layout.fragment_yao_home);
  }
}
