/*
 * Typed holder for the fragment_friend layout. It exposes its title bar, buttons, swipe-refresh
 * list, letter side bar, overlay letter and background view. Three bindable variables are
 * declared: a click listener, a letter string and a showBg flag. Each has an abstract setter that
 * the concrete binding implements and a getter returning the stored value. The inflate and bind
 * overloads all use the fragment_friend layout id, with the default component when none is passed.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.LetterSideBar;

public abstract class FragmentFriendBinding extends ViewDataBinding {
    public final ImageView addBtn;
    /**
     * Typed as a plain View, so callers can only use View methods on it without a cast.
     */
    public final View bg;
    public final TextView letter;
    public final LetterSideBar letterBar;
    public final RecyclerView recycler;
    public final ImageView searchBtn;
    public final ImageView statusBar;
    public final SwipeRefreshLayout swipe;
    public final ConstraintLayout titleBar;
    /**
     * Null until setOnClick is called.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * Null until setLetter is called; the getter returns exactly what was stored.
     */
    @Bindable
    protected String mLetter;
    /**
     * Defaults to false, so getShowBg reports false before any call to setShowBg.
     */
    @Bindable
    protected boolean mShowBg;
    protected FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addBtn, View bg, TextView letter, LetterSideBar letterBar, RecyclerView recycler,
        ImageView searchBtn, ImageView statusBar, SwipeRefreshLayout swipe, ConstraintLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.bg = bg;
        this.letter = letter;
        this.letterBar = letterBar;
        this.recycler = recycler;
        this.searchBtn = searchBtn;
        this.statusBar = statusBar;
        this.swipe = swipe;
        this.titleBar = titleBar;
    }
    /**
     * Abstract so that the concrete binding can mark the value dirty and schedule a rebind as it
     * stores it.
     */
    public abstract void setOnClick(View.OnClickListener onClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * As with setOnClick, the implementation decides how the new letter reaches the views.
     */
    public abstract void setLetter(String letter);
    public String getLetter() {
        return mLetter;
    }
    /**
     * Takes a primitive boolean, so the stored flag can never be null.
     */
    public abstract void setShowBg(boolean showBg);
    public boolean getShowBg() {
        return mShowBg;
    }
    /**
     * Inflates detached from any parent, with the default component.
     */
    public static FragmentFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFriendBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friend, null, false, component);
    }
    public static FragmentFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friend, root, attachToRoot, component);
    }
    /**
     * Wraps a fragment_friend view that is already inflated, using the default component.
     */
    public static FragmentFriendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFriendBinding bind(View view, Object component) {
        return (FragmentFriendBinding)bind(component, view, R.layout.fragment_friend);
    }
}
