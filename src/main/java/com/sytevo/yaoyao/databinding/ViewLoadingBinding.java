/*
 * Abstract binding for view_loading that exposes its progress bar as a public field and keeps one
 * bindable message string. The constructor receives the bar from the subclass's mapped views,
 * setMessage is left to the subclass, and the static inflate and bind overloads resolve the
 * default component before inflating or binding R.layout.view_loading.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;

public abstract class ViewLoadingBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so callers drive the bar directly; executeBindings
     * never touches it.
     */
    public final ContentLoadingProgressBar progressBar;
    @Bindable
    protected String mMessage;

    /**
     * The subclass maps progressBar from the inflated tree and passes it here along with the root.
     */
    protected ViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
    public abstract void setMessage(String message);

    public String getMessage() {
        return mMessage;
    }

    public static ViewLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewLoadingBinding)inflateInternal(inflater, R.layout.view_loading, root, attachToRoot, component);
    }
    public static ViewLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLoadingBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewLoadingBinding)inflateInternal(inflater, R.layout.view_loading, null, false, component);
    }
    public static ViewLoadingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLoadingBinding bind(View view, Object component) {
        return (ViewLoadingBinding)bind(component, view, R.layout.view_loading);
    }
}
