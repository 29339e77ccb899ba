/*
 * Declares the binding for layout view_open_member_dialog: it exposes the icon view and keeps two
 * bindable strings, name and hint, whose setters are left to a subclass that pushes them into the
 * views. Callers get an instance only through the static inflate and bind methods, which hand this
 * layout's resource id to ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sytevo.yaoyao.R;

public abstract class ViewOpenMemberDialogBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setName; getName reads it back without touching any view, so
     * it can differ from the shown text until pending bindings run.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected String mHint;
    /**
     * Set once by the subclass constructor from the view it found by id, then never reassigned.
     */
    public final ImageView icon;

    protected ViewOpenMemberDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind, so the text view
     * changes only when the pending bindings run.
     */
    public abstract void setName(String name);

    public abstract void setHint(String hint);

    public String getName() {
        return mName;
    }

    public String getHint() {
        return mHint;
    }


    /**
     * Inflates a fresh copy of the layout; with attachToRoot false the parent only supplies layout
     * params.
     */
    public static ViewOpenMemberDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent passed as Object, may be null
    @Deprecated
    public static ViewOpenMemberDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewOpenMemberDialogBinding) ViewDataBinding.<ViewOpenMemberDialogBinding>inflateInternal(inflater, R.layout.view_open_member_dialog, root, attachToRoot, component);
    }

    public static ViewOpenMemberDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent passed as Object, may be null
    @Deprecated
    public static ViewOpenMemberDialogBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the returned root is not attached to any container.
        return (ViewOpenMemberDialogBinding) ViewDataBinding.<ViewOpenMemberDialogBinding>inflateInternal(inflater, R.layout.view_open_member_dialog, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewOpenMemberDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent passed as Object, may be null
    @Deprecated
    public static ViewOpenMemberDialogBinding bind(View view, Object component) {
        return (ViewOpenMemberDialogBinding) bind(component, view, R.layout.view_open_member_dialog);
    }
}
