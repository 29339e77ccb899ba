/*
 * Binds the splash layout, whose only mapped view is the root ImageView. There are no variables or
 * expressions, so the dirty flags only mark the constructor's invalidateAll, and executeBindings
 * just clears them.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ImageView rootImage;

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size is 1, enough for the root alone.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
        );
    this.rootImage = (ImageView) bindings[0];
    this.rootImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable exists here; the method returns true for any id and stores nothing.
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
