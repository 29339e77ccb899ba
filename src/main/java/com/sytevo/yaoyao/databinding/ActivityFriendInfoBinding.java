/*
 * Holds typed references to the views of the activity_friend_info layout, plus the bindable state
 * that the layout's expressions read: profile text, member, identity, friend and blacklist flags,
 * and one shared click listener. Callers get an instance through the static inflate or bind
 * methods, which go through the data-binding library and cast the result to this type. Callers
 * then push state through the abstract setters, which a concrete subclass implements. The getters
 * only read back the protected fields those setters write.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

/**
 * Abstract, so it is never constructed directly; the static factories below return the concrete
 * binding the library creates for the layout.
 */
public abstract class ActivityFriendInfoBinding extends ViewDataBinding {
    /**
     * Each public view field is final and assigned once in the constructor, so it keeps pointing
     * at the same view for the life of the binding.
     */
    @NonNull
    public final ImageView addFriendIcon;
    @NonNull
    public final TextView agreeBtn;
    @NonNull
    public final TextView albumBtn;
    @NonNull
    public final RecyclerView albumRecycler;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final CheckedTextView blockDanymic;
    @NonNull
    public final ImageView chatIcon;
    @NonNull
    public final TextView danymicBtn;
    @NonNull
    public final RecyclerView danymicRecycler;
    @NonNull
    public final ImageView hellowIcon;
    @NonNull
    public final TextView identityIcon;
    @NonNull
    public final LinearLayout matchIcon;
    @NonNull
    public final LinearLayout memberContainer;
    @NonNull
    public final TextView memberLevel;
    @NonNull
    public final ImageView memberTag;
    @NonNull
    public final TextView nick;
    @NonNull
    public final TextView rejectBtn;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final IncludeTitleBinding title;
    @NonNull
    public final TextView words;
    /**
     * The bindable fields start at Java defaults until a setter runs: null for the String and
     * listener fields, false for the booleans and 0 for mSex.
     */
    @Bindable
    protected String mCloseScore;
    @Bindable
    protected boolean mIsMember;
    @Bindable
    protected String mNick;
    @Bindable
    protected String mMemberLevel;
    @Bindable
    protected boolean mIsIdentity;
    @Bindable
    protected int mSex;
    @Bindable
    protected String mAge;
    @Bindable
    protected String mArea;
    @Bindable
    protected String mEducation;
    @Bindable
    protected String mIncome;
    @Bindable
    protected String mWords;
    @Bindable
    protected boolean mIsFriend;
    @Bindable
    protected String mMatchScore;
    @Bindable
    protected boolean mIsApplyFriend;
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected boolean mIsSelf;
    @Bindable
    protected boolean mIsInMyBlackList;
    @Bindable
    protected boolean mIsInTaBlackList;

    /**
     * View arguments arrive in the same order as the fields and are stored unchanged; swapping two
     * arguments of the same type would compile but wire the wrong view.
     */
    protected ActivityFriendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addFriendIcon, TextView agreeBtn, TextView albumBtn, RecyclerView albumRecycler, RoundedImageView avatar, CheckedTextView blockDanymic, ImageView chatIcon, TextView danymicBtn, RecyclerView danymicRecycler, ImageView hellowIcon, TextView identityIcon, LinearLayout matchIcon, LinearLayout memberContainer, TextView memberLevel, ImageView memberTag, TextView nick, TextView rejectBtn, SwipeRefreshLayout swipe, IncludeTitleBinding title, TextView words) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFriendIcon = addFriendIcon;
        this.agreeBtn = agreeBtn;
        this.albumBtn = albumBtn;
        this.albumRecycler = albumRecycler;
        this.avatar = avatar;
        this.blockDanymic = blockDanymic;
        this.chatIcon = chatIcon;
        this.danymicBtn = danymicBtn;
        this.danymicRecycler = danymicRecycler;
        this.hellowIcon = hellowIcon;
        this.identityIcon = identityIcon;
        this.matchIcon = matchIcon;
        this.memberContainer = memberContainer;
        this.memberLevel = memberLevel;
        this.memberTag = memberTag;
        this.nick = nick;
        this.rejectBtn = rejectBtn;
        this.swipe = swipe;
        this.title = title;
        // Registering the included title binding as contained lets this parent binding drive the
        // title's pending bindings along with its own.
        setContainedBinding(this.title);
        this.words = words;
    }

    /**
     * Each property pairs an abstract setter with a concrete getter; the getter returns the last
     * value the subclass stored, and getCloseScore returns null if no score was ever set.
     */
    public abstract void setCloseScore(@Nullable String closeScore);
    @Nullable
    public String getCloseScore() {
        return mCloseScore;
    }

    /**
     * Reads false until setIsMember has been called.
     */
    public abstract void setIsMember(boolean isMember);
    public boolean getIsMember() {
        return mIsMember;
    }

    public abstract void setNick(@Nullable String nick);
    public String getNick() {
        return mNick;
    }

    public abstract void setMemberLevel(@Nullable String memberLevel);
    public String getMemberLevel() {
        return mMemberLevel;
    }

    public abstract void setIsIdentity(boolean isIdentity);
    public boolean getIsIdentity() {
        return mIsIdentity;
    }

    /**
     * Plain int with no range check here; reads 0 until a value is set.
     */
    public abstract void setSex(int sex);
    public int getSex() {
        return mSex;
    }

    public abstract void setAge(@Nullable String age);
    @Nullable
    public String getAge() {
        return mAge;
    }

    public abstract void setArea(@Nullable String area);
    public String getArea() {
        return mArea;
    }

    public abstract void setEducation(@Nullable String education);
    public String getEducation() {
        return mEducation;
    }

    public abstract void setIncome(@Nullable String income);
    @Nullable
    public String getIncome() {
        return mIncome;
    }

    public abstract void setWords(@Nullable String words);
    public String getWords() {
        return mWords;
    }

    public abstract void setIsFriend(boolean isFriend);
    public boolean getIsFriend() {
        return mIsFriend;
    }

    public abstract void setMatchScore(@Nullable String matchScore);
    public String getMatchScore() {
        return mMatchScore;
    }

    public abstract void setIsApplyFriend(boolean isApplyFriend);
    public boolean getIsApplyFriend() {
        return mIsApplyFriend;
    }

    /**
     * One listener is shared by every view that references it in the layout; passing null is
     * allowed by the annotation.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setIsSelf(boolean isSelf);
    public boolean getIsSelf() {
        return mIsSelf;
    }

    /**
     * This flag and the next one are separate booleans, so both can be true at the same time.
     */
    public abstract void setIsInMyBlackList(boolean isInMyBlackList);
    public boolean getIsInMyBlackList() {
        return mIsInMyBlackList;
    }

    public abstract void setIsInTaBlackList(boolean isInTaBlackList);
    public boolean getIsInTaBlackList() {
        return mIsInTaBlackList;
    }

    /**
     * Same as the four-argument overload, but uses the library's default binding component.
     */
    @NonNull
    public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so the cast holds only because inflateInternal builds the
        // binding for that layout.
        return (ActivityFriendInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root and false keeps the inflated view detached.
        return (ActivityFriendInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_info, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated, using the default component; the view should be the
     * root of the activity_friend_info layout.
     */
    public static ActivityFriendInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFriendInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed to the library's bind, and the result is cast to this type.
        return (ActivityFriendInfoBinding)bind(bindingComponent, view, R.layout.activity_friend_info);
    }
}
