/*
 * Typed holder for the head_essay_detail layout. It exposes an image, a RecyclerView and six text
 * views as final fields, plus two bindable values: a click listener and a type string. The setters
 * are abstract, so the concrete subclass stores each value and refreshes the views, using type to
 * choose which media views are visible. The getters here only read the stored fields. Instances
 * come from inflate or bind, and each overload without a component forwards DataBindingUtil's
 * default component to the deprecated overload that takes one.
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

public abstract class HeadEssayDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivVideoImg;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView tvAudio;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvVideoTime;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    /**
     * Type string read by the subclass on rebind. A null value, like any value it does not match,
     * leaves every type-dependent view hidden.
     */
    @Bindable
    protected java.lang.String mType;

    /**
     * Views arrive in alphabetical field order, and the subclass passes its mapped slots in that
     * order.
     */
    protected HeadEssayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivVideoImg
        , android.support.v7.widget.RecyclerView recycler
        , android.widget.TextView tvAudio
        , android.widget.TextView tvContent
        , android.widget.TextView tvDate
        , android.widget.TextView tvDesc
        , android.widget.TextView tvTitle
        , android.widget.TextView tvVideoTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoImg = ivVideoImg;
        this.recycler = recycler;
        this.tvAudio = tvAudio;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvVideoTime = tvVideoTime;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Setting type does not touch the views at once. It marks the binding dirty, and visibility
     * changes on the next rebind.
     */
    public abstract void setType(@Nullable java.lang.String type);

    @Nullable
    public java.lang.String getType() {
        return mType;
    }

    @NonNull
    public static HeadEssayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadEssayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged to the layout inflation along with the
        // head_essay_detail layout id.
        return ViewDataBinding.<HeadEssayDetailBinding>inflateInternal(inflater, R.layout.head_essay_detail, root, attachToRoot, component);
    }

    @NonNull
    public static HeadEssayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadEssayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must insert the root view, for example
        // as a list header.
        return ViewDataBinding.<HeadEssayDetailBinding>inflateInternal(inflater, R.layout.head_essay_detail, null, false, component);
    }

    public static HeadEssayDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadEssayDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a head_essay_detail layout.
        return (HeadEssayDetailBinding) bind(component, view, R.layout.head_essay_detail);
    }
}
