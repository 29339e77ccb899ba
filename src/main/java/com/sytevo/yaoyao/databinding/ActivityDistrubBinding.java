/*
 * Declares the typed view holder for the activity_distrub layout: five CheckedTextView toggles, a
 * SwipeRefreshLayout and an included title binding. It also holds six bindable values, five
 * booleans and one click listener, whose setters are abstract and implemented by
 * ActivityDistrubBindingImpl. The getters just return the protected m-fields, while the subclass
 * setters write those fields and schedule a rebind. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_distrub, so each route yields a
 * binding wired to that layout.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.sytevo.yaoyao.R;

public abstract class ActivityDistrubBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView cityRecommened;

  @NonNull
  public final CheckedTextView meToOthers;

  @NonNull
  public final CheckedTextView noLimit;

  @NonNull
  public final CheckedTextView onlyMatchMe;

  @NonNull
  public final CheckedTextView othersToMe;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Binding of the included title layout; the constructor registers it as a contained binding so
   * it is refreshed together with this one.
   */
  @NonNull
  public final IncludeTitleBinding title;

  /**
   * The subclass setter writes this field and also flags it dirty; assigning the field directly
   * would leave meToOthers unrefreshed until some other rebind happens.
   */
  @Bindable
  protected boolean mAllowMeToOthers;

  @Bindable
  protected boolean mAllowOtherToMe;

  @Bindable
  protected boolean mAllowNoLimit;

  @Bindable
  protected boolean mAllowCity;

  @Bindable
  protected boolean mAllowOnlyMatch;

  /**
   * One listener shared by all five toggles; binding null clears their click handling.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityDistrubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView cityRecommened, CheckedTextView meToOthers, CheckedTextView noLimit,
      CheckedTextView onlyMatchMe, CheckedTextView othersToMe, SwipeRefreshLayout swipe,
      IncludeTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRecommened = cityRecommened;
    this.meToOthers = meToOthers;
    this.noLimit = noLimit;
    this.onlyMatchMe = onlyMatchMe;
    this.othersToMe = othersToMe;
    this.swipe = swipe;
    this.title = title;
    // Makes this binding the container of the title binding, so a rebind that the title requests
    // is routed through this binding.
    setContainedBinding(this.title);
  }

  public abstract void setAllowMeToOthers(boolean allowMeToOthers);

  public boolean getAllowMeToOthers() {
    return mAllowMeToOthers;
  }

  public abstract void setAllowOtherToMe(boolean allowOtherToMe);

  public boolean getAllowOtherToMe() {
    return mAllowOtherToMe;
  }

  public abstract void setAllowNoLimit(boolean allowNoLimit);

  public boolean getAllowNoLimit() {
    return mAllowNoLimit;
  }

  public abstract void setAllowCity(boolean allowCity);

  public boolean getAllowCity() {
    return mAllowCity;
  }

  public abstract void setAllowOnlyMatch(boolean allowOnlyMatch);

  public boolean getAllowOnlyMatch() {
    return mAllowOnlyMatch;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityDistrubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistrubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDistrubBinding>inflateInternal(inflater, R.layout.activity_distrub, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ActivityDistrubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistrubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDistrubBinding>inflateInternal(inflater, R.layout.activity_distrub, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from the activity_distrub layout, because the
   * lookup uses that layout id.
   */
  public static ActivityDistrubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistrubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDistrubBinding)bind(component, view, R.layout.activity_distrub);
  }
}
