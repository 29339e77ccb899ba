/*
 * Declares the binding for the item_topic_dynamic layout and exposes its views as public final
 * fields: avatar and name, content text, date, location and topic labels, album and comment
 * RecyclerViews, essay cover and title, video thumbnail and time, audio, share, comment, tvZan and
 * the collection CheckBox. Two @Bindable string variables, type and category, have getters that
 * read the protected fields and abstract setters left to a concrete subclass. The static inflate
 * and bind helpers all resolve to R.layout.item_topic_dynamic, cast the result and default the
 * component to DataBindingUtil.getDefaultComponent().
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
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ItemTopicDynamicBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never changes, so callers can keep a
     * reference for the binding's whole life.
     */
    @NonNull
    public final RecyclerView albumRecycler;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final CheckBox cbCollection;
    @NonNull
    public final RecyclerView commentRecycler;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView ivEssayCover;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final ImageView ivVideoImg;
    @NonNull
    public final LinearLayout llEssay;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView tvAudio;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEssayTitle;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTopic;
    @NonNull
    public final TextView tvVideoTime;
    @NonNull
    public final CheckedTextView tvZan;

    /**
     * getType returns this field as it stands, so it is null until a value has been stored.
     */
    @Bindable
    protected String mType;
    /**
     * Read back unchanged by getCategory; it is null until a value has been stored.
     */
    @Bindable
    protected String mCategory;

    /**
     * The view parameters are listed in alphabetical order of field name and stored in that order.
     * Many share the type TextView or ImageView, so a caller that swaps two of them still compiles
     * but binds the wrong widget to a field.
     */
    protected ItemTopicDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView albumRecycler, RoundedImageView avatar, CheckBox cbCollection, RecyclerView commentRecycler, TextView content, ImageView ivEssayCover, ImageView ivReport, ImageView ivVideoImg, LinearLayout llEssay, TextView name, TextView tvAudio, TextView tvComment, TextView tvDate, TextView tvEssayTitle, TextView tvLocation, TextView tvShare, TextView tvTopic, TextView tvVideoTime, CheckedTextView tvZan
        ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.albumRecycler = albumRecycler;
        this.avatar = avatar;
        this.cbCollection = cbCollection;
        this.commentRecycler = commentRecycler;
        this.content = content;
        this.ivEssayCover = ivEssayCover;
        this.ivReport = ivReport;
        this.ivVideoImg = ivVideoImg;
        this.llEssay = llEssay;
        this.name = name;
        this.tvAudio = tvAudio;
        this.tvComment = tvComment;
        this.tvDate = tvDate;
        this.tvEssayTitle = tvEssayTitle;
        this.tvLocation = tvLocation;
        this.tvShare = tvShare;
        this.tvTopic = tvTopic;
        this.tvVideoTime = tvVideoTime;
        this.tvZan = tvZan;
    }
    /**
     * Abstract, so storing the value, flagging it and refreshing the views are all left to the
     * concrete binding.
     */
    public abstract void setType(@Nullable String Type);
    @Nullable
    public String getType() {
        return mType;
    }
    public abstract void setCategory(@Nullable String Category);
    @Nullable
    public String getCategory() {
        return mCategory;
    }

    @NonNull
    public static ItemTopicDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemTopicDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.item_topic_dynamic.
        return (ItemTopicDynamicBinding)inflateInternal(inflater, R.layout.item_topic_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopicDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemTopicDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is detached and its layout params are not
        // resolved against any parent.
        return (ItemTopicDynamicBinding)inflateInternal(inflater, R.layout.item_topic_dynamic, null, false, component);
    }

    @NonNull
    public static ItemTopicDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ItemTopicDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view; the layout id tells the base class which generated
        // binding to create for it.
        return (ItemTopicDynamicBinding)bind(component, view, R.layout.item_topic_dynamic);
    }
}
