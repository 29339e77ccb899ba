/*
 * Implements the toggle binding by keeping one bit per value in mDirtyFlags and pushing only
 * changed values to the views. Each setter stores its value, ORs in its bit, notifies property
 * observers and requests a rebind. executeBindings later snapshots and clears the flags under the
 * lock, tests each view's mask, and then runs the included title binding. Bit 0x80 stands for a
 * full refresh: invalidateAll sets it and every mask contains it, so the first pass writes all
 * five checked states and the shared listener. Changes to the title binding arrive through
 * onFieldChange as bit 0x1.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityDistrubBindingImpl extends ActivityDistrubBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has eight binding slots; slot 6 receives the include_title binding, which is
    // nested under the root view in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"include_title"},
        new int[] {6},
        new int[] {R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    // The swipe view is found by its id and stored in slot 7; the remaining slots are located
    // through view tags, which the constructor then clears.
    sViewsWithIds.put(R.id.swipe, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDistrubBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityDistrubBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the title binding is watched as local field 0; for
    // example, slot 4 becomes cityRecommened and slot 1 becomes meToOthers.
    super(bindingComponent, root, 1
        , (android.widget.CheckedTextView) bindings[4]
        , (android.widget.CheckedTextView) bindings[1]
        , (android.widget.CheckedTextView) bindings[3]
        , (android.widget.CheckedTextView) bindings[5]
        , (android.widget.CheckedTextView) bindings[2]
        , (android.support.v4.widget.SwipeRefreshLayout) bindings[7]
        , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[6]
        );
    // Removes the lookup tags that mapBindings used so they do not stay on the views.
    this.cityRecommened.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.meToOthers.setTag(null);
    this.noLimit.setTag(null);
    this.onlyMatchMe.setTag(null);
    this.othersToMe.setTag(null);
    setRootTag(root);
    // Starts the first full pass; until this call mDirtyFlags holds all ones.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flags, because 0x80 alone matches every view mask in
        // executeBindings.
        mDirtyFlags = 0x80L;
    }
    // Invalidates the included title too, so both layouts refresh in the same pass.
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also reports pending work when only the included title has changes.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id is the one its setter passes to notifyPropertyChanged; an unknown id returns false,
    // and a null value for a boolean id throws on unboxing.
    if (23 == variableId) {
      setAllowMeToOthers((boolean) variable);
    }
    else if (57 == variableId) {
      setAllowCity((boolean) variable);
    }
    else if (35 == variableId) {
      setAllowOnlyMatch((boolean) variable);
    }
    else if (127 == variableId) {
      setAllowNoLimit((boolean) variable);
    }
    else if (48 == variableId) {
      setAllowOtherToMe((boolean) variable);
    }
    else if (64 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAllowMeToOthers(boolean AllowMeToOthers) {
    this.mAllowMeToOthers = AllowMeToOthers;
    synchronized(this) {
        // Sets bit 1 without comparing against the old value, so setting the same value again
        // still schedules a rebind.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setAllowCity(boolean AllowCity) {
    this.mAllowCity = AllowCity;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  @Override
  public void setAllowOnlyMatch(boolean AllowOnlyMatch) {
    this.mAllowOnlyMatch = AllowOnlyMatch;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setAllowNoLimit(boolean AllowNoLimit) {
    this.mAllowNoLimit = AllowNoLimit;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }
  @Override
  public void setAllowOtherToMe(boolean AllowOtherToMe) {
    this.mAllowOtherToMe = AllowOtherToMe;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the owner on so that the included title observes the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title binding, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding Title, int fieldId) {
    // Field id 0 records the title change as bit 0x1; none of the view masks here tests that bit,
    // so no view of this layout updates from it.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the flags in one locked step, so a setter that runs meanwhile marks a
      // fresh bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean allowMeToOthers = mAllowMeToOthers;
    boolean allowCity = mAllowCity;
    boolean allowOnlyMatch = mAllowOnlyMatch;
    boolean allowNoLimit = mAllowNoLimit;
    boolean allowOtherToMe = mAllowOtherToMe;
    android.view.View.OnClickListener onClick = mOnClick;
    // 0xc0 is onClick (0x40) or full refresh (0x80); after only setAllowCity(true) the flags are
    // 0x4, so this block is skipped and only the 0x84 check below passes.
    if ((dirtyFlags & 0xc0L) != 0) {

      this.cityRecommened.setOnClickListener(onClick);
      this.meToOthers.setOnClickListener(onClick);
      this.noLimit.setOnClickListener(onClick);
      this.onlyMatchMe.setOnClickListener(onClick);
      this.othersToMe.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0x84L) != 0) {

      this.cityRecommened.setChecked(allowCity);
    }
    if ((dirtyFlags & 0x82L) != 0) {

      this.meToOthers.setChecked(allowMeToOthers);
    }
    if ((dirtyFlags & 0x90L) != 0) {

      this.noLimit.setChecked(allowNoLimit);
    }
    if ((dirtyFlags & 0x88L) != 0) {

      this.onlyMatchMe.setChecked(allowOnlyMatch);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

      this.othersToMe.setChecked(allowOtherToMe);
    }
    // Runs the title's pending bindings after this layout's own, within the same pass.
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): allowMeToOthers
      flag 2 (0x4L): allowCity
      flag 3 (0x8L): allowOnlyMatch
      flag 4 (0x10L): allowNoLimit
      flag 5 (0x20L): allowOtherToMe
      flag 6 (0x40L): onClick
      flag 7 (0x80L): null
    flag mapping end*/
}
