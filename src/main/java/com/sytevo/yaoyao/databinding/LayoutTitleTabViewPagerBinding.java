/*
 * Declares the binding for layout_title_tab_view_pager, exposing a TabLayout, a ViewPager and the
 * nested IncludeTitleBinding of the included title. The protected constructor stores all three and
 * registers title as a contained binding. The static inflate and bind overloads all hand this
 * layout id to ViewDataBinding, which builds the concrete binding. Overloads without a component
 * argument use DataBindingUtil's default component.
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

/**
 * Title bar, tabs and the pager the tabs switch.
 */
public abstract class LayoutTitleTabViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.widget.TabLayout tab;
    /**
     * A nested binding rather than a view; the subclass sets it, and the constructor below
     * registers it as contained.
     */
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;
    @NonNull
    public final android.support.v4.view.ViewPager viewPage;

    /**
     * Parameters follow field-name order: tab, title, viewPage.
     */
    protected LayoutTitleTabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.TabLayout tab
        , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
        , android.support.v4.view.ViewPager viewPage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.title = title;
        this.viewPage = viewPage;
        // Must run after title is assigned, because it registers that field itself as a child
        // binding.
        setContainedBinding(this.title);
    }

    @NonNull
    public static LayoutTitleTabViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot false borrows root's layout params
        // without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitleTabViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTitleTabViewPagerBinding>inflateInternal(inflater, R.layout.layout_title_tab_view_pager, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTitleTabViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitleTabViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no parent layout params.
        return ViewDataBinding.<LayoutTitleTabViewPagerBinding>inflateInternal(inflater, R.layout.layout_title_tab_view_pager, null, false, component);
    }

    public static LayoutTitleTabViewPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTitleTabViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when view is the root of a layout_title_tab_view_pager tree.
        return (LayoutTitleTabViewPagerBinding) bind(component, view, R.layout.layout_title_tab_view_pager);
    }
}
