/*
 * Base type for the bottom tab bar layout. It holds twelve views, a container and an icon for each
 * tab, with the yao tab present twice as a gray and a yellow pair. It also holds three bindable
 * values: a message count, a click listener and a position. The setters are abstract so a subclass
 * can refresh the views when a value changes, while the getters return the stored fields as last
 * set. The static inflate and bind helpers all resolve to view_bottom_tab; they use
 * DataBindingUtil's default component unless one is passed, and inflate unattached when no parent
 * is given.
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

/**
 * Bottom tab bar: message (with unread badge), friend, yao, discover and mine.
 */
public abstract class ViewBottomTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout discover;
    @NonNull
    public final android.widget.ImageView discoverIcon;
    @NonNull
    public final android.widget.FrameLayout friend;
    @NonNull
    public final android.widget.ImageView friendIcon;
    /**
     * The message container is the only ConstraintLayout among the tab containers; the others are
     * FrameLayouts.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout message;
    @NonNull
    public final android.widget.ImageView messageIcon;
    @NonNull
    public final android.widget.FrameLayout mine;
    @NonNull
    public final android.widget.ImageView mineIcon;
    /**
     * The yao tab has two container and icon pairs, gray and yellow; this class holds both and
     * does not choose which one shows.
     */
    @NonNull
    public final android.widget.FrameLayout yaoGray;
    @NonNull
    public final android.widget.ImageView yaoGrayIcon;
    @NonNull
    public final android.widget.FrameLayout yaoYellow;
    @NonNull
    public final android.widget.ImageView yaoYellowIcon;
    /**
     * A primitive, so it starts at 0 and can never be null.
     */
    @Bindable
    protected int mMessageCount;
    /**
     * Null until setOnClick is called.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    /**
     * Starts at 0 before setPosition; this class does not check the value against the number of
     * tabs.
     */
    @Bindable
    protected int mPosition;

    protected ViewBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout discover
        , android.widget.ImageView discoverIcon
        , android.widget.FrameLayout friend
        , android.widget.ImageView friendIcon
        , android.support.constraint.ConstraintLayout message
        , android.widget.ImageView messageIcon
        , android.widget.FrameLayout mine
        , android.widget.ImageView mineIcon
        , android.widget.FrameLayout yaoGray
        , android.widget.ImageView yaoGrayIcon
        , android.widget.FrameLayout yaoYellow
        , android.widget.ImageView yaoYellowIcon
    ) {
        // Each view argument is stored unchanged in the public final field of the same name, and
        // the subclass supplies them from its mapped view tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.discover = discover;
        this.discoverIcon = discoverIcon;
        this.friend = friend;
        this.friendIcon = friendIcon;
        this.message = message;
        this.messageIcon = messageIcon;
        this.mine = mine;
        this.mineIcon = mineIcon;
        this.yaoGray = yaoGray;
        this.yaoGrayIcon = yaoGrayIcon;
        this.yaoYellow = yaoYellow;
        this.yaoYellowIcon = yaoYellowIcon;
    }

    public abstract void setMessageCount(int messageCount);

    public int getMessageCount() {
        // Returns the stored count; it does not read anything back from the badge view.
        return mMessageCount;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    // ViewBottomTabBindingImpl observes no fields and does not override this.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params to the inflated bar.
        return ViewDataBinding.<ViewBottomTabBinding>inflateInternal(inflater, R.layout.view_bottom_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the bar is inflated without container layout params and is returned
        // unattached.
        return ViewDataBinding.<ViewBottomTabBinding>inflateInternal(inflater, R.layout.view_bottom_tab, null, false, component);
    }

    public static ViewBottomTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBottomTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of view_bottom_tab, because the binding lookup is keyed on
        // that layout id.
        return (ViewBottomTabBinding) bind(component, view, R.layout.view_bottom_tab);
    }
}
