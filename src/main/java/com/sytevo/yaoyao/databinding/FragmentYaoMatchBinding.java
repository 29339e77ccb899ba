/*
 * Declares the abstract binding for the match fragment layout. It holds the ten view references a
 * subclass passes in, and four bindable inputs: a boolean, two strings and a click listener. Each
 * input has a concrete getter and an abstract setter, and the subclass setter is what stores the
 * value and schedules the view update. The static inflate and bind methods all resolve to
 * R.layout.fragment_yao_match. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.RingProgressView;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

/**
 * Callers hold this type and use the public view fields directly. The setters are implemented by a
 * subclass bound to the same layout.
 */
public abstract class FragmentYaoMatchBinding extends ViewDataBinding {
    public final ImageView addFriendBtn;
    public final ImageView dislikeBtn;
    public final ImageView hellowBtn;
    public final TextView matchBtn;
    public final TextView matchFriendId;
    public final ConstraintLayout matchFriendInfoContainer;
    public final RingProgressView matchFriendScorePb;
    public final TextView moreFriendBtn;
    public final SwipeRefreshLayout swipe;
    public final RoundedImageView todayRecommendFriend;
    /**
     * Written only by subclass setters. Each getter simply returns the last value stored.
     */
    @Bindable
    protected boolean mHaveMatchFriend;
    @Bindable
    protected String mMatchFriendNick;
    @Bindable
    protected String mMatchScore;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    /**
     * The view arguments must arrive in this order, because the subclass casts them from fixed
     * slots of the mapped bindings array. _localFieldCount is the number of observable fields the
     * base class tracks.
     */
    protected FragmentYaoMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addFriendBtn
        , ImageView dislikeBtn
        , ImageView hellowBtn
        , TextView matchBtn
        , TextView matchFriendId
        , ConstraintLayout matchFriendInfoContainer
        , RingProgressView matchFriendScorePb
        , TextView moreFriendBtn
        , SwipeRefreshLayout swipe
        , RoundedImageView todayRecommendFriend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFriendBtn = addFriendBtn;
        this.dislikeBtn = dislikeBtn;
        this.hellowBtn = hellowBtn;
        this.matchBtn = matchBtn;
        this.matchFriendId = matchFriendId;
        this.matchFriendInfoContainer = matchFriendInfoContainer;
        this.matchFriendScorePb = matchFriendScorePb;
        this.moreFriendBtn = moreFriendBtn;
        this.swipe = swipe;
        this.todayRecommendFriend = todayRecommendFriend;
    }
    /**
     * The implementation stores the flag, marks it dirty and requests a rebind. Calling the getter
     * right afterwards returns the new value even before the views change.
     */
    public abstract void setHaveMatchFriend(boolean HaveMatchFriend);
    public boolean getHaveMatchFriend() {
        return mHaveMatchFriend;
    }

    public abstract void setMatchFriendNick(String MatchFriendNick);
    public String getMatchFriendNick() {
        return mMatchFriendNick;
    }

    public abstract void setMatchScore(String MatchScore);
    public String getMatchScore() {
        return mMatchScore;
    }

    public abstract void setOnClick(android.view.View.OnClickListener OnClick);
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * attachToRoot behaves as in LayoutInflater: when it is true, the new view tree is added to
     * root.
     */
    public static FragmentYaoMatchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYaoMatchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the match layout through the data-binding machinery and casts the resulting
        // binding to this type.
        return ((FragmentYaoMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yao_match, root, attachToRoot, component));
    }
    public static FragmentYaoMatchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYaoMatchBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ((FragmentYaoMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yao_match, null, false, component));
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentYaoMatchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYaoMatchBinding bind(View view, Object component) {
        return (FragmentYaoMatchBinding)bind(component, view, R.layout.fragment_yao_match);
    }
}
