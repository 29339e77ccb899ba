/*
 * Concrete chat binding with no variables of its own: it maps the root LinearLayout and the title
 * include, and its only binding work is to run the title's. Bit 0x2 means invalidate all, and bit
 * 0x1 means a whole change of the title. Both bits only affect hasPendingBindings, because
 * executeBindings clears the word and always rebinds the title.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.sytevo.yaoyao.BR;
import com.sytevo.yaoyao.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots: the root at 0 and the include_title layout at 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
    sViewsWithIds = null;
  }
  private final LinearLayout mboundView0;

  public ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, id 0, which onFieldChange maps to the title.
    super(bindingComponent, root, 1
      , (IncludeTitleBinding) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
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
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Nothing is stored; every call returns true, whatever the id or value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the owner on so the included title uses the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((IncludeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(IncludeTitleBinding TitleObj, int fieldId) {
    if (fieldId == BR._all) {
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
    // Clearing the word ends this binding's pending state; executeBindingsOn deals with the
    // title's own state.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
