/*
 * Declares the base type for a group-helper row: four bindable values, the six view references an
 * implementation supplies, and factories that inflate item_group_helper or bind an existing view.
 * The setters are abstract, so every write goes through the implementation, which marks the value
 * dirty and schedules the view update. The getters only return the stored fields.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemGroupHelperBinding extends ViewDataBinding {

    @Bindable
    protected String mGroupName;

    @Bindable
    protected String mMessage;

    @Bindable
    protected String mTime;

    /**
     * Holds an integer code that the implementation turns into label text, a text color, and the
     * choice between showing the status label or the accept button.
     */
    @Bindable
    protected int mStatus;

    public final android.widget.TextView acceptBtn;

    public final android.widget.TextView groupName;

    public final com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image;

    public final android.widget.TextView message;

    public final android.widget.TextView status;

    public final android.widget.TextView time;

    /**
     * The views arrive already cast from the mapped bindings array, and the implementation decides
     * which slot feeds each parameter.
     */
    protected ItemGroupHelperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView acceptBtn
        , android.widget.TextView groupName
        , com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image
        , android.widget.TextView message
        , android.widget.TextView status
        , android.widget.TextView time
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptBtn = acceptBtn;
        this.groupName = groupName;
        this.image = image;
        this.message = message;
        this.status = status;
        this.time = time;
    }

    public abstract void setGroupName(String GroupName);
    public String getGroupName() {
        return mGroupName;
    }
    public abstract void setMessage(String Message);
    public String getMessage() {
        return mMessage;
    }
    public abstract void setTime(String Time);
    public String getTime() {
        return mTime;
    }
    public abstract void setStatus(int Status);
    public int getStatus() {
        return mStatus;
    }

    /**
     * Uses the default binding component; the deprecated overload lets a caller pass another one.
     */
    public static ItemGroupHelperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupHelperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemGroupHelperBinding) ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.item_group_helper, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent given, the inflated view is returned unattached.
     */
    public static ItemGroupHelperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupHelperBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemGroupHelperBinding) ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.item_group_helper, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_group_helper, again with the default component.
     */
    public static ItemGroupHelperBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupHelperBinding bind(View view, Object bindingComponent) {
        return (ItemGroupHelperBinding)bind(bindingComponent, view, com.sytevo.yaoyao.R.layout.item_group_helper);
    }
}
