/*
 * Declares the intro dialog binding. It exposes its image, title and body text views by field for
 * code to fill directly, since it holds no bindable variables. The static factories inflate or
 * bind the dialog_intro layout, with the shorter overloads supplying DataBindingUtil's default
 * component.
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

public abstract class DialogIntroBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The local field count and the three views come from the implementation, which reads them out
     * of its bindings array.
     */
    protected DialogIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv
        , android.widget.TextView tvContent
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The ViewDataBinding helper builds the binding for this layout id; when attachToRoot is
        // true the inflated view is also added to root.
        return ViewDataBinding.<DialogIntroBinding>inflateInternal(inflater, R.layout.dialog_intro, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is left detached.
        return ViewDataBinding.<DialogIntroBinding>inflateInternal(inflater, R.layout.dialog_intro, null, false, component);
    }

    public static DialogIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // Used for a view already inflated from dialog_intro.
        return (DialogIntroBinding) bind(component, view, R.layout.dialog_intro);
    }
}
