/*
 * Declares typed references to the order-detail views and the click-listener variable for the
 * activity_order_detail layout, plus static entry points that either inflate that layout or attach
 * to a view already inflated from it. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the same layout id, using the default component when the caller
 * gives none. Views are handed in once through the constructor and kept in final fields. The
 * listener lives in mOnClick and is written only through the abstract setOnClick, so a subclass
 * decides when it reaches the views.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ActivityOrderDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Listener shared by the clickable views; getOnClick returns it as last stored, and it is null
     * until a subclass's setOnClick runs.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    public final AppBarLayout appBar;
    public final TextView bookTime;
    public final TextView content;
    @NonNull
    public final TextView cost;
    public final EditText etEvaluate;
    public final TextView evaluate;
    @NonNull
    public final ImageView ivAudio;
    public final RoundedImageView ivAvatar;
    @NonNull
    public final ImageView ivBack;
    public final ImageView ivBg;
    public final ImageView ivBgTail;
    @NonNull
    public final ImageView ivReport;
    public final ImageView ivStatusBar;
    @NonNull
    public final ImageView ivVideo;
    public final TextView orderNo;
    public final TextView orderType;
    public final RatingBar rb;
    public final NestedScrollView recycler;
    public final TextView serviceCost;
    public final TextView serviceIncome;
    public final TextView serviceTime;
    @NonNull
    public final SwipeRefreshLayout swipe;
    public final TextView talk;
    public final TextView tvBookTime;
    @NonNull
    public final TextView tvCommit;
    public final TextView tvContent;
    public final TextView tvCost;
    public final TextView tvEvaluate;
    public final TextView tvName;
    public final TextView tvOrderNo;
    public final TextView tvOrderType;
    public final TextView tvServiceCost;
    public final TextView tvServiceIncome;
    public final TextView tvServiceTime;
    public final TextView tvTalk;
    public final TextView tvTitle;

    /**
     * Only a subclass can call this; it forwards the component, root and count of observed local
     * fields to ViewDataBinding, then stores each view in its matching final field. The view
     * arguments must keep exactly this order, because many share the type TextView and a swap
     * would compile but bind the wrong view.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TextView bookTime, TextView content, TextView cost, EditText etEvaluate, TextView evaluate, ImageView ivAudio, RoundedImageView ivAvatar, ImageView ivBack, ImageView ivBg, ImageView ivBgTail, ImageView ivReport, ImageView ivStatusBar, ImageView ivVideo, TextView orderNo, TextView orderType, RatingBar rb, NestedScrollView recycler, TextView serviceCost, TextView serviceIncome, TextView serviceTime, SwipeRefreshLayout swipe, TextView talk, TextView tvBookTime, TextView tvCommit, TextView tvContent, TextView tvCost, TextView tvEvaluate, TextView tvName, TextView tvOrderNo, TextView tvOrderType, TextView tvServiceCost, TextView tvServiceIncome, TextView tvServiceTime, TextView tvTalk, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bookTime = bookTime;
        this.content = content;
        this.cost = cost;
        this.etEvaluate = etEvaluate;
        this.evaluate = evaluate;
        this.ivAudio = ivAudio;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivBgTail = ivBgTail;
        this.ivReport = ivReport;
        this.ivStatusBar = ivStatusBar;
        this.ivVideo = ivVideo;
        this.orderNo = orderNo;
        this.orderType = orderType;
        this.rb = rb;
        this.recycler = recycler;
        this.serviceCost = serviceCost;
        this.serviceIncome = serviceIncome;
        this.serviceTime = serviceTime;
        this.swipe = swipe;
        this.talk = talk;
        this.tvBookTime = tvBookTime;
        this.tvCommit = tvCommit;
        this.tvContent = tvContent;
        this.tvCost = tvCost;
        this.tvEvaluate = tvEvaluate;
        this.tvName = tvName;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderType = tvOrderType;
        this.tvServiceCost = tvServiceCost;
        this.tvServiceIncome = tvServiceIncome;
        this.tvServiceTime = tvServiceTime;
        this.tvTalk = tvTalk;
        this.tvTitle = tvTitle;
    }

    /**
     * Left abstract: the subclass shown below stores the listener, sets a dirty bit and asks for a
     * rebind, so callers should use this method rather than writing mOnClick.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Uses the default component; with attachToRoot false the root only supplies layout parameters
     * and the new view is not added to it.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate path ends either here or in the two-argument variant below, and both name
        // the same layout id.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }

    /**
     * Same as inflating with no parent and no attaching, since null and false are passed through
     * the component overload.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_order_detail instead of inflating a new one.
     */
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is given this layout id to build the matching binding; the cast
        // relies on the view really coming from that layout.
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
