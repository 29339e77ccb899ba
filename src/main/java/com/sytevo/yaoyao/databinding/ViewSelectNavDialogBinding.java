/*
 * Declares the binding for layout view_select_nav_dialog: it exposes the top line view and the top
 * text view, and keeps two bindable strings and three click listeners whose setters are left to a
 * subclass. Getters return the stored fields as they are. The static inflate and bind methods are
 * the ways to obtain an instance; each passes this layout's resource id to ViewDataBinding, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ViewSelectNavDialogBinding extends ViewDataBinding {

    /**
     * Both views are set once by the constructor from the subclass's mapped views and never
     * reassigned.
     */
    public final View topLine;
    public final TextView tvTop;
    /**
     * The subclass reads these fields when it rebinds; writing them directly sets no dirty bit, so
     * changes should go through the setters to reach the views.
     */
    @Bindable
    protected String mGdText;
    @Bindable
    protected String mBdText;
    @Bindable
    protected android.view.View.OnClickListener mOnGDMapListener;
    @Bindable
    protected android.view.View.OnClickListener mOnBDMapListener;
    @Bindable
    protected android.view.View.OnClickListener mOnCancelListener;

    protected ViewSelectNavDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View topLine, TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLine = topLine;
        this.tvTop = tvTop;
    }

    /**
     * Implementations flag the value and schedule a rebind; the views change only when the pending
     * bindings run.
     */
    public abstract void setGdText(String gdText);

    public abstract void setBdText(String bdText);

    /**
     * A null listener is applied as is on the next rebind, which clears the click handler on the
     * view it targets.
     */
    public abstract void setOnGDMapListener(android.view.View.OnClickListener onGDMapListener);

    public abstract void setOnBDMapListener(android.view.View.OnClickListener onBDMapListener);

    public abstract void setOnCancelListener(android.view.View.OnClickListener onCancelListener);

    public String getGdText() {
        return mGdText;
    }

    public String getBdText() {
        return mBdText;
    }

    public android.view.View.OnClickListener getOnGDMapListener() {
        return mOnGDMapListener;
    }

    public android.view.View.OnClickListener getOnBDMapListener() {
        return mOnBDMapListener;
    }

    public android.view.View.OnClickListener getOnCancelListener() {
        return mOnCancelListener;
    }


    /**
     * Inflates a fresh copy of the layout; with attachToRoot false the parent only supplies layout
     * params.
     */
    public static ViewSelectNavDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent passed as Object, may be null
    @Deprecated
    public static ViewSelectNavDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewSelectNavDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_select_nav_dialog, root, attachToRoot, component);
    }

    public static ViewSelectNavDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent passed as Object, may be null
    @Deprecated
    public static ViewSelectNavDialogBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false mean the returned root is not attached to any container.
        return (ViewSelectNavDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_select_nav_dialog, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static ViewSelectNavDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent passed as Object, may be null
    @Deprecated
    public static ViewSelectNavDialogBinding bind(View view, Object component) {
        return (ViewSelectNavDialogBinding) bind(component, view, R.layout.view_select_nav_dialog);
    }
}
