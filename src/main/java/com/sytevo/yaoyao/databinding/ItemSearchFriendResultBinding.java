/*
 * Abstract binding for the item_search_friend_result row. It holds final references to seven
 * views: age, identity, location, name and vip texts, a rounded image, and a sex ImageView. It
 * also keeps seven bindable fields for the row's data. The getters return the stored fields, while
 * the matching setters are abstract, so the implementation decides how each value reaches the
 * views. The static inflate and bind methods create or attach a binding for this layout, and the
 * overloads without a component pass DataBindingUtil's default component.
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

public abstract class ItemSearchFriendResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView age;
    @NonNull
    public final android.widget.TextView identity;
    @NonNull
    public final com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image;
    @NonNull
    public final android.widget.TextView location;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView sex;
    @NonNull
    public final android.widget.TextView vip;
    /**
     * The bindable fields are protected so the implementation's setters can write them directly.
     * Until a setter runs, they hold Java defaults: null for the Strings, false for the booleans
     * and 0 for mSex.
     */
    @Bindable
    protected String mAge;
    @Bindable
    protected boolean mIsIdentity;
    @Bindable
    protected boolean mIsMember;
    @Bindable
    protected String mLocation;
    @Bindable
    protected String mMemberLeve;
    @Bindable
    protected String mName;
    @Bindable
    protected int mSex;

    /**
     * The view arguments arrive in alphabetical field order, not layout order, and the
     * implementation must pass its slot casts in this same order.
     */
    protected ItemSearchFriendResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView age, android.widget.TextView identity, com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView image, android.widget.TextView location
        , android.widget.TextView name, android.widget.ImageView sex, android.widget.TextView vip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.identity = identity;
        this.image = image;
        this.location = location;
        this.name = name;
        this.sex = sex;
        this.vip = vip;
    }
    /**
     * Each abstract setter is paired with a concrete getter that returns the field without reading
     * any view.
     */
    public abstract void setAge(@Nullable String Age);
    @Nullable
    public String getAge() {
        return mAge;
    }
    public abstract void setIsIdentity(boolean IsIdentity);
    public boolean getIsIdentity() {
        return mIsIdentity;
    }
    public abstract void setIsMember(boolean IsMember);
    public boolean getIsMember() {
        return mIsMember;
    }
    public abstract void setLocation(@Nullable String Location);
    @Nullable
    public String getLocation() {
        return mLocation;
    }
    public abstract void setMemberLeve(@Nullable String MemberLeve);
    @Nullable
    public String getMemberLeve() {
        return mMemberLeve;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    /**
     * Stored as a plain int. This class gives its values no meaning and does not check their
     * range.
     */
    public abstract void setSex(int Sex);
    public int getSex() {
        return mSex;
    }

    @NonNull
    public static ItemSearchFriendResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchFriendResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row is added to root. With false, root only supplies layout
        // parameters.
        return (ItemSearchFriendResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_friend_result, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchFriendResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchFriendResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated detached and without parent layout parameters.
        return (ItemSearchFriendResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_friend_result, null, false, component);
    }
    @NonNull
    public static ItemSearchFriendResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchFriendResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view instead of inflating one, and casts the result to this
        // type, which assumes the view was inflated from item_search_friend_result.
        return (ItemSearchFriendResultBinding)bind(component, view, R.layout.item_search_friend_result);
    }
}
