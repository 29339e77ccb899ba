/*
 * Declares the video player screen's binding type, with its back image, progress bar and video
 * view as final fields. Static factories inflate activity_video_player or attach to an already
 * inflated view; those without a component argument forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). No variables exist, so the type exposes views only.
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

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.VideoView videoView;

    protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ProgressBar progressBar
        , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        // Only stores the views that the subclass has already located; no listeners or state are
        // set here.
        this.videoView = videoView;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the layout detached, without parent layout params.
        return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
    }

    public static ActivityVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_video_player; the cast assumes the binding
        // returned is of this type.
        return (ActivityVideoPlayerBinding) bind(component, view, R.layout.activity_video_player);
    }
}
