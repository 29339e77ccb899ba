/*
 * Declares typed handles and bindable strings for the information detail layout, plus static
 * factories that inflate or bind R.layout.activity_information_detail as this type. The
 * constructor stores the container, swipe and included title views passed in by a subclass, and
 * links the title binding as a child. The title, date and description strings sit in protected
 * fields with plain getters and abstract setters, which leaves change tracking to the subclass.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytevo.yaoyao.R;

public abstract class ActivityInformationDetailBinding extends ViewDataBinding {

    protected ActivityInformationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout container
            , android.support.v4.widget.SwipeRefreshLayout swipe
            , com.sytevo.yaoyao.databinding.IncludeTitleBinding title
    ) {
        // _localFieldCount is forwarded unchanged; it tells ViewDataBinding how many observed
        // values the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.swipe = swipe;
        this.title = title;
        setContainedBinding(this.title);
    }

    public final android.widget.FrameLayout container;

    public final android.support.v4.widget.SwipeRefreshLayout swipe;

    /**
     * Holds the included title layout. It is separate from mTitle, the headline string that
     * setTitle writes.
     */
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;


    @Bindable
    protected String mTitle;
    @Bindable
    protected String mDate;
    @Bindable
    protected String mDesc;

    /**
     * setTitle and getTitle work on the mTitle string, not on the title binding field.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setDate(@Nullable String Date);
    @Nullable
    public String getDate() {
        return mDate;
    }
    public abstract void setDesc(@Nullable String Desc);
    @Nullable
    public String getDesc() {
        return mDesc;
    }

    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityInformationDetailBinding)android.databinding.ViewDataBinding.<ActivityInformationDetailBinding>inflateInternal(inflater, R.layout.activity_information_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and leaves the view unattached.
        return (ActivityInformationDetailBinding)android.databinding.ViewDataBinding.<ActivityInformationDetailBinding>inflateInternal(inflater, R.layout.activity_information_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityInformationDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInformationDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from this layout instead of creating one.
        return (ActivityInformationDetailBinding)android.databinding.ViewDataBinding.<ActivityInformationDetailBinding>bind(bindingComponent, view, R.layout.activity_information_detail);
    }
}
