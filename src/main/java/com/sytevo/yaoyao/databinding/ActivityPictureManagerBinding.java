/*
 * Declares the typed binding for the picture-manager layout: seven view references fixed at
 * construction, four bindable values whose setters a subclass implements, and static factories
 * that inflate or bind the layout. Factories without a component argument pass DataBindingUtil's
 * default component to the overloads that take one. All of them name
 * R.layout.activity_picture_manager and cast the result to this type.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ActivityPictureManagerBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmBtn;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ImageView statusBar;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout titleContainer;
    @NonNull
    public final ImageView titleLeftIcon;
    /**
     * The getters below just return the last stored value. In the subclass shown here, setting a
     * value also marks it dirty and requests a rebind.
     */
    @Bindable
    protected boolean mConfirmEnable;
    @Bindable
    protected String mConfirmText;
    @Bindable
    protected String mTitle;
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * Receives views already located by the subclass and stores them as given; the local field
     * count goes to the superclass.
     */
    protected ActivityPictureManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmBtn
        , RecyclerView recycler
        , ImageView statusBar
        , SwipeRefreshLayout swipe
        , TextView title
        , ConstraintLayout titleContainer
        , ImageView titleLeftIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.recycler = recycler;
        this.statusBar = statusBar;
        this.swipe = swipe;
        this.title = title;
        this.titleContainer = titleContainer;
        this.titleLeftIcon = titleLeftIcon;
    }
    public abstract void setConfirmEnable(boolean ConfirmEnable);
    public boolean getConfirmEnable() {
        return mConfirmEnable;
    }

    public abstract void setConfirmText(@Nullable String ConfirmText);
    @Nullable
    public String getConfirmText() {
        return mConfirmText;
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root, and root may be null.
     */
    @NonNull
    public static ActivityPictureManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPictureManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPictureManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPictureManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPictureManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent the layout is inflated detached, with a null root and attachToRoot
        // false.
        return (ActivityPictureManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture_manager, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view instead of inflating one; the view must come from
     * activity_picture_manager, since that layout id is passed to the lookup.
     */
    @NonNull
    public static ActivityPictureManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPictureManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPictureManagerBinding)bind(bindingComponent, view, R.layout.activity_picture_manager);
    }
}
