/*
 * Declares the binding type for the item_message_list_footer layout. It exposes the row's content,
 * count, name and time TextViews and a RoundedImageView as final fields, plus four bindable values
 * for name, content, time and count. It has the same shape as the message row binding, but without
 * a swipe flag, delete view or inner item layout. Getters return the stored fields, and the
 * setters are abstract so that an implementation can mark its dirty bits and schedule a rebind.
 * The static inflate and bind overloads tie the binding to R.layout.item_message_list_footer,
 * using the default component when none is passed.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ItemMessageListFooterBinding extends ViewDataBinding {
    public final TextView content;
    public final TextView count;
    public final RoundedImageView image;
    public final TextView name;
    public final TextView time;
    /**
     * Until their setters run, the String fields are null and mCount is 0.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected String mContent;
    @Bindable
    protected String mTime;
    @Bindable
    protected int mCount;

    /**
     * Subclasses pass the views in this parameter order after mapping the inflated layout.
     */
    protected ItemMessageListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView count, RoundedImageView image, TextView name, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.count = count;
        this.image = image;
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
     * The parameter is a primitive int, so the count itself cannot be null.
     */
    public abstract void setCount(int count);

    public int getCount() {
        return mCount;
    }

    /**
     * With attachToRoot false, the parent supplies layout parameters but the view is not added to
     * it.
     */
    public static ItemMessageListFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageListFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemMessageListFooterBinding>inflateInternal(inflater, R.layout.item_message_list_footer, root, attachToRoot, component);
    }

    public static ItemMessageListFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageListFooterBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent, the root's XML layout parameters are not resolved against a container.
        return ViewDataBinding.<ItemMessageListFooterBinding>inflateInternal(inflater, R.layout.item_message_list_footer, null, false, component);
    }

    public static ItemMessageListFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageListFooterBinding bind(View view, Object component) {
        // The layout id ties the lookup to item_message_list_footer before the result is cast.
        return (ItemMessageListFooterBinding)bind(component, view, R.layout.item_message_list_footer);
    }
}
