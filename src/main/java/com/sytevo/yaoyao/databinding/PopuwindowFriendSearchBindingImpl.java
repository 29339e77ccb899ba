/*
 * Binds the friend-search popup: searchKey flows both ways with the EditText, and a single click
 * listener serves both the cancel button and the background view. Each setter stores its value,
 * ORs in a dirty bit, notifies by BR id and requests a rebind. executeBindings takes and clears
 * the bits under the lock and updates only the views whose bits are set. The constructor's
 * invalidateAll sets bit 0x4, which every check in executeBindings includes, so the first pass
 * sets the text, both listeners and the text watcher that feeds edits back through setSearchKey.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class PopuwindowFriendSearchBindingImpl extends PopuwindowFriendSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: root 0, search input 1, cancel 2 and bg 3 (tagged); the list has no expression and
    // is found by id in slot 4.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private android.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
    // Every edit is written back into searchKey, which notifies BR.searchKey listeners.
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
      setSearchKey(callbackArg_0);
    }
  };

  public PopuwindowFriendSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds five entries, slots 0 to 4, which the private constructor casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PopuwindowFriendSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order (bg, cancel, list, input), not the slot
    // order, which is why bindings[3] comes first.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        , (android.widget.EditText) bindings[1]
        );
    this.bg.setTag(null);
    this.cancelBtn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed: a pending 0x1 or 0x2 is replaced, which loses nothing because 0x4
        // alone makes executeBindings write every view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 54 is searchKey and 64 is onClick.
    if (com.sytevo.yaoyao.BR.searchKey == variableId) {
      // A value of another type throws ClassCastException here.
      setSearchKey((java.lang.String) variable);
    }
    else if (com.sytevo.yaoyao.BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * This is called both by outside callers and by the text watcher on each edit; either way it
   * marks flag 0x1 and requests a pass.
   */
  public void setSearchKey(@Nullable java.lang.String SearchKey) {
    this.mSearchKey = SearchKey;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.sytevo.yaoyao.BR.searchKey);
    super.requestRebind();
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.sytevo.yaoyao.BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no observable fields are registered (the count passed is 0), so
    // no field change can reach here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String searchKey = mSearchKey;
    android.view.View.OnClickListener onClick = mOnClick;

    // Example: after setOnClick alone the flags are 0x2; 0x2 & 0x6 is nonzero, so both views get
    // the listener, while 0x2 & 0x5 is 0, so the text is untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1
      this.bg.setOnClickListener(onClick);
      this.cancelBtn.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // setText skips text equal to what is shown, so the write-back above does not loop.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchKey);
    }
    // Only a full invalidate registers the watcher, so it is not added again after each edit.
    if ((dirtyFlags & 0x4L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchKey
      flag 1 (0x2L): onClick
      flag 2 (0x4L): null
  flag mapping end*/
}
