/*
 * Implements the membership dialog binding: money becomes the price text with a currency sign in
 * front, and onClick goes onto both the close and open buttons. Each setter stores its value,
 * marks bit 0x1 or 0x2 and requests a rebind. executeBindings snapshots and clears the bits under
 * a lock, then builds and sets only what changed, with bit 0x4 forcing everything.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class DialogOpenMemberBindingImpl extends DialogOpenMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Every view with an id also carries an expression, so all are tagged: root 0, close 1,
    // price 2, open 3.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogOpenMemberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, all found by tag because the id table is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogOpenMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is close, open, price, so slots are passed as 1, 3, 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.closeBtn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.openBtn.setTag(null);
    this.tvMoney.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone matches both masks, 0x5 and 0x6, so one pass sets the price and both
        // listeners.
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
    // Compares against BR constants instead of literal numbers; the setters pass the same
    // constants to notifyPropertyChanged.
    if (com.sytevo.yaoyao.BR.money == variableId) {
      setMoney((java.lang.String) variable);
    }
    else if (com.sytevo.yaoyao.BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setMoney(@Nullable java.lang.String Money) {
    this.mMoney = Money;
    synchronized(this) {
      // Bit 0x1 feeds the price text through mask 0x5.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.sytevo.yaoyao.BR.money);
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
    // With a local field count of 0, no observable fields are registered, so there is nothing to
    // handle and it returns false.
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
    java.lang.String money = mMoney;
    // Stays null when money is unchanged; it is only read under the same 0x5 check.
    java.lang.String javaLangStringMoney = null;
    android.view.View.OnClickListener onClick = mOnClick;

    // Example: money "30" gives "¥30"; a null money gives "¥null", since Java string concatenation
    // turns null into the text null.
    if ((dirtyFlags & 0x5L) != 0) {
      // read ("¥") + (money)
      javaLangStringMoney = ("¥") + (money);
    }
    // After only setMoney, dirtyFlags is 0x1: 0x1 & 0x6 is zero, so the listeners are left alone,
    // while 0x1 & 0x5 updates the price.
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1
      this.closeBtn.setOnClickListener(onClick);
      this.openBtn.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Uses the string built above; this runs after the listeners are set but depends only on the
      // money bit.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, javaLangStringMoney);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): money
      flag 1 (0x2L): onClick
      flag 2 (0x4L): null
  flag mapping end*/
}
