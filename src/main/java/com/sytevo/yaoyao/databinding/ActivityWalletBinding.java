/*
 * Declares the binding for activity_wallet. It holds view fields for two checkable pay options, a
 * pay button, a SwipeRefreshLayout and the included title, plus four bindable values: balance and
 * recharge amount as strings, an int pay type and one click listener. A concrete subclass writes
 * these through the abstract setters, and each getter returns the last stored value. The static
 * inflate and bind overloads resolve through ViewDataBinding against R.layout.activity_wallet,
 * using DataBindingUtil's default component when none is passed.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ActivityWalletBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected String mBalance;
    @Bindable
    protected String mRechargeMoney;
    /**
     * As an int field, mPayType starts at 0. The subclass checks an option only for 1 or 2, so 0
     * leaves both unchecked.
     */
    @Bindable
    protected int mPayType;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    public final CheckedTextView checkAlPay;
    public final CheckedTextView checkWxPay;
    public final TextView goPayBtn;
    public final android.support.v4.widget.SwipeRefreshLayout swipe;
    public final IncludeTitleBinding title;
    /**
     * The subclass passes these views already cast from its binding array. _localFieldCount sizes
     * the table of observed fields.
     */
    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView checkAlPay
        , CheckedTextView checkWxPay
        , TextView goPayBtn
        , android.support.v4.widget.SwipeRefreshLayout swipe
        , IncludeTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkAlPay = checkAlPay;
        this.checkWxPay = checkWxPay;
        this.goPayBtn = goPayBtn;
        this.swipe = swipe;
        this.title = title;
        // Links the included title as a child binding of this one.
        setContainedBinding(this.title);
    }
    public abstract void setBalance(String Balance);
    public String getBalance() {
        return mBalance;
    }
    public abstract void setRechargeMoney(String RechargeMoney);
    public String getRechargeMoney() {
        return mRechargeMoney;
    }
    public abstract void setPayType(int PayType);
    public int getPayType() {
        return mPayType;
    }
    public abstract void setOnClick(android.view.View.OnClickListener OnClick);
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated view is
        // not added to it.
        return android.databinding.ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return android.databinding.ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
    }
    @NonNull
    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWalletBinding bind(@NonNull View view, @android.support.annotation.Nullable Object component) {
        // The view must be the root of an inflated activity_wallet layout for the cast to hold.
        return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
    }
}
