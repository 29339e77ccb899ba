/*
 * Holds the views and bindable variables of the activity_friend_dynamic layout for an activity
 * that shows a swipe-refreshable list with a comment input row. A subclass finds the views and
 * passes them to the constructor. It also implements the four abstract setters, which store a
 * value and schedule the views to update. The getters return the stored fields directly. The
 * static inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.activity_friend_dynamic; the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityFriendDynamicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText commentInput;
    @NonNull
    public final android.widget.LinearLayout commentInputContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView sendBtn;
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipe;
    @NonNull
    public final android.widget.ImageView titleLeftIcon;
    /**
     * The four protected bindable fields are written by the subclass setters and read back
     * unchanged by the getters, so a getter shows a new value before the views have been rebound.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected boolean mShowCommentContainer;
    @Bindable
    protected java.lang.String mCommentContent;

    /**
     * The view arguments arrive already resolved by the subclass. _localFieldCount is forwarded to
     * ViewDataBinding as the number of observable fields the subclass watches.
     */
    protected ActivityFriendDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText commentInput
        , android.widget.LinearLayout commentInputContainer
        , android.support.v7.widget.RecyclerView recycler
        , android.widget.TextView sendBtn
        , android.view.View statusBar
        , android.support.v4.widget.SwipeRefreshLayout swipe
        , android.widget.ImageView titleLeftIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInput = commentInput;
        this.commentInputContainer = commentInputContainer;
        this.recycler = recycler;
        this.sendBtn = sendBtn;
        this.statusBar = statusBar;
        this.swipe = swipe;
        this.titleLeftIcon = titleLeftIcon;
    }

    /**
     * An implementation must store the listener and mark it changed; setting the field alone would
     * leave the views showing the old listener.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * A boolean, so it has no null state and the getter returns false until set.
     */
    public abstract void setShowCommentContainer(boolean showCommentContainer);

    public boolean getShowCommentContainer() {
        return mShowCommentContainer;
    }

    public abstract void setCommentContent(@Nullable java.lang.String commentContent);

    @Nullable
    public java.lang.String getCommentContent() {
        return mCommentContent;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityFriendDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFriendDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFriendDynamicBinding>inflateInternal(inflater, R.layout.activity_friend_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFriendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFriendDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters apply.
        return ViewDataBinding.<ActivityFriendDynamicBinding>inflateInternal(inflater, R.layout.activity_friend_dynamic, null, false, component);
    }

    /**
     * The view must be the root of an activity_friend_dynamic layout, because bind looks up the
     * binding for that layout id.
     */
    public static ActivityFriendDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFriendDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFriendDynamicBinding) bind(component, view, R.layout.activity_friend_dynamic);
    }
}
