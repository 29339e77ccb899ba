/*
 * Abstract binding for the item_search layout, holding a single bindable String, mText, for the
 * implementation to show. getText returns the stored value, while setText is left to the
 * implementation, which must also schedule the view update. The static inflate and bind methods
 * create or attach a binding for item_search, and the overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class ItemSearchBinding extends ViewDataBinding {
    @Bindable
    protected String mText;

    protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so the implementation can pair storing the value with marking its dirty bit and
     * requesting a rebind.
     */
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (ItemSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached and without parent layout parameters.
        return (ItemSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search, null, false, component);
    }
    @NonNull
    public static ItemSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from item_search instead of inflating a new one.
        return (ItemSearchBinding)bind(component, view, R.layout.item_search);
    }
}
