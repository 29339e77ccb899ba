/*
 * Declares typed handles for the condition search layout: RelativeLayout containers for age, area,
 * education and income, a confirm view, three checkable sex options and the included title
 * binding. It also declares six bindable inputs, held in protected fields that plain getters
 * return. The setters are abstract, so a subclass decides how a change reaches the views. The
 * static inflate and bind helpers resolve R.layout.activity_condition_search_friend through
 * ViewDataBinding, the short forms supplying DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ActivityConditionSearchFriendBinding extends ViewDataBinding {
  public final RelativeLayout ageContainer;

  public final RelativeLayout areaContainer;

  public final TextView confirmBtn;

  public final RelativeLayout educationContainer;

  public final RelativeLayout incomeContainer;

  /**
   * Checkable sex options; this class holds no link between them and mSex.
   */
  public final CheckedTextView sexFemale;

  public final CheckedTextView sexMale;

  public final CheckedTextView sexNoLimit;

  public final IncludeTitleBinding title;

  /**
   * The string inputs are null until set, and their getters return whatever the setter stored,
   * null included.
   */
  @Bindable
  protected String mArea;

  @Bindable
  protected String mEducation;

  @Bindable
  protected String mIncome;

  /**
   * Integer sex value, 0 until setSex is called; this class gives it no meaning.
   */
  @Bindable
  protected int mSex;

  /**
   * Null until setOnClick is called.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mAgeRange;

  /**
   * Stores each handle in argument order. Swapping two same-typed arguments, such as the
   * RelativeLayouts, would still compile but wire the wrong views.
   */
  protected ActivityConditionSearchFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout ageContainer, RelativeLayout areaContainer,
      TextView confirmBtn, RelativeLayout educationContainer, RelativeLayout incomeContainer,
      CheckedTextView sexFemale, CheckedTextView sexMale, CheckedTextView sexNoLimit,
      IncludeTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageContainer = ageContainer;
    this.areaContainer = areaContainer;
    this.confirmBtn = confirmBtn;
    this.educationContainer = educationContainer;
    this.incomeContainer = incomeContainer;
    this.sexFemale = sexFemale;
    this.sexMale = sexMale;
    this.sexNoLimit = sexNoLimit;
    this.title = title;
    // Registers the title as contained once it has been assigned.
    setContainedBinding(this.title);
  }

  /**
   * Abstract so the concrete binding can mark the value dirty and request a rebind, as the cash
   * binding's setters do.
   */
  public abstract void setArea(String area);

  public String getArea() {
    return mArea;
  }

  public abstract void setEducation(String education);

  public String getEducation() {
    return mEducation;
  }

  public abstract void setIncome(String income);

  public String getIncome() {
    return mIncome;
  }

  public abstract void setSex(int sex);

  public int getSex() {
    return mSex;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setAgeRange(String ageRange);

  public String getAgeRange() {
    return mAgeRange;
  }

  public static ActivityConditionSearchFriendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConditionSearchFriendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityConditionSearchFriendBinding>inflateInternal(inflater, R.layout.activity_condition_search_friend, root, attachToRoot, component);
  }

  public static ActivityConditionSearchFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConditionSearchFriendBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityConditionSearchFriendBinding>inflateInternal(inflater, R.layout.activity_condition_search_friend, null, false, component);
  }

  public static ActivityConditionSearchFriendBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component form; the cast narrows the generic bind result to this layout's
   * binding type.
   */
  @Deprecated
  public static ActivityConditionSearchFriendBinding bind(View view,
      Object component) {
    return (ActivityConditionSearchFriendBinding)bind(component, view, R.layout.activity_condition_search_friend);
  }
}
