/*
 * Declares the audio screen's binding type: typed handles to the layout's views plus one bindable
 * click listener. The concrete subclass implements setOnClick and the rebind logic. Every static
 * inflate and bind overload ends in the data binding library's inflateInternal or bind, using
 * R.layout.activity_audio. Where no component is given, DataBindingUtil's default component is
 * passed.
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

public abstract class ActivityAudioBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.widget.ImageView ivCenter;
    @NonNull
    public final android.widget.ImageView ivFresh;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvMax;
    /**
     * Holds the listener last given to setOnClick. The subclass applies it to the clickable image
     * views when bindings run.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected ActivityAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View emptyView
        , android.widget.ImageView ivCenter
        , android.widget.ImageView ivFresh
        , android.widget.ImageView ivSelect
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvMax
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.ivCenter = ivCenter;
        this.ivFresh = ivFresh;
        this.ivSelect = ivSelect;
        this.progressBar = progressBar;
        this.tvMax = tvMax;
    }

    /**
     * Implementations must store the listener, mark it dirty and request a rebind. The view
     * listeners change only after executeBindings.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. A null root with false
     * gives a detached view tree.
     */
    @NonNull
    public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take the component as an untyped Object and pass it straight
        // through to inflateInternal.
        return ViewDataBinding.<ActivityAudioBinding>inflateInternal(inflater, R.layout.activity_audio, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the root view
        // themselves.
        return ViewDataBinding.<ActivityAudioBinding>inflateInternal(inflater, R.layout.activity_audio, null, false, component);
    }

    public static ActivityAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated activity_audio view. The cast assumes the view came from
        // that layout.
        return (ActivityAudioBinding) bind(component, view, R.layout.activity_audio);
    }
}
