/*
 * Typed holder for the footer_ycs_detail layout, whose only exposed view is the tvAllEvaluate
 * TextView. The inflate and bind overloads all route to ViewDataBinding with that layout id and
 * cast the result to this type. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class FooterYcsDetailBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never replaced.
     */
    public final TextView tvAllEvaluate;
    protected FooterYcsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAllEvaluate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAllEvaluate = tvAllEvaluate;
    }
    /**
     * Passes a null parent and false for attach, so the returned root is detached.
     */
    public static FooterYcsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FooterYcsDetailBinding inflate(LayoutInflater inflater, Object component) {
        return (FooterYcsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.footer_ycs_detail, null, false, component);
    }
    public static FooterYcsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FooterYcsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id is fixed, so this always inflates footer_ycs_detail whatever the caller
        // passes.
        return (FooterYcsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.footer_ycs_detail, root, attachToRoot, component);
    }
    /**
     * Binds a view of this layout that was already inflated, using the default component.
     */
    public static FooterYcsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FooterYcsDetailBinding bind(View view, Object component) {
        return (FooterYcsDetailBinding)bind(component, view, R.layout.footer_ycs_detail);
    }
}
