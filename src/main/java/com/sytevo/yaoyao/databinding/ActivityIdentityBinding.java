/*
 * Declares typed view handles and bindable state for the identity layout, plus static factories
 * that inflate or bind R.layout.activity_identity and return this type. The constructor receives
 * views already resolved by a subclass, stores them in public final fields and links the included
 * title binding as a child. The card number, click listener and edit flag live in protected fields
 * that plain getters read. Their setters are abstract, so the subclass decides how a change marks
 * views for update. Every factory without a component argument forwards to its overload, passing
 * DataBindingUtil's default component.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytevo.yaoyao.R;

public abstract class ActivityIdentityBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed values the subclass tracks; it is passed straight
     * to ViewDataBinding. The view arguments must come in the order of the fields they fill.
     */
    protected ActivityIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView backImage
            , android.widget.TextView backTitle
            , com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView frontImage
            , android.widget.TextView frontTitle
            , android.support.v4.widget.SwipeRefreshLayout swipe
            , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.backTitle = backTitle;
        this.frontImage = frontImage;
        this.frontTitle = frontTitle;
        this.swipe = swipe;
        this.title = title;
        // Links the included title binding to this one as its container.
        setContainedBinding(this.title);
    }

    public final com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView backImage;

    public final android.widget.TextView backTitle;

    public final com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView frontImage;

    public final android.widget.TextView frontTitle;

    public final android.support.v4.widget.SwipeRefreshLayout swipe;

    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;


    @Bindable
    protected String mIdentityCardNum;
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * Stays false until setCanEdit runs.
     */
    @Bindable
    protected boolean mCanEdit;

    public abstract void setIdentityCardNum(@Nullable String IdentityCardNum);
    @Nullable
    public String getIdentityCardNum() {
        return mIdentityCardNum;
    }
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setCanEdit(boolean CanEdit);
    public boolean getCanEdit() {
        return mCanEdit;
    }

    @NonNull
    public static ActivityIdentityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityIdentityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityIdentityBinding)android.databinding.ViewDataBinding.<ActivityIdentityBinding>inflateInternal(inflater, R.layout.activity_identity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIdentityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityIdentityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view comes back unattached.
        return (ActivityIdentityBinding)android.databinding.ViewDataBinding.<ActivityIdentityBinding>inflateInternal(inflater, R.layout.activity_identity, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityIdentityBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityIdentityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an existing view of R.layout.activity_identity rather than inflating a new one.
        return (ActivityIdentityBinding)android.databinding.ViewDataBinding.<ActivityIdentityBinding>bind(bindingComponent, view, R.layout.activity_identity);
    }
}
