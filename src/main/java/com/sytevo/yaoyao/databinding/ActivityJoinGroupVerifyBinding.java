/*
 * Declares typed view handles and bindable state for the join-group verification layout, plus
 * static factories that inflate or bind R.layout.activity_join_group_verify as this type. The
 * constructor takes eight views resolved by a subclass, stores them in public final fields and
 * links the included title binding to this one. The name, message and click-listener values sit in
 * protected fields with plain getters. Their setters are abstract, so pushing the values into
 * views is left to the implementing subclass.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytevo.yaoyao.R;

public abstract class ActivityJoinGroupVerifyBinding extends ViewDataBinding {

    /**
     * The view arguments come in the alphabetical order of the fields they fill, so callers must
     * pass them in exactly this order.
     */
    protected ActivityJoinGroupVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView agreeBtn
            , android.support.constraint.ConstraintLayout head
            , com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image
            , View line
            , android.widget.TextView name
            , android.widget.TextView refuseBtn
            , android.widget.TextView status
            , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeBtn = agreeBtn;
        this.head = head;
        this.image = image;
        this.line = line;
        this.name = name;
        this.refuseBtn = refuseBtn;
        this.status = status;
        this.title = title;
        // Links the included title binding to this one as its container.
        setContainedBinding(this.title);
    }

    public final android.widget.TextView agreeBtn;

    public final android.support.constraint.ConstraintLayout head;

    public final com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image;

    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    public final View line;

    /**
     * This is a view handle; the bindable string is mName, and writing that field does not change
     * the view by itself.
     */
    public final android.widget.TextView name;

    public final android.widget.TextView refuseBtn;

    public final android.widget.TextView status;

    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;


    /**
     * The three bindable fields start as null until their setters run.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected String mMessage;
    @Bindable
    protected View.OnClickListener mOnClick;

    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setMessage(@Nullable String Message);
    @Nullable
    public String getMessage() {
        return mMessage;
    }
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityJoinGroupVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityJoinGroupVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root and attaches only when attachToRoot is true.
        return (ActivityJoinGroupVerifyBinding)android.databinding.ViewDataBinding.<ActivityJoinGroupVerifyBinding>inflateInternal(inflater, R.layout.activity_join_group_verify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityJoinGroupVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityJoinGroupVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is returned unattached.
        return (ActivityJoinGroupVerifyBinding)android.databinding.ViewDataBinding.<ActivityJoinGroupVerifyBinding>inflateInternal(inflater, R.layout.activity_join_group_verify, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityJoinGroupVerifyBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityJoinGroupVerifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from R.layout.activity_join_group_verify rather than
        // inflating a new one.
        return (ActivityJoinGroupVerifyBinding)android.databinding.ViewDataBinding.<ActivityJoinGroupVerifyBinding>bind(bindingComponent, view, R.layout.activity_join_group_verify);
    }
}
