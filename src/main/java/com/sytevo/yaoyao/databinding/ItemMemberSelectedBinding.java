/*
 * Declares the binding type for the item_member_selected layout. It exposes the layout's single
 * RoundedImageView as the final image field and declares no bindable variables. The inflate
 * overloads build the views from R.layout.item_member_selected, and the bind overloads wrap a view
 * already inflated from it. The overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ItemMemberSelectedBinding extends ViewDataBinding {
    public final RoundedImageView image;

    /**
     * The local field count and the image view come from the subclass, after it has mapped the
     * inflated views.
     */
    protected ItemMemberSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * With attachToRoot false, the parent only provides layout parameters and the caller adds the
     * view itself.
     */
    public static ItemMemberSelectedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMemberSelectedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemMemberSelectedBinding>inflateInternal(inflater, R.layout.item_member_selected, root, attachToRoot, component);
    }

    public static ItemMemberSelectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMemberSelectedBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent means the root's XML layout parameters are not applied against any
        // container.
        return ViewDataBinding.<ItemMemberSelectedBinding>inflateInternal(inflater, R.layout.item_member_selected, null, false, component);
    }

    public static ItemMemberSelectedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMemberSelectedBinding bind(View view, Object component) {
        // The layout id lets the lookup match the view against item_member_selected before the
        // cast.
        return (ItemMemberSelectedBinding)bind(component, view, R.layout.item_member_selected);
    }
}
