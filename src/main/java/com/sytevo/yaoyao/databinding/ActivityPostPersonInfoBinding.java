/*
 * Declares the typed binding for the post-person-info layout: twelve view references fixed at
 * construction, four bindable values with abstract setters for a subclass and plain getters, and
 * static factories that inflate or bind the layout. The bindable values are an int sex, a click
 * listener, and nick and birthday strings. Factories without a component argument delegate using
 * DataBindingUtil's default component. All of them name R.layout.activity_post_person_info and
 * cast the result to this type.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public abstract class ActivityPostPersonInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView birthday;
    @NonNull
    public final TextView enter;
    @NonNull
    public final CheckedTextView female;
    @NonNull
    public final ConstraintLayout head;
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final TextView imageTips;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final CheckedTextView male;
    @NonNull
    public final EditText nick;
    @NonNull
    public final ConstraintLayout sex;
    /**
     * Sex is held as an int here, while ActivityPersonInfoBindingImpl takes sex as a String.
     */
    @Bindable
    protected int mSex;
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected String mNick;
    @Bindable
    protected String mBirthday;
    protected ActivityPostPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TextView birthday
        , TextView enter
        , CheckedTextView female
        , ConstraintLayout head
        , RoundedImageView image
        , TextView imageTips
        , View line
        , View line1
        , CheckedTextView male
        , EditText nick
        , ConstraintLayout sex
    ) {
        // Stores the views handed in by the subclass; the superclass receives the component, root
        // and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.birthday = birthday;
        this.enter = enter;
        this.female = female;
        this.head = head;
        this.image = image;
        this.imageTips = imageTips;
        this.line = line;
        this.line1 = line1;
        this.male = male;
        this.nick = nick;
        this.sex = sex;
    }
    public abstract void setSex(int Sex);
    /**
     * Returns the last stored value, which is 0 until setSex is called, since an int field
     * defaults to 0.
     */
    public int getSex() {
        return mSex;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setNick(@Nullable String Nick);
    @Nullable
    public String getNick() {
        return mNick;
    }

    public abstract void setBirthday(@Nullable String Birthday);
    @Nullable
    public String getBirthday() {
        return mBirthday;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root, which may be null.
     */
    @NonNull
    public static ActivityPostPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPostPersonInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_person_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPostPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This form inflates the layout detached, passing a null root and attachToRoot false.
        return (ActivityPostPersonInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_person_info, null, false, bindingComponent);
    }
    /**
     * Binds an existing view tree, which must be inflated from activity_post_person_info because
     * that layout id is given to the lookup.
     */
    @NonNull
    public static ActivityPostPersonInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostPersonInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPostPersonInfoBinding)bind(bindingComponent, view, R.layout.activity_post_person_info);
    }
}
