/*
 * Declares the binding type for the item_message_list layout. It exposes the row's text views,
 * image, inner ConstraintLayout and delete view as final fields. It also holds five bindable
 * values (swipe flag, name, content, time and count), which the subclass turns into text,
 * visibility and swipe state. Getters read these fields directly, while setters are left to the
 * subclass so that each can mark its dirty bit. The static inflate and bind overloads create or
 * attach the binding for R.layout.item_message_list, filling in the default component when none is
 * given.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ItemMessageListBinding extends ViewDataBinding {
    public final TextView content;
    public final TextView count;
    public final TextView delete;
    public final RoundedImageView image;
    public final ConstraintLayout item;
    public final TextView name;
    public final TextView time;
    /**
     * Until their setters run, mSwipeEnable is false, mCount is 0 and the String fields are null.
     */
    @Bindable
    protected boolean mSwipeEnable;
    @Bindable
    protected String mName;
    @Bindable
    protected String mContent;
    @Bindable
    protected String mTime;
    @Bindable
    protected int mCount;

    /**
     * The subclass passes each view from its mapped slot in this parameter order, so reordering
     * the parameters here also requires reordering the casts there.
     */
    protected ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView count, TextView delete, RoundedImageView image, ConstraintLayout item, TextView name, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.count = count;
        this.delete = delete;
        this.image = image;
        this.item = item;
        this.name = name;
        this.time = time;
    }

    public abstract void setName(String name);

    public String getName() {
        return mName;
    }

    public abstract void setContent(String content);

    public String getContent() {
        return mContent;
    }

    public abstract void setTime(String time);

    public String getTime() {
        return mTime;
    }

    /**
     * This setter takes a primitive int. The subclass's setVariable unboxes an Integer to call it,
     * so a null value passed that way throws NullPointerException.
     */
    public abstract void setCount(int count);

    public int getCount() {
        return mCount;
    }

    /**
     * Implementations hand this flag to the row's root swipe layout on the next binding pass.
     */
    public abstract void setSwipeEnable(boolean swipeEnable);

    public boolean getSwipeEnable() {
        return mSwipeEnable;
    }

    /**
     * With attachToRoot false, the parent supplies layout parameters but the view is not added to
     * it.
     */
    public static ItemMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, root, attachToRoot, component);
    }

    public static ItemMessageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageListBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent, the root's XML layout parameters are not resolved.
        return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, null, false, component);
    }

    public static ItemMessageListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageListBinding bind(View view, Object component) {
        // Looks up the binding for this layout id on an already inflated view, then casts the
        // result.
        return (ItemMessageListBinding)bind(component, view, R.layout.item_message_list);
    }
}
