/*
 * Declares the base binding for a group-member item: it holds the bound name and the image view,
 * and offers factories that inflate item_group_info_member or wrap an existing view. setName is
 * left to the implementation, which writes the name into a TextView of the layout and schedules
 * the refresh.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemGroupInfoMemberBinding extends ViewDataBinding {

    /**
     * Read back by getName. Only the implementation's setName changes it, and that call also marks
     * the text for update.
     */
    @Bindable
    protected String mName;
    public final com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image;
    protected ItemGroupInfoMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setName(String Name);
    public String getName() {
        return mName;
    }

    /**
     * Uses the default binding component; the deprecated overload accepts any component object.
     */
    public static ItemGroupInfoMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupInfoMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemGroupInfoMemberBinding) ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.item_group_info_member, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent given, the inflated view is returned unattached.
     */
    public static ItemGroupInfoMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupInfoMemberBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemGroupInfoMemberBinding) ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.item_group_info_member, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_group_info_member, using the default component.
     */
    public static ItemGroupInfoMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupInfoMemberBinding bind(View view, Object bindingComponent) {
        return (ItemGroupInfoMemberBinding)bind(bindingComponent, view, com.sytevo.yaoyao.R.layout.item_group_info_member);
    }
}
