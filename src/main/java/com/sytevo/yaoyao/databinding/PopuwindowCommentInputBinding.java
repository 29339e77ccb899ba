/*
 * Base type for the comment input popup layout. It holds the EditText and the send TextView found
 * in the view tree, plus two bindable values: the input text and a click listener. A subclass
 * implements the setters; the getters return the stored fields directly, so they report the last
 * value set. Every static inflate and bind method resolves to the popuwindow_comment_input layout.
 * The overloads without a component pass DataBindingUtil's default component, and the inflate
 * variants without a parent return the root unattached.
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

public abstract class PopuwindowCommentInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText commentInput;
    @NonNull
    public final android.widget.TextView sendBtn;
    /**
     * Holds the last text passed to setInputContent; null until one is set.
     */
    @Bindable
    protected java.lang.String mInputContent;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected PopuwindowCommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText commentInput
        , android.widget.TextView sendBtn
    ) {
        // _localFieldCount is the number of observable fields the subclass watches, and the base
        // class sizes its listener table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInput = commentInput;
        this.sendBtn = sendBtn;
    }

    /**
     * Abstract so the subclass can also mark the text dirty, notify observers and schedule a
     * rebind, none of which a plain field write would do.
     */
    public abstract void setInputContent(@Nullable java.lang.String inputContent);

    @Nullable
    public java.lang.String getInputContent() {
        return mInputContent;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static PopuwindowCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopuwindowCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the returned binding's
        // root is not added to it.
        return ViewDataBinding.<PopuwindowCommentInputBinding>inflateInternal(inflater, R.layout.popuwindow_comment_input, root, attachToRoot, component);
    }

    @NonNull
    public static PopuwindowCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopuwindowCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root gets no layout params from a container and is returned
        // unattached.
        return ViewDataBinding.<PopuwindowCommentInputBinding>inflateInternal(inflater, R.layout.popuwindow_comment_input, null, false, component);
    }

    public static PopuwindowCommentInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopuwindowCommentInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of popuwindow_comment_input, since that layout id is what the
        // binding lookup is keyed on.
        return (PopuwindowCommentInputBinding) bind(component, view, R.layout.popuwindow_comment_input);
    }
}
