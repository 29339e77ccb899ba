/*
 * Implements the comment screen binding with two-way text: commentInput shows inputContent, and
 * user edits flow back into setInputContent through an inverse listener. Each setter sets its
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits and updates only
 * the views whose mask matches; 0x8 marks the full refresh that invalidateAll sets. sendBtn is
 * enabled exactly when inputContent is non-empty, so its state follows the typing. There are no
 * observable fields or includes, so onFieldChange never reports a change.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityDynamicBindingImpl extends ActivityDynamicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts; five views are found by id into slots 7 to 11, and the rest
    // are found by tag.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 7);
    sViewsWithIds.put(R.id.status_bar, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.recycler, 10);
    sViewsWithIds.put(R.id.input, 11);
  }
  // Inverse Binding Event Handlers
  private android.databinding.InverseBindingListener commentInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
    // Runs on each text change once the watcher is installed; setInputContent then schedules a
    // rebind that applies the text again and recomputes whether sendBtn is enabled.
    @Override
    public void onChange() {
      // writes the edited text back into inputContent
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
      setInputContent(callbackArg_0);
    }
  };

  public ActivityDynamicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover every mapped view of the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityDynamicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is the SwipeRefreshLayout; the local field count is zero because no
    // observable is tracked.
    super(bindingComponent, root, 0
        , (android.support.design.widget.AppBarLayout) bindings[7]
        , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.support.constraint.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        );
    this.avatar.setTag(null);
    this.back.setTag(null);
    this.commentInput.setTag(null);
    this.name.setTag(null);
    this.releaseBtn.setTag(null);
    this.sendBtn.setTag(null);
    this.swipe.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit, which every mask tested in executeBindings includes.
        mDirtyFlags = 0x8L;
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
    // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id returns
    // false.
    if (108 == variableId) {
      setInputContent((java.lang.String) variable);
    }
    else if (88 == variableId) {
      setName((java.lang.String) variable);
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
  public void setInputContent(@Nullable java.lang.String InputContent) {
    this.mInputContent = InputContent;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }
  @Override
  public void setName(@Nullable java.lang.String Name) {
    this.mName = Name;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }
  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(64);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String inputContent = mInputContent;
    java.lang.String name = mName;
    android.view.View.OnClickListener onClick = mOnClick;
    boolean btnEnable = false;
    // 0x9 is inputContent (0x1) or full refresh; a null or "" input gives btnEnable false, while
    // "hi" gives true and enables sendBtn below.
    if ((dirtyFlags & 0x9L) != 0) {

      btnEnable = !android.text.TextUtils.isEmpty(inputContent);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.avatar.setOnClickListener(onClick);
      this.back.setOnClickListener(onClick);
      this.releaseBtn.setOnClickListener(onClick);
      this.sendBtn.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, inputContent);
      this.sendBtn.setEnabled(btnEnable);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Installed only on a full-refresh pass, so the inverse listener is attached once and not on
      // every text change.
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentInputandroidTextAttrChanged);
    }
    // 0xa is name (0x2) or full refresh; a null name is passed to setText unchanged.
    if ((dirtyFlags & 0xaL) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): inputContent
      flag 1 (0x2L): name
      flag 2 (0x4L): onClick
      flag 3 (0x8L): null
    flag mapping end*/
}
