/*
 * Declares the booking screen's binding type. It exposes the layout's edit field, radio group and
 * buttons, text views and the included title binding, plus one bindable click listener. The
 * constructor stores the views and registers the title as a contained binding. The subclass
 * supplies setOnClick and the rebind logic. The static inflate and bind overloads resolve to
 * inflateInternal or bind with R.layout.activity_book, passing DataBindingUtil's default component
 * when none is given.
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

public abstract class ActivityBookBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.RadioGroup radio;
    @NonNull
    public final android.widget.RadioButton rbAudio;
    @NonNull
    public final android.widget.RadioButton rbVideo;
    /**
     * The binding of the included title layout. Unlike the plain views it is a binding object,
     * with its own invalidate, pending and lifecycle calls that the subclass forwards to.
     */
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvFreeContent;
    @NonNull
    public final android.widget.TextView tvFreeContentLeft;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Holds the listener last given to setOnClick. The subclass applies it to the date, time,
     * free-content and confirm text views.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected ActivityBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.RadioGroup radio
        , android.widget.RadioButton rbAudio
        , android.widget.RadioButton rbVideo
        , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvContent
        , android.widget.TextView tvDate
        , android.widget.TextView tvFreeContent
        , android.widget.TextView tvFreeContentLeft
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.radio = radio;
        this.rbAudio = rbAudio;
        this.rbVideo = rbVideo;
        this.title = title;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvFreeContent = tvFreeContent;
        this.tvFreeContentLeft = tvFreeContentLeft;
        this.tvTime = tvTime;
        // Registers the include as a child of this binding, so the library treats it as part of
        // this binding.
        setContainedBinding(this.title);
    }

    /**
     * Implementations must mark the listener dirty and request a rebind. The views change only
     * when executeBindings runs.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads accept the component as an untyped Object and pass it through
        // to inflateInternal.
        return ViewDataBinding.<ActivityBookBinding>inflateInternal(inflater, R.layout.activity_book, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<ActivityBookBinding>inflateInternal(inflater, R.layout.activity_book, null, false, component);
    }

    public static ActivityBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_book.
        return (ActivityBookBinding) bind(component, view, R.layout.activity_book);
    }
}
