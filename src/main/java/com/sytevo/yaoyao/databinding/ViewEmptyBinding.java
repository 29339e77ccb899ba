/*
 * Abstract binding for the view_empty layout that holds one bindable string, mShowText, which
 * subclasses push to the view through setShowText. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component, then funnel into inflateInternal or bind
 * with R.layout.view_empty and cast the result to this type.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;

public abstract class ViewEmptyBinding extends ViewDataBinding {
    @Bindable
    protected String mShowText;

    protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the value in mShowText, because getShowText reads only that
     * field.
     */
    public abstract void setShowText(String showText);

    public String getShowText() {
        return mShowText;
    }

    public static ViewEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewEmptyBinding)inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
    }
    public static ViewEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEmptyBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root to a hierarchy itself.
        return (ViewEmptyBinding)inflateInternal(inflater, R.layout.view_empty, null, false, component);
    }
    public static ViewEmptyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEmptyBinding bind(View view, Object component) {
        return (ViewEmptyBinding)bind(component, view, R.layout.view_empty);
    }
}
