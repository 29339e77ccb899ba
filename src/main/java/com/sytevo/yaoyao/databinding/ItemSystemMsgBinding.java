/*
 * Declares the binding for the item_system_msg layout: three TextViews for content, title and
 * time, and three @Bindable string variables. The getters here read the fields, while the setters
 * are abstract; ItemSystemMsgBindingImpl implements them by storing the value and scheduling a
 * rebind that copies each string into its TextView. The static inflate and bind helpers resolve to
 * R.layout.item_system_msg and cast the result, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ItemSystemMsgBinding extends ViewDataBinding {

    @NonNull
    public final TextView msgContent;
    @NonNull
    public final TextView msgTitle;
    @NonNull
    public final TextView time;
    /**
     * In ItemSystemMsgBindingImpl these fields are written only by the setters, so each getter
     * returns null until its setter has been called.
     */
    @Bindable
    protected String mMsgTitle;
    @Bindable
    protected String mMsgContent;
    @Bindable
    protected String mMsgTime;

    /**
     * The three views arrive already located in the inflated layout and are stored once; the
     * fields are final.
     */
    protected ItemSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView msgContent, TextView msgTitle, TextView time
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgContent = msgContent;
        this.msgTitle = msgTitle;
        this.time = time;
    }
    public abstract void setMsgTitle(@Nullable String MsgTitle);
    @Nullable
    public String getMsgTitle() {
        return mMsgTitle;
    }
    public abstract void setMsgContent(@Nullable String MsgContent);
    @Nullable
    public String getMsgContent() {
        return mMsgContent;
    }
    public abstract void setMsgTime(@Nullable String MsgTime);
    @Nullable
    public String getMsgTime() {
        return mMsgTime;
    }

    @NonNull
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; when it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSystemMsgBinding)inflateInternal(inflater, R.layout.item_system_msg, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is detached and its layout params are not
        // resolved against any parent.
        return (ItemSystemMsgBinding)inflateInternal(inflater, R.layout.item_system_msg, null, false, component);
    }

    @NonNull
    public static ItemSystemMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ItemSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which generated binding the base class builds for this view.
        return (ItemSystemMsgBinding)bind(component, view, R.layout.item_system_msg);
    }
}
