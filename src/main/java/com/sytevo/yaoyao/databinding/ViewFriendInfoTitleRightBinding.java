/*
 * Abstract binding for view_friend_info_title_right that keeps one bindable string, mCloseScore;
 * subclasses implement setCloseScore to store it and refresh the view. The inflate and bind
 * overloads without a component use DataBindingUtil's default component, and all of them resolve
 * to the same layout resource before casting to this type.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;

public abstract class ViewFriendInfoTitleRightBinding extends ViewDataBinding {
    @Bindable
    protected String mCloseScore;

    protected ViewFriendInfoTitleRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must write mCloseScore, since getCloseScore reads only that field.
     */
    public abstract void setCloseScore(String closeScore);

    public String getCloseScore() {
        return mCloseScore;
    }

    public static ViewFriendInfoTitleRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFriendInfoTitleRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewFriendInfoTitleRightBinding)inflateInternal(inflater, R.layout.view_friend_info_title_right, root, attachToRoot, component);
    }
    public static ViewFriendInfoTitleRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFriendInfoTitleRightBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return (ViewFriendInfoTitleRightBinding)inflateInternal(inflater, R.layout.view_friend_info_title_right, null, false, component);
    }
    public static ViewFriendInfoTitleRightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFriendInfoTitleRightBinding bind(View view, Object component) {
        return (ViewFriendInfoTitleRightBinding)bind(component, view, R.layout.view_friend_info_title_right);
    }
}
