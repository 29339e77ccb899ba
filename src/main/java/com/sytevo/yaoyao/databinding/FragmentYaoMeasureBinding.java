/*
 * Provides the typed handle for the fragment_yao_measure layout. It holds fourteen final view
 * references, each set once by the constructor, and seven bindable values that callers set and
 * read: four date strings, a birthday string, an int person type and a click listener. The setters
 * are abstract, so FragmentYaoMeasureBindingImpl decides how a new value reaches the views, while
 * the getters here only return the last stored field. Instances come from the static inflate and
 * bind factories, which all pass through the data binding library with
 * R.layout.fragment_yao_measure.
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
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class FragmentYaoMeasureBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthdayBtn;

  @NonNull
  public final ConstraintLayout choiseContainer;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final ImageView headShapeBg;

  @NonNull
  public final View line;

  @NonNull
  public final TextView lunarMonthDay;

  @NonNull
  public final TextView lunarYearMonthDayWeek;

  @NonNull
  public final TextView measureBtn;

  @NonNull
  public final CheckedTextView myselfBtn;

  @NonNull
  public final CheckedTextView othersBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView solarDay;

  @NonNull
  public final TextView solarYearMonth;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @Bindable
  protected String mSolarDay;

  @Bindable
  protected String mSolarYearMonth;

  @Bindable
  protected String mLunarMonthDay;

  @Bindable
  protected String mLunarYearMonthDayWeek;

  /**
   * This is a plain int, not a nullable wrapper, so it reads 0 until set;
   * FragmentYaoMeasureBindingImpl treats 1 and 0 as the two checked states.
   */
  @Bindable
  protected int mPersonType;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected String mBirthday;

  /**
   * Only stores the view references the subclass has already located; _localFieldCount goes
   * straight to ViewDataBinding, and no view is modified here.
   */
  protected FragmentYaoMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthdayBtn, ConstraintLayout choiseContainer, ImageView headBg,
      ImageView headShapeBg, View line, TextView lunarMonthDay, TextView lunarYearMonthDayWeek,
      TextView measureBtn, CheckedTextView myselfBtn, CheckedTextView othersBtn,
      RecyclerView recycler, TextView solarDay, TextView solarYearMonth,
      SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayBtn = birthdayBtn;
    this.choiseContainer = choiseContainer;
    this.headBg = headBg;
    this.headShapeBg = headShapeBg;
    this.line = line;
    this.lunarMonthDay = lunarMonthDay;
    this.lunarYearMonthDayWeek = lunarYearMonthDayWeek;
    this.measureBtn = measureBtn;
    this.myselfBtn = myselfBtn;
    this.othersBtn = othersBtn;
    this.recycler = recycler;
    this.solarDay = solarDay;
    this.solarYearMonth = solarYearMonth;
    this.swipe = swipe;
  }

  /**
   * The setters are abstract and deferred: the implementation stores the value, marks it dirty and
   * requests a rebind, so the view does not change before the setter returns.
   */
  public abstract void setSolarDay(@Nullable String solarDay);

  /**
   * Returns the last value given to the setter, or null if none was set; it never reads the
   * TextView, whose text can lag until the pending binding pass runs.
   */
  @Nullable
  public String getSolarDay() {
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

  public abstract void setPersonType(int personType);

  public int getPersonType() {
    return mPersonType;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setBirthday(@Nullable String birthday);

  @Nullable
  public String getBirthday() {
    return mBirthday;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the caller must add the view itself.
   */
  @NonNull
  public static FragmentYaoMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in this method or in the two-argument variant, naming
   * R.layout.fragment_yao_measure so the library builds the binding class for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentYaoMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentYaoMeasureBinding)ViewDataBinding.<FragmentYaoMeasureBinding>inflateInternal(inflater, R.layout.fragment_yao_measure, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a container.
   */
  @NonNull
  public static FragmentYaoMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYaoMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentYaoMeasureBinding)ViewDataBinding.<FragmentYaoMeasureBinding>inflateInternal(inflater, R.layout.fragment_yao_measure, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the view passed
   * in must be that layout's root.
   */
  public static FragmentYaoMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYaoMeasureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentYaoMeasureBinding)bind(bindingComponent, view, R.layout.fragment_yao_measure);
  }
}
