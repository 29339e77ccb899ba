/*
 * Declares the binding type for the item_location layout. It holds the layout's two TextViews and
 * its CheckBox, and it stores the address name and detail strings that a subclass writes into
 * those text views. The inflate overloads create the views from R.layout.item_location, and the
 * bind overloads attach to a view that is already inflated. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ItemLocationBinding extends ViewDataBinding {
    public final TextView addressDetail;
    public final TextView addressName;
    public final CheckBox checkbox;
    @Bindable
    protected String mAddressName;
    @Bindable
    protected String mAddressDetail;

    protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressDetail, TextView addressName, CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressDetail = addressDetail;
        this.addressName = addressName;
        this.checkbox = checkbox;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind, rather than writing to
     * the TextView at once.
     */
    public abstract void setAddressName(String addressName);

    public String getAddressName() {
        return mAddressName;
    }

    public abstract void setAddressDetail(String addressDetail);

    public String getAddressDetail() {
        return mAddressDetail;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller must add
     * the view itself.
     */
    public static ItemLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
    }

    public static ItemLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLocationBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
    }

    public static ItemLocationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLocationBinding bind(View view, Object component) {
        return (ItemLocationBinding)bind(component, view, R.layout.item_location);
    }
}
