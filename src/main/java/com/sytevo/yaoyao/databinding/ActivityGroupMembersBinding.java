/*
 * Gives typed access to the activity_group_members layout: a letter side bar, a recycler inside a
 * swipe layout, and an included title whose own binding is nested in this one. Instances come from
 * the static inflate and bind methods; setLetter is abstract, and getLetter returns the protected
 * mLetter field.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.LetterSideBar;

public abstract class ActivityGroupMembersBinding extends ViewDataBinding {
    @NonNull
    public final LetterSideBar letterBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @Nullable
    public final IncludeTitleBinding title;
    @Bindable
    protected String mLetter;

    protected ActivityGroupMembersBinding(Object _bindingComponent, View _root, int _localFieldCount, LetterSideBar letterBar, RecyclerView recycler, SwipeRefreshLayout swipe, IncludeTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.letterBar = letterBar;
        this.recycler = recycler;
        this.swipe = swipe;
        this.title = title;
        // Registers the included title binding as contained in this one, so that a rebind request
        // from the title binding is routed through this binding.
        setContainedBinding(this.title);
    }

    public String getLetter() {
        return mLetter;
    }

    /**
     * Abstract; getLetter reads mLetter directly, so what a call here does beyond storing that
     * field is left to the subclass.
     */
    public abstract void setLetter(@Nullable String letter);

    @NonNull
    public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_group_members and returns its binding in one step; with attachToRoot
        // false the caller must add the root view itself.
        return ViewDataBinding.<ActivityGroupMembersBinding>inflateInternal(inflater, R.layout.activity_group_members, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root has no parent and gets no layout
        // parameters from one.
        return ViewDataBinding.<ActivityGroupMembersBinding>inflateInternal(inflater, R.layout.activity_group_members, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_group_members instead of inflating a new one,
     * using the default component.
     */
    public static ActivityGroupMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupMembersBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupMembersBinding)bind(component, view, R.layout.activity_group_members);
    }
}
