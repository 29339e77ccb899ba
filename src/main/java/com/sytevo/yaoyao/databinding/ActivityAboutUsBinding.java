/*
 * Gives typed access to the about-us screen layout, which contains an included title bar and a
 * single bindable text value. The static inflate and bind methods build an instance from
 * R.layout.activity_about_us, either by inflating it or by attaching to a view already inflated
 * from it. Callers pass the text through setContent, which a concrete subclass implements, and
 * read it back with getContent.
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

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;
    @Bindable
    protected java.lang.String mContent;

    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Makes this binding the container of the included title binding, so the title's rebind
        // requests go through this one.
        setContainedBinding(this.title);
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind; the text view is only
     * updated on the next executeBindings pass.
     */
    public abstract void setContent(@Nullable java.lang.String content);

    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so the caller needs no component of its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_about_us and binds it; if root is given and attachToRoot is
        // true, the inflated tree is added to root.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is not attached to anything.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.activity_about_us; the cast assumes the library returns
        // a binding of this type for that layout.
        return (ActivityAboutUsBinding) bind(component, view, R.layout.activity_about_us);
    }
}
