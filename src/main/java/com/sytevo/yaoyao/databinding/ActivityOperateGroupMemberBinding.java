/*
 * Declares the views and bindable values of the activity_operate_group_member layout: a confirm
 * text view, a LetterSideBar, two RecyclerViews and an included title binding. It also declares
 * four bindable values: a letter string, a click listener, confirm text and a boolean flag.
 * Setters are abstract and implemented in a subclass, and the getters return the protected fields.
 * The static inflate and bind methods resolve to R.layout.activity_operate_group_member, using
 * DataBindingUtil's default component when none is given.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.LetterSideBar;

public abstract class ActivityOperateGroupMemberBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmBtn;
    @NonNull
    public final LetterSideBar letterBar;
    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final RecyclerView selectedRecycler;
    @NonNull
    public final IncludeTitleBinding title;
    /**
     * Holds null until setLetter is called; in the implementing class a null letter hides the
     * letter view.
     */
    @Bindable
    protected String mLetter;
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected String mConfirmText;
    /**
     * Defaults to false, which the implementing class turns into a hidden confirm button and
     * selected list.
     */
    @Bindable
    protected boolean mShowBottomView;

    protected ActivityOperateGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmBtn
        , LetterSideBar letterBar
        , RecyclerView listRecycler
        , RecyclerView selectedRecycler
        , IncludeTitleBinding title
    ) {
        // _localFieldCount is the number of observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.letterBar = letterBar;
        this.listRecycler = listRecycler;
        this.selectedRecycler = selectedRecycler;
        this.title = title;
        // Links the included title binding to this binding as its container.
        setContainedBinding(this.title);
    }
    public abstract void setLetter(@Nullable String Letter);
    @Nullable
    public String getLetter() {
        return mLetter;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setConfirmText(@Nullable String ConfirmText);
    @Nullable
    public String getConfirmText() {
        return mConfirmText;
    }
    public abstract void setShowBottomView(boolean ShowBottomView);
    public boolean getShowBottomView() {
        return mShowBottomView;
    }

    @NonNull
    public static ActivityOperateGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOperateGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout maps to this binding type; root and attachToRoot are passed
        // on unchanged.
        return (ActivityOperateGroupMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_operate_group_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOperateGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOperateGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the caller adds the returned root view itself.
        return (ActivityOperateGroupMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_operate_group_member, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOperateGroupMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOperateGroupMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Used for a view already inflated from activity_operate_group_member.
        return (ActivityOperateGroupMemberBinding)bind(bindingComponent, view, R.layout.activity_operate_group_member);
    }
}
