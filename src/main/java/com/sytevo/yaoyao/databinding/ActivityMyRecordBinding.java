/*
 * Declares the views and bindable values of the activity_my_record layout: two rounded images,
 * three text views, an included title binding, an int count and a click listener. The setters are
 * abstract and left to the implementing class, while the getters return the protected fields.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_my_record. The overloads without a component pass DataBindingUtil's default
 * one.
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
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ActivityMyRecordBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivCollection;
    @NonNull
    public final RoundedImageView ivRelease;
    @NonNull
    public final IncludeTitleBinding title;
    @NonNull
    public final TextView tvCollection;
    @NonNull
    public final TextView tvRelease;
    @NonNull
    public final TextView tvReleaseCount;
    /**
     * Holds 0 until setCount is called; getCount reads it.
     */
    @Bindable
    protected int mCount;
    @Bindable
    protected View.OnClickListener mOnClick;

    protected ActivityMyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivCollection
        , RoundedImageView ivRelease
        , IncludeTitleBinding title
        , TextView tvCollection
        , TextView tvRelease
        , TextView tvReleaseCount
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollection = ivCollection;
        this.ivRelease = ivRelease;
        this.title = title;
        // Links the included title binding to this binding as its container.
        setContainedBinding(this.title);
        this.tvCollection = tvCollection;
        this.tvRelease = tvRelease;
        this.tvReleaseCount = tvReleaseCount;
    }
    public abstract void setCount(int Count);
    public int getCount() {
        return mCount;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, and the deprecated overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that the activity_my_record layout produces this binding type.
        return (ActivityMyRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the caller must add the returned root view itself.
        return (ActivityMyRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_record, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Used for a view already inflated from activity_my_record; the layout id lets the base
        // class pick the matching binding.
        return (ActivityMyRecordBinding)bind(bindingComponent, view, R.layout.activity_my_record);
    }
}
