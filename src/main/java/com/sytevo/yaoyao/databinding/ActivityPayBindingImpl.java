/*
 * Binds a payment screen's state onto its views: the selected pay type, the original and current
 * price strings, the balance text, a balance-shortfall flag and one shared click listener. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, then updates only the views whose inputs
 * changed. Bit 0x40 means a full refresh and is part of every group mask, so the invalidateAll
 * call at the end of construction makes the first pass write every bound view.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityPayBindingImpl extends ActivityPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id go into slots 10 to 15 of the 16-slot array that mapBindings
        // fills. Slot 0 holds the root, and slots 1 to 9 hold the other views the constructor
        // collects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.tips, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.balance_icon, 14);
        sViewsWithIds.put(R.id.line3, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The checked text view in slot 8 is held here as a private field. It is checked exactly when
     * the pay type is 3.
     */
    @NonNull
    private final android.widget.CheckedTextView mboundView8;

    public ActivityPayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 16-slot array of views that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the order the superclass constructor takes them. The local field count
     * of 0 matches onFieldChange, which never reports a change.
     */
    private ActivityPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Clears the tag of each collected view once it sits in the array. The root's tag is then
        // set by setRootTag.
        this.balanceLack.setTag(null);
        this.checkAlPay.setTag(null);
        this.checkBalancePay.setTag(null);
        this.checkWxPay.setTag(null);
        this.closeBtn.setTag(null);
        this.confirmPayBtn.setTag(null);
        this.currentPrice.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.CheckedTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.originalPrice.setTag(null);
        // Ties the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first pass, which fills every bound view before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x40 alone makes every mask in executeBindings
                // match.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is the same number its setter passes to notifyPropertyChanged. An id not listed
        // returns false and leaves every field untouched, and a value of the wrong type fails at
        // its cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setPayType((Integer) variable);
        }
        else if (98 == variableId) {
            setOriginalPrice((String) variable);
        }
        else if (17 == variableId) {
            setBalance((String) variable);
        }
        else if (19 == variableId) {
            setIsBalanceLack((Boolean) variable);
        }
        else if (64 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (112 == variableId) {
            setCurrentPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order. It writes the field before marking its bit, so a pass
     * that sees the bit also sees the value. It then notifies observers of this binding and asks
     * for executeBindings to run.
     */
    @Override
    public void setPayType(int PayType) {
        this.mPayType = PayType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOriginalPrice(@Nullable String OriginalPrice) {
        this.mOriginalPrice = OriginalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable String Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsBalanceLack(boolean IsBalanceLack) {
        this.mIsBalanceLack = IsBalanceLack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setCurrentPrice(@Nullable String CurrentPrice) {
        this.mCurrentPrice = CurrentPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so nothing outside the setters
     * can mark a view dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each view group is guarded by a mask of the input bits it depends on plus 0x40. For example,
     * a pending 0x20 from setCurrentPrice rewrites only the current price text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int payType = 0;
        boolean payTypeEq3 = false;
        boolean payTypeEq1 = false;
        boolean payTypeEq2 = false;
        java.lang.String originalPrice = null;
        java.lang.String balance = null;
        java.lang.String originalPriceConcatjavaLangStringoriginalPrice = null;
        java.lang.String currentPriceConcatjavaLangStringcurrentPrice = null;
        java.lang.String currentPrice = null;
        int originalPriceVISIBLEViewVISIBLEViewGONE = 0;
        boolean isBalanceLack = false;
        boolean isBalanceLackEnableClickCheckedTextViewTrueView = false;
        android.view.View.OnClickListener onClick = null;
        boolean originalPriceEqNull = false;
        boolean currentPriceEqNull = false;

        // The flags are taken and cleared in one locked step. A setter that runs during this pass
        // therefore marks its bit again and gets a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the snapshot, so a pass always uses values at least as new as its
        // flags.
        payType = mPayType;
        originalPrice = mOriginalPrice;
        balance = mBalance;
        isBalanceLack = mIsBalanceLack;
        onClick = mOnClick;
        currentPrice = mCurrentPrice;

        if ((dirtyFlags & 0x41L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                    // For example, payType 2 makes only payTypeEq2 true. Any value other than 1, 2
                    // or 3 leaves all three false.
                    payTypeEq3 = (payType) == (3);
                    payTypeEq1 = (payType) == (1);
                    payTypeEq2 = (payType) == (2);
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                    // The null test picks the text and the visibility below. Bits 0x200 to 0x4000
                    // record which branch was taken, and 0x2000 later gates the concatenation.
                    originalPriceEqNull = (originalPrice) == (null);
                if((dirtyFlags & 0x42L) != 0) {
                    if(originalPriceEqNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    originalPriceVISIBLEViewVISIBLEViewGONE = ((originalPriceEqNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x5c joins two groups: 0x4c for the balance text and 0x58 for the balance option's click
        // handling.
        if ((dirtyFlags & 0x5cL) != 0) {
            if ((dirtyFlags & 0x4cL) != 0) {
                if(isBalanceLack) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    // The balance option stays clickable only while there is no shortfall.
                    isBalanceLackEnableClickCheckedTextViewTrueView = !isBalanceLack;
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                    currentPriceEqNull = (currentPrice) == (null);
                if((dirtyFlags & 0x60L) != 0) {
                    if(currentPriceEqNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // The prefix is added only on the non-null branch, so a null price never turns into text
        // ending in "null".
        if ((dirtyFlags & 0x2000L) != 0) {
                originalPriceConcatjavaLangStringoriginalPrice = "¥ " + originalPrice;
        }
        if ((dirtyFlags & 0x800L) != 0) {
                currentPriceConcatjavaLangStringcurrentPrice = "¥ " + currentPrice;
        }
        if ((dirtyFlags & 0x4cL) != 0) {

                // A shortfall replaces the balance text with a fixed bracketed notice. Otherwise
                // the balance string is shown as given, even when it is null.
                balance = ((isBalanceLack) ? "[余额不足]" : balance);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // For example, "9.90" becomes "¥ 9.90", and null becomes "¥ 0.00".
                currentPrice = ((currentPriceEqNull) ? "¥ 0.00" : currentPriceConcatjavaLangStringcurrentPrice);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // Uses the same rule as the current price. The view holding this text is also
                // hidden below when the value is null.
                originalPrice = ((originalPriceEqNull) ? "¥ 0.00" : originalPriceConcatjavaLangStringoriginalPrice);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceLack, balance);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // At most one of the three is checked. checkBalancePay's checked state is never set
            // here.
            this.checkAlPay.setChecked(payTypeEq2);
            this.checkWxPay.setChecked(payTypeEq1);
            this.mboundView8.setChecked(payTypeEq3);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // One listener serves all four views, and a null listener is installed as null.
            this.checkAlPay.setOnClickListener(onClick);
            this.checkWxPay.setOnClickListener(onClick);
            this.closeBtn.setOnClickListener(onClick);
            this.confirmPayBtn.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Installs the listener and sets clickability from the flipped shortfall flag, so with
            // a shortfall the option stops taking clicks.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.checkBalancePay, onClick, isBalanceLackEnableClickCheckedTextViewTrueView);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentPrice, currentPrice);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, originalPrice);
            // The "¥ 0.00" text is still written when the view is GONE, so it is correct if the
            // view is made visible again.
            this.originalPrice.setVisibility(originalPriceVISIBLEViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payType
        flag 1 (0x2L): originalPrice
        flag 2 (0x4L): balance
        flag 3 (0x8L): isBalanceLack
        flag 4 (0x10L): onClick
        flag 5 (0x20L): currentPrice
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): isBalanceLack ? "[余额不足]" : balance, false branch
        flag 8 (0x100L): isBalanceLack ? "[余额不足]" : balance, true branch
        flag 9 (0x200L): originalPrice == null ? View.GONE : View.VISIBLE, false branch
        flag 10 (0x400L): originalPrice == null ? View.GONE : View.VISIBLE, true branch
        flag 11 (0x800L): currentPrice == null ? "¥ 0.00" : "¥ " + currentPrice, false branch
        flag 12 (0x1000L): currentPrice == null ? "¥ 0.00" : "¥ " + currentPrice, true branch
        flag 13 (0x2000L): originalPrice == null ? "¥ 0.00" : "¥ " + originalPrice, false branch
        flag 14 (0x4000L): originalPrice == null ? "¥ 0.00" : "¥ " + originalPrice, true branch
    flag mapping end*/
}
