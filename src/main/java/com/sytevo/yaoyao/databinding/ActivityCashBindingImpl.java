/*
 * Maps the inflated cash layout, tracks which inputs changed in a dirty-bit word, and applies
 * visibilities and click listeners in executeBindings. Each setter stores its value, sets its bit
 * (0x2 showBankName, 0x4 onClick, 0x8 canCash), notifies the property id and requests a rebind.
 * invalidateAll sets 0x10 instead, which every mask in executeBindings includes. executeBindings
 * snapshots and clears the word under the lock, then updates only the view groups whose masks
 * match. The included title binding is invalidated, checked for pending work, rebound and given
 * the lifecycle owner along with this one.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sytevo.yaoyao.BR;
import com.sytevo.yaoyao.R;

public class ActivityCashBindingImpl extends ActivityCashBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen binding slots; slot 13 holds the include_title layout, included under the root at
    // slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {13},
            new int[] {R.layout.include_title});
    sViewsWithIds = null;
  }
  private final ConstraintLayout mboundView0;
  private final View mboundView4;

  public ActivityCashBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root and fills a 14-slot array that the private constructor unpacks by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; field id 0 is the title include, as
    // onFieldChange expects.
    super(bindingComponent, root, 1
      , (TextView) bindings[5]
      , (TextView) bindings[2]
      , (TextView) bindings[9]
      , (TextView) bindings[10]
      , (EditText) bindings[6]
      , (EditText) bindings[11]
      , (IncludeTitleBinding) bindings[13]
      , (TextView) bindings[7]
      , (TextView) bindings[8]
      , (TextView) bindings[3]
      , (TextView) bindings[12]
      , (TextView) bindings[1]
      );
    // Clears the tags mapBindings used to locate each view; the root is then tagged with this
    // binding.
    this.bankAccount.setTag(null);
    this.bankName.setTag(null);
    this.cashMoney.setTag(null);
    this.cashUnit.setTag(null);
    this.etBankAccount.setTag(null);
    this.etCashMoney.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    this.tvAll.setTag(null);
    this.tvBalance.setTag(null);
    this.tvBankName.setTag(null);
    this.tvConfirm.setTag(null);
    this.tvInHand.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit; it is part of the 0x1a, 0x18 and 0x14 masks, so all view
        // groups are refreshed on the next pass.
        mDirtyFlags = 0x10L;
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
    // Pending work in the included title also counts, since executeBindings rebinds it.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The ids match those each setter passes to notifyPropertyChanged; unknown ids return false.
    // The (boolean) casts unbox, so a null value for 49 or 72 throws NullPointerException.
    if (49 == variableId) {
      setShowBankName((boolean) variable);
    }
    else if (64 == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else if (72 == variableId) {
      setCanCash((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShowBankName(boolean ShowBankName) {
    // The value is stored before the bit is set, so a pass that sees bit 0x2 reads the new value.
    this.mShowBankName = ShowBankName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setOnClick(View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  @Override
  public void setCanCash(boolean CanCash) {
    this.mCanCash = CanCash;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title include, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((IncludeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(IncludeTitleBinding TitleObj, int fieldId) {
    // Only a whole-object change of the title sets bit 0x1. No mask in executeBindings tests 0x1,
    // and the title is rebound on every pass regardless.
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
    // Snapshotting and clearing under the lock means a setter running meanwhile leaves its bit for
    // the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showBankName = mShowBankName;
    View.OnClickListener onClick = mOnClick;
    boolean canCash = mCanCash;
    int canCashViewVISIBLEViewGONE = 0;
    int canCashViewGONEViewVISIBLE = 0;
    int showBankNameViewVISIBLEViewGONE = 0;

    // 0x1a covers invalidate-all, canCash and showBankName, because both the canCash views and the
    // bank-name views need canCash.
    if ((dirtyFlags & 0x1aL) != 0) {
      if ((dirtyFlags & 0x18L) != 0) {
        if (canCash) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (canCash) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      // canCash ? View.VISIBLE : View.GONE
      canCashViewVISIBLEViewGONE = ((canCash) ? (View.VISIBLE) : (View.GONE));
      // canCash ? View.GONE : View.VISIBLE
      canCashViewGONEViewVISIBLE = ((canCash) ? (View.GONE) : (View.VISIBLE));
    }

    if ((dirtyFlags & 0x1aL) != 0) {
      // the bank name is only shown while cashing is possible
      showBankName = (((canCash) ? (showBankName) : (false)));
      if ((dirtyFlags & 0x1aL) != 0) {
        if (showBankName) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }
      // showBankName ? View.VISIBLE : View.GONE
      showBankNameViewVISIBLEViewGONE = ((showBankName) ? (View.VISIBLE) : (View.GONE));
    }
    // 0x18 covers canCash or invalidate-all. The input and action views follow canCash, while
    // tvInHand shows the opposite: with canCash true it is GONE and the rest are VISIBLE.
    if ((dirtyFlags & 0x18L) != 0) {
      this.bankAccount.setVisibility(canCashViewVISIBLEViewGONE);
      this.cashMoney.setVisibility(canCashViewVISIBLEViewGONE);
      this.cashUnit.setVisibility(canCashViewVISIBLEViewGONE);
      this.etBankAccount.setVisibility(canCashViewVISIBLEViewGONE);
      this.etCashMoney.setVisibility(canCashViewVISIBLEViewGONE);
      this.tvAll.setVisibility(canCashViewVISIBLEViewGONE);
      this.tvBalance.setVisibility(canCashViewVISIBLEViewGONE);
      this.tvConfirm.setVisibility(canCashViewVISIBLEViewGONE);
      this.tvInHand.setVisibility(canCashViewGONEViewVISIBLE);
    }
    // Example: canCash false with mShowBankName true gives showBankName false, so bankName,
    // mboundView4 and tvBankName all go GONE.
    if ((dirtyFlags & 0x1aL) != 0) {
      this.bankName.setVisibility(showBankNameViewVISIBLEViewGONE);
      this.mboundView4.setVisibility(showBankNameViewVISIBLEViewGONE);
      this.tvBankName.setVisibility(showBankNameViewVISIBLEViewGONE);
    }
    // 0x14 covers onClick or invalidate-all; a null onClick is passed straight to both views.
    if ((dirtyFlags & 0x14L) != 0) {
      this.tvAll.setOnClickListener(onClick);
      this.tvConfirm.setOnClickListener(onClick);
    }
    // Runs any pending bindings of the included title after this layout's own views are updated.
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
