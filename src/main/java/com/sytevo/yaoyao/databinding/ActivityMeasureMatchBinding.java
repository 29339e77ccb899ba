/*
 * Abstract binding for the activity_measure_match layout: it holds final references to the
 * layout's image and text views and to the included title binding. It also holds four bindable
 * values (score, both birthdays and a click listener), which a subclass writes through its setters
 * and the getters here read back. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_measure_match. The overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public abstract class ActivityMeasureMatchBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cenerImg;
    @NonNull
    public final android.widget.TextView measureBtn;
    @NonNull
    public final android.widget.TextView othersBirthday;
    @NonNull
    public final android.widget.TextView othersBirthdayBtn;
    @NonNull
    public final android.widget.ImageView rotateImg;
    /**
     * Written only by the subclass's setScore, so getScore returns null until then; the subclass
     * treats null as the cue to hide the score text and show the heart background.
     */
    @Bindable
    protected String mScore;
    @Bindable
    protected String mYourBirthday;
    @Bindable
    protected String mOthersBirthday;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    @Nullable
    public final com.sytevo.yaoyao.databinding.IncludeTitleBinding title;
    @NonNull
    public final android.widget.TextView yourBirthday;
    @NonNull
    public final android.widget.TextView yourBirthdayBtn;

    /**
     * localFieldCount goes to the base class, which sizes its table of observed fields by it; the
     * view arguments arrive in a fixed order and each is stored unchanged, so a subclass must pass
     * them in exactly this order.
     */
    protected ActivityMeasureMatchBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView cenerImg, android.widget.TextView measureBtn, android.widget.TextView othersBirthday, android.widget.TextView othersBirthdayBtn, android.widget.ImageView rotateImg, com.sytevo.yaoyao.databinding.IncludeTitleBinding title, android.widget.TextView yourBirthday, android.widget.TextView yourBirthdayBtn) {
        super(bindingComponent, root_, localFieldCount);
        this.cenerImg = cenerImg;
        this.measureBtn = measureBtn;
        this.othersBirthday = othersBirthday;
        this.othersBirthdayBtn = othersBirthdayBtn;
        this.rotateImg = rotateImg;
        this.title = title;
        // Runs after title is assigned, since it needs that reference; it links the included
        // binding to this one as its container so this binding can drive it.
        setContainedBinding(this.title);
        this.yourBirthday = yourBirthday;
        this.yourBirthdayBtn = yourBirthdayBtn;
    }
    /**
     * Setters are abstract so the subclass can store the value and also mark it dirty and schedule
     * a rebind; the getters here only read the stored field.
     */
    public abstract void setScore(@Nullable String Score);
    @Nullable
    public String getScore() {
        return mScore;
    }
    public abstract void setYourBirthday(@Nullable String YourBirthday);
    @Nullable
    public String getYourBirthday() {
        return mYourBirthday;
    }
    public abstract void setOthersBirthday(@Nullable String OthersBirthday);
    @Nullable
    public String getOthersBirthday() {
        return mOthersBirthday;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityMeasureMatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeasureMatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so every overload inflates the same activity_measure_match tree;
        // root and attachToRoot keep their usual LayoutInflater meaning.
        return (ActivityMeasureMatchBinding)android.databinding.ViewDataBinding.<ActivityMeasureMatchBinding>inflateInternal(inflater, R.layout.activity_measure_match, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMeasureMatchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeasureMatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the inflated tree is returned detached and takes no
        // layout params from a parent.
        return (ActivityMeasureMatchBinding)android.databinding.ViewDataBinding.<ActivityMeasureMatchBinding>inflateInternal(inflater, R.layout.activity_measure_match, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMeasureMatchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeasureMatchBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return (ActivityMeasureMatchBinding)bind(bindingComponent, view, R.layout.activity_measure_match);
    }
}
