/*
 * Concrete wallet binding. Setters record changes as bits in mDirtyFlags and request a rebind, and
 * executeBindings applies only the changed values to the views. The balance is shown with a "¥ "
 * prefix, the pay type checks one of the two options, and one click listener is shared by both
 * options and the pay button. The recharge field is two-way: edits in the EditText flow back
 * through setRechargeMoney via an inverse listener installed on a full rebind. The included title
 * binding is invalidated and rebound along with this binding.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, balance text 1, recharge EditText 2, checkWxPay 3, checkAlPay 4,
        // pay button 5, title include 6, swipe 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {6},
            new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // swipe has an id but no bound expression, so it is found by id and placed in slot 7.
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.swipe, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rechargeMoney
            java.lang.String rechargeMoney1 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            java.lang.String rechargeMoney = mRechargeMoney;
            setRechargeMoney(rechargeMoney1);
        }
    };

    public ActivityWalletBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title. The casts follow the superclass parameter order:
        // checkAlPay is slot 4 but comes first.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[7]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[6]
            );
        this.checkAlPay.setTag(null);
        this.checkWxPay.setTag(null);
        this.goPayBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every value and to install the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the rebind-all bit and is part of every mask. The watcher block tests
                // 0x20 alone, so the watcher is installed only on a full rebind, not on each edit.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. Ids
        // that don't match return false.
        if (17 == variableId) {
            setBalance((String) variable);
        }
        else if (12 == variableId) {
            // Casting Object to int unboxes an Integer: null throws NullPointerException, and any
            // other type throws ClassCastException.
            setPayType((int) variable);
        }
        else if (7 == variableId) {
            setRechargeMoney((String) variable);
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
    public void setBalance(String Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setRechargeMoney(String RechargeMoney) {
        // Also called by the inverse listener on text changes in the EditText, so user input and
        // programmatic values share this path.
        this.mRechargeMoney = RechargeMoney;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPayType(int PayType) {
        this.mPayType = PayType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding TitleBinding, int fieldId) {
        // Only fieldId 0 marks the title bit 0x1 and returns true to request a rebind.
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
        // Copies and clears the flags under the setters' lock, so a value set during this pass
        // keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String balance = mBalance;
        int payType = mPayType;
        java.lang.String rechargeMoney = mRechargeMoney;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean balanceJavaLangObjectNull = false;
        java.lang.String androidStringMOneyZeroBalance = null;
        boolean payTypeInt2 = false;
        boolean payTypeInt1 = false;

        // Mask 0x22 is the balance bit 0x2 plus rebind-all 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
                // read balance == null
                balanceJavaLangObjectNull = (balance) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(balanceJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read balance == null ? "¥ 0" : "¥ " + balance
                androidStringMOneyZeroBalance = ((balanceJavaLangObjectNull) ? ("\u00a5 0") : ("\u00a5 " + balance));
        }
        // payType 1 checks checkWxPay, and 2 checks checkAlPay. Any other value, including the
        // default 0, unchecks both.
        if ((dirtyFlags & 0x24L) != 0) {
                // read payType == 2
                payTypeInt2 = (payType) == (2);
                // read payType == 1
                payTypeInt1 = (payType) == (1);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidStringMOneyZeroBalance);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Pushes rechargeMoney into the EditText. After an edit, the inverse listener's
            // setRechargeMoney call brings the value back to this line.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rechargeMoney);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.checkAlPay.setChecked(payTypeInt2);
            this.checkWxPay.setChecked(payTypeInt1);
        }
        // The same listener goes on three views, so it must tell them apart by the View it
        // receives.
        if ((dirtyFlags & 0x30L) != 0) {

            this.checkAlPay.setOnClickListener(onClick);
            this.checkWxPay.setOnClickListener(onClick);
            this.goPayBtn.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse-binding listener is given; the before, on and after text callbacks
            // are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Rebinds the included title after this layout's own views.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): balance
        flag 2 (0x4L): payType
        flag 3 (0x8L): rechargeMoney
        flag 4 (0x10L): onClick
        flag 5 (0x20L): rebind all
        flag 6 (0x40L): balance != null
        flag 7 (0x80L): balance == null
    flag mapping end*/
}
