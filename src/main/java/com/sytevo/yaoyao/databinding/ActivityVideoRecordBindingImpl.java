/*
 * Concrete binding for the record layout, applying one variable, the click listener, to the close
 * button. setOnClick stores the listener, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears both bits under the lock and sets the listener
 * when either was set. The constructor maps the views once and ends with invalidateAll, so the
 * first pass installs whatever listener is current.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityVideoRecordBindingImpl extends ActivityVideoRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the close button carries an expression (slot 1). The surface, hint and record button
    // are found by id in slots 2 to 4.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.surface_view, 2);
    sViewsWithIds.put(R.id.tv_tips, 3);
    sViewsWithIds.put(R.id.record_btn, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityVideoRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root in 0, the close button in 1 and the three id entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityVideoRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observable fields (count 0), so the empty switch in onFieldChange always falls
    // through to false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.sytevo.yaoyao.video.VideoRecordButton) bindings[4]
        , (android.view.SurfaceView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags of the close button and the root, which mapBindings used to find them.
    this.ivClose.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any set bits with 0x2 alone; that bit is enough for the 0x3 mask to reapply the
        // listener.
        mDirtyFlags = 0x2L;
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
    // Any other id is left unset and reported with false.
    if (com.sytevo.yaoyao.BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    // The listener is written before the bit, so a pass that takes bit 0x1 reads this value or a
    // newer one.
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of the change before the rebind is queued.
    notifyPropertyChanged(com.sytevo.yaoyao.BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step; a later setter sets fresh bits and requests
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;

    // Mask 0x3 covers both bits. For example, flags 0x2 after construction or 0x1 after setOnClick
    // each install the current listener, which may be null.
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1
      this.ivClose.setOnClickListener(onClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
  flag mapping end*/
}
