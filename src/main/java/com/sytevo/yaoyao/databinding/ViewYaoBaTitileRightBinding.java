/*
 * Declares the binding for layout view_yao_ba_titile_right: it exposes the image view iv and the
 * count text view, and keeps one bindable int whose setter is left to a subclass that turns it
 * into the count's text and visibility. Instances come only from the static inflate and bind
 * methods, which pass this layout's resource id to ViewDataBinding; overloads lacking a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ViewYaoBaTitileRightBinding extends ViewDataBinding {

    public final ImageView iv;
    public final TextView tvCount;
    /**
     * Defaults to 0, so the first rebind shows tvCount as GONE until setCount supplies a non-zero
     * value.
     */
    @Bindable
    protected int mCount;

    protected ViewYaoBaTitileRightBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iv, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvCount = tvCount;
    }

    /**
     * Negative values are stored and shown as they are; only 0 hides the count view.
     */
    public abstract void setCount(int uCenterCount);

    public int getCount() {
        return mCount;
    }


    public static ViewYaoBaTitileRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent passed as Object, may be null
    @Deprecated
    public static ViewYaoBaTitileRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewYaoBaTitileRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_yao_ba_titile_right, root, attachToRoot, component);
    }

    public static ViewYaoBaTitileRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent passed as Object, may be null
    @Deprecated
    public static ViewYaoBaTitileRightBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewYaoBaTitileRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_yao_ba_titile_right, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewYaoBaTitileRightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent passed as Object, may be null
    @Deprecated
    public static ViewYaoBaTitileRightBinding bind(View view, Object component) {
        return (ViewYaoBaTitileRightBinding) bind(component, view, R.layout.view_yao_ba_titile_right);
    }
}
