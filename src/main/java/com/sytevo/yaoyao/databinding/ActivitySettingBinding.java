/*
 * Declares the abstract binding for the activity_setting layout. It exposes the clickable rows,
 * the exit button and the included title binding as final fields. It also holds three bindable
 * values: a click listener, the cache size text and the current version text. The implementation
 * supplies the setters, and the getters return the stored fields. All static inflate and bind
 * overloads end in inflateInternal or bind with this layout id, and the short forms supply the
 * default component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView about;
    @NonNull
    public final TextView agreementBtn;
    @NonNull
    public final LinearLayout clearCacheBtn;
    @NonNull
    public final TextView exitBtn;
    @NonNull
    public final TextView securityBtn;
    @NonNull
    public final IncludeTitleBinding title;
    @NonNull
    public final LinearLayout versionBtn;

    @Bindable
    protected View.OnClickListener mOnClick;

    @Bindable
    protected String mCacheSize;

    @Bindable
    protected String mCurrentVersion;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView about, TextView agreementBtn, LinearLayout clearCacheBtn, TextView exitBtn
            , TextView securityBtn, IncludeTitleBinding title, LinearLayout versionBtn
    ) {
        // The implementation passes a count of 1 so that the included title binding is observed as
        // local field 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.agreementBtn = agreementBtn;
        this.clearCacheBtn = clearCacheBtn;
        this.exitBtn = exitBtn;
        this.securityBtn = securityBtn;
        this.title = title;
        // Registers the title binding as contained by this one, right after the field is assigned.
        setContainedBinding(this.title);
        this.versionBtn = versionBtn;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    public abstract void setCacheSize(@Nullable String CacheSize);

    public abstract void setCurrentVersion(@Nullable String CurrentVersion);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Nullable
    public String getCacheSize() {
        return mCacheSize;
    }

    @Nullable
    public String getCurrentVersion() {
        return mCurrentVersion;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_setting into root, attaching it only when attachToRoot is true.
        return (ActivitySettingBinding) ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated tree is returned unattached.
        return (ActivitySettingBinding) ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an activity_setting layout, because the base bind is
        // keyed by that layout id.
        return (ActivitySettingBinding) bind(bindingComponent, view, R.layout.activity_setting);
    }
}
