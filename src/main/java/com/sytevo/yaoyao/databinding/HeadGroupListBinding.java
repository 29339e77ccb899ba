/*
 * Binding type for head_group_list that exposes its two TextView buttons and holds one bindable
 * click listener. Subclasses receive the buttons through the constructor and implement setOnClick.
 * In the implementing class, setOnClick stores mOnClick and schedules a rebind that attaches the
 * listener to both buttons. getOnClick only returns the stored value. The static inflate and bind
 * overloads build instances from R.layout.head_group_list, and the short forms supply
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

import com.sytevo.yaoyao.R;

public abstract class HeadGroupListBinding extends ViewDataBinding {
    /**
     * This button and groupHelperBtn get the same listener on every rebind.
     */
    @NonNull
    public final android.widget.TextView createGroupBtn;
    @NonNull
    public final android.widget.TextView groupHelperBtn;
    /**
     * The implementing class reads this field during the rebind and hands it to both buttons. A
     * null value leaves them without a click listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected HeadGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView createGroupBtn
        , android.widget.TextView groupHelperBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createGroupBtn = createGroupBtn;
        this.groupHelperBtn = groupHelperBtn;
    }

    /**
     * The change is not applied within this call. The implementation marks the listener dirty, and
     * the buttons pick it up when the pending bindings run.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static HeadGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is attached to root only when attachToRoot is true; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<HeadGroupListBinding>inflateInternal(inflater, R.layout.head_group_list, root, attachToRoot, component);
    }

    @NonNull
    public static HeadGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeadGroupListBinding>inflateInternal(inflater, R.layout.head_group_list, null, false, component);
    }

    public static HeadGroupListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadGroupListBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeadGroupListBinding) bind(component, view, R.layout.head_group_list);
    }
}
