/*
 * Declares the views and bindable values for the personal-info layout, leaving the setters that
 * mark values changed to a subclass. The constructor receives views already found in the inflated
 * tree, stores them and links the included title binding. The static inflate and bind methods
 * build a binding for activity_person_info through ViewDataBinding and cast it to this type. Each
 * getter returns its protected field directly, which is null until a value is set.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
    /**
     * Each view field is fixed once by the constructor and is marked non-null, so callers can use
     * it without checks.
     */
    @NonNull
    public final android.widget.TextView area;
    @NonNull
    public final android.support.constraint.ConstraintLayout areaContainer;
    @NonNull
    public final android.widget.TextView birthday;
    @NonNull
    public final android.support.constraint.ConstraintLayout birthdayContainer;
    @NonNull
    public final android.widget.TextView education;
    @NonNull
    public final android.support.constraint.ConstraintLayout educationContainer;
    @NonNull
    public final android.widget.TextView friendWords;
    @NonNull
    public final android.support.constraint.ConstraintLayout friendWordsContainer;
    @NonNull
    public final android.widget.TextView id;
    @NonNull
    public final com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image;
    @NonNull
    public final android.widget.TextView income;
    @NonNull
    public final android.support.constraint.ConstraintLayout incomeContainer;
    @NonNull
    public final android.widget.TextView nick;
    @NonNull
    public final android.support.constraint.ConstraintLayout nickContainer;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.TextView sex;
    @NonNull
    public final android.support.constraint.ConstraintLayout sexContainer;
    /**
     * Each field keeps the last value given to its setter. It is protected so the subclass's
     * setters can write it.
     */
    @Bindable
    protected java.lang.String mId;
    @Bindable
    protected java.lang.String mPhoneNum;
    @Bindable
    protected java.lang.String mNick;
    @Bindable
    protected java.lang.String mSex;
    @Bindable
    protected java.lang.String mBirthdayTime;
    @Bindable
    protected java.lang.String mArea;
    @Bindable
    protected java.lang.String mEducation;
    @Bindable
    protected java.lang.String mIncome;
    @Bindable
    protected java.lang.String mWords;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    /**
     * Holds the binding of the included title layout instead of a plain view. It is accessed
     * through its own fields.
     */
    @NonNull
    public final IncludeTitleBinding title;

    protected ActivityPersonInfoBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView area
        , android.support.constraint.ConstraintLayout areaContainer
        , android.widget.TextView birthday
        , android.support.constraint.ConstraintLayout birthdayContainer
        , android.widget.TextView education
        , android.support.constraint.ConstraintLayout educationContainer
        , android.widget.TextView friendWords
        , android.support.constraint.ConstraintLayout friendWordsContainer
        , android.widget.TextView id
        , com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image
        , android.widget.TextView income
        , android.support.constraint.ConstraintLayout incomeContainer
        , android.widget.TextView nick
        , android.support.constraint.ConstraintLayout nickContainer
        , android.widget.TextView phone
        , android.widget.TextView sex
        , android.support.constraint.ConstraintLayout sexContainer
        , IncludeTitleBinding title
    ) {
        // localFieldCount comes from the subclass, which sets how many observable fields the base
        // class tracks.
        super(bindingComponent, root, localFieldCount);
        this.area = area;
        this.areaContainer = areaContainer;
        this.birthday = birthday;
        this.birthdayContainer = birthdayContainer;
        this.education = education;
        this.educationContainer = educationContainer;
        this.friendWords = friendWords;
        this.friendWordsContainer = friendWordsContainer;
        this.id = id;
        this.image = image;
        this.income = income;
        this.incomeContainer = incomeContainer;
        this.nick = nick;
        this.nickContainer = nickContainer;
        this.phone = phone;
        this.sex = sex;
        this.sexContainer = sexContainer;
        this.title = title;
        // Registers the title binding as contained in this binding so the two are tied together.
        setContainedBinding(this.title);
    }
    /**
     * Each setter is abstract and left to the subclass. The getter beside it just returns the
     * stored field.
     */
    public abstract void setId(@Nullable java.lang.String Id);
    @Nullable
    public java.lang.String getId() {
        return mId;
    }
    public abstract void setPhoneNum(@Nullable java.lang.String PhoneNum);
    @Nullable
    public java.lang.String getPhoneNum() {
        return mPhoneNum;
    }
    public abstract void setNick(@Nullable java.lang.String Nick);
    @Nullable
    public java.lang.String getNick() {
        return mNick;
    }
    public abstract void setSex(@Nullable java.lang.String Sex);
    @Nullable
    public java.lang.String getSex() {
        return mSex;
    }
    public abstract void setBirthdayTime(@Nullable java.lang.String BirthdayTime);
    @Nullable
    public java.lang.String getBirthdayTime() {
        return mBirthdayTime;
    }
    public abstract void setArea(@Nullable java.lang.String Area);
    @Nullable
    public java.lang.String getArea() {
        return mArea;
    }
    public abstract void setEducation(@Nullable java.lang.String Education);
    @Nullable
    public java.lang.String getEducation() {
        return mEducation;
    }
    public abstract void setIncome(@Nullable java.lang.String Income);
    @Nullable
    public java.lang.String getIncome() {
        return mIncome;
    }
    public abstract void setWords(@Nullable java.lang.String Words);
    @Nullable
    public java.lang.String getWords() {
        return mWords;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above but with an explicit component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityPersonInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPersonInfoBinding)ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.activity_person_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPersonInfoBinding)ViewDataBinding.inflateInternal(inflater, com.sytevo.yaoyao.R.layout.activity_person_info, null, false, bindingComponent);
    }
    /**
     * Expects a view whose tree came from activity_person_info. It wraps that tree using the
     * default component.
     */
    public static ActivityPersonInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the binding that ViewDataBinding returns for this layout id.
        return (ActivityPersonInfoBinding)bind(bindingComponent, view, com.sytevo.yaoyao.R.layout.activity_person_info);
    }
}
