/*
 * Typed holder for the footer_topic_comment_expand layout that exposes its ImageView and TextView
 * as final fields. Every inflate and bind overload goes through ViewDataBinding with that layout
 * id and casts the result to this type. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class FooterTopicCommentExpandBinding extends ViewDataBinding {
    public final ImageView iv;
    public final TextView tv;
    /**
     * The fields are set once here from views the subclass has already located.
     */
    protected FooterTopicCommentExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv = tv;
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static FooterTopicCommentExpandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FooterTopicCommentExpandBinding inflate(LayoutInflater inflater, Object component) {
        return (FooterTopicCommentExpandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.footer_topic_comment_expand, null, false, component);
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller still adds the
     * view.
     */
    public static FooterTopicCommentExpandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FooterTopicCommentExpandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FooterTopicCommentExpandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.footer_topic_comment_expand, root, attachToRoot, component);
    }
    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one.
     */
    public static FooterTopicCommentExpandBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FooterTopicCommentExpandBinding bind(View view, Object component) {
        return (FooterTopicCommentExpandBinding)bind(component, view, R.layout.footer_topic_comment_expand);
    }
}
