/*
 * Holds the payment-screen views and six bindable values for the activity_pay layout: balance
 * text, click listener, current and original price strings, a balance-shortfall flag and an int
 * pay type. Views are stored once through the constructor. Each value has a protected field that a
 * plain getter reads and that only an abstract setter, left to a subclass, writes. The static
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with that layout
 * id, using the default component unless one is passed.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ActivityPayBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView balanceIcon;
    @NonNull
    public final TextView balanceLack;
    @NonNull
    public final CheckedTextView checkAlPay;
    @NonNull
    public final ConstraintLayout checkBalancePay;
    @NonNull
    public final CheckedTextView checkWxPay;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView confirmPayBtn;
    @NonNull
    public final TextView currentPrice;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView tips;
    @NonNull
    public final RelativeLayout title;
    /**
     * These bindable values start as null, false or 0 and keep those until the matching setter
     * runs; the getters return them unchanged.
     */
    @Bindable
    protected String mBalance;
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected String mCurrentPrice;
    @Bindable
    protected String mOriginalPrice;
    @Bindable
    protected boolean mIsBalanceLack;
    @Bindable
    protected int mPayType;

    /**
     * Views arrive in one fixed order matching the fields; several share TextView or View, for
     * example line1 to line3, so a mixed-up order would compile yet bind the wrong view.
     */
    protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceIcon, TextView balanceLack, CheckedTextView checkAlPay, ConstraintLayout checkBalancePay, CheckedTextView checkWxPay, ImageView closeBtn, TextView confirmPayBtn, TextView currentPrice, View line1, View line2, View line3, TextView originalPrice, TextView tips, RelativeLayout title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceIcon = balanceIcon;
        this.balanceLack = balanceLack;
        this.checkAlPay = checkAlPay;
        this.checkBalancePay = checkBalancePay;
        this.checkWxPay = checkWxPay;
        this.closeBtn = closeBtn;
        this.confirmPayBtn = confirmPayBtn;
        this.currentPrice = currentPrice;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.originalPrice = originalPrice;
        this.tips = tips;
        this.title = title;
    }

    /**
     * Setters are abstract, so storing a value and updating views is up to a subclass; the getters
     * here only read the field.
     */
    public abstract void setBalance(@Nullable String Balance);

    @Nullable
    public String getBalance() {
        return mBalance;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setCurrentPrice(@Nullable String CurrentPrice);

    @Nullable
    public String getCurrentPrice() {
        return mCurrentPrice;
    }

    public abstract void setOriginalPrice(@Nullable String OriginalPrice);

    @Nullable
    public String getOriginalPrice() {
        return mOriginalPrice;
    }

    /**
     * Primitive, so there is no null state; it reads false until set.
     */
    public abstract void setIsBalanceLack(boolean IsBalanceLack);

    public boolean getIsBalanceLack() {
        return mIsBalanceLack;
    }

    /**
     * An int with no range checked here; it reads 0 until set.
     */
    public abstract void setPayType(int PayType);

    public int getPayType() {
        return mPayType;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching by passing null and false through the component
     * overload.
     */
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_pay; bind with the layout id builds the matching
     * binding, and the cast relies on the view coming from that layout.
     */
    public static ActivityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
    }
}
