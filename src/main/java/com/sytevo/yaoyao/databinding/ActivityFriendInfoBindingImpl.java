/*
 * Keeps a profile layout in step with eighteen bindable values. Each setter stores its value, sets
 * one bit in mDirtyFlags and schedules a rebind. executeBindings later snapshots and clears those
 * bits, derives visibilities, a text colour, a drawable and a fallback text from them, and writes
 * only to the views whose inputs changed. The included title layout is held as a child binding,
 * and invalidation, pending checks, the lifecycle owner and rebinding are forwarded to it. Bit
 * 0x80000 stands for everything and appears in every view mask, so invalidateAll, called by the
 * constructor, makes the first pass write every view.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

@SuppressWarnings("WeakerAccess")
public class ActivityFriendInfoBindingImpl extends ActivityFriendInfoBinding {

    /**
     * Declares one include, include_title, at binding slot 29 under the root at slot 0;
     * mapBindings uses this table to wrap that layout as the child binding stored in title.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 30 to 35 for views that have ids but no binding expressions,
     * so mapBindings still places them in the array handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 36 is the total number of binding slots and must equal the array size passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{29}, new int[]{com.sytevo.yaoyao.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.swipe, 30);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.avatar, 31);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.member_container, 32);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.words, 33);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.album_recycler, 34);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.danymic_recycler, 35);
    }

    /**
     * Views that take binding expressions but have no id, named by their slot in the bindings
     * array; executeBindings writes their text or visibility.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final LinearLayout mboundView13;
    private final View mboundView16;
    private final RelativeLayout mboundView17;
    private final LinearLayout mboundView19;
    private final LinearLayout mboundView22;
    private final TextView mboundView24;
    private final TextView mboundView25;
    private final ImageView mboundView5;
    private final ConstraintLayout mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    /**
     * Holds one bit per input: 0x1 for the title include, 0x2 through 0x40000 for the setters, and
     * 0x80000 for everything. Every read and write is made under synchronized(this), so a setter
     * running beside executeBindings cannot lose a bit. The initial -1 is replaced by
     * invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1;

    public ActivityFriendInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 36-slot array from the layout tags, the
        // include table and the id table; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityFriendInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, where field 0 is the title include handled
        // in onFieldChange. The slot order here must match the superclass constructor's
        // parameters, or a cast fails or a field receives the wrong view.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[26]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[14]
                , (android.support.v7.widget.RecyclerView) bindings[34]
                , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[31]
                , (android.widget.CheckedTextView) bindings[18]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.TextView) bindings[15]
                , (android.support.v7.widget.RecyclerView) bindings[35]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[20]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[30]
                , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[29]
                , (android.widget.TextView) bindings[33]
        );
        // Clearing each tag removes the marker mapBindings used to locate the view, so code
        // reading view tags later does not find it.
        this.addFriendIcon.setTag(null);
        this.agreeBtn.setTag(null);
        this.albumBtn.setTag(null);
        this.blockDanymic.setTag(null);
        this.chatIcon.setTag(null);
        this.danymicBtn.setTag(null);
        this.hellowIcon.setTag(null);
        this.identityIcon.setTag(null);
        this.matchIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.constraint.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.memberLevel.setTag(null);
        this.memberTag.setTag(null);
        this.nick.setTag(null);
        this.rejectBtn.setTag(null);
        // setRootTag attaches this binding to the root view so it can be found from that view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any single bits, since 0x80000 alone already
            // matches every mask tested in executeBindings.
            mDirtyFlags = 0x80000L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately from this
        // binding.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has any dirty bit or the title include reports
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids are the numeric keys of the layout's variables; an unknown id returns false and
        // changes nothing. Passing null for an int or boolean variable unboxes and throws
        // NullPointerException, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (52 == variableId) {
            setSex((int) variable);
        } else if (43 == variableId) {
            setNick((java.lang.String) variable);
        } else if (79 == variableId) {
            setIsIdentity((boolean) variable);
        } else if (69 == variableId) {
            setIsMember((boolean) variable);
        } else if (53 == variableId) {
            setWords((java.lang.String) variable);
        } else if (26 == variableId) {
            setIsInMyBlackList((boolean) variable);
        } else if (83 == variableId) {
            setMatchScore((java.lang.String) variable);
        } else if (73 == variableId) {
            setArea((java.lang.String) variable);
        } else if (40 == variableId) {
            setIsApplyFriend((boolean) variable);
        } else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else if (33 == variableId) {
            setIsSelf((boolean) variable);
        } else if (95 == variableId) {
            setIncome((java.lang.String) variable);
        } else if (1 == variableId) {
            setEducation((java.lang.String) variable);
        } else if (113 == variableId) {
            setIsInTaBlackList((boolean) variable);
        } else if (16 == variableId) {
            setCloseScore((java.lang.String) variable);
        } else if (51 == variableId) {
            setMemberLevel((java.lang.String) variable);
        } else if (110 == variableId) {
            setIsFriend((boolean) variable);
        } else if (128 == variableId) {
            setAge((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSex(int Sex) {
        // Each setter takes the same three steps: store the field, set its own bit under the lock,
        // then notify listeners of the property id and request a rebind, which schedules
        // executeBindings. Sex owns bit 0x2.
        this.mSex = Sex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setNick(java.lang.String Nick) {
        this.mNick = Nick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setIsIdentity(boolean IsIdentity) {
        this.mIsIdentity = IsIdentity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setIsMember(boolean IsMember) {
        this.mIsMember = IsMember;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setWords(java.lang.String Words) {
        this.mWords = Words;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setIsInMyBlackList(boolean IsInMyBlackList) {
        this.mIsInMyBlackList = IsInMyBlackList;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setMatchScore(java.lang.String MatchScore) {
        this.mMatchScore = MatchScore;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setArea(java.lang.String Area) {
        this.mArea = Area;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setIsApplyFriend(boolean IsApplyFriend) {
        this.mIsApplyFriend = IsApplyFriend;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        // Bit 0x400 only reattaches the listener to the clickable views; no visibility or text
        // depends on it.
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setIsSelf(boolean IsSelf) {
        // Bit 0x800 feeds notSelfVisibility, friendOrSelf and friendNotSelf, so it reaches several
        // containers.
        this.mIsSelf = IsSelf;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setIncome(java.lang.String Income) {
        this.mIncome = Income;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setEducation(java.lang.String Education) {
        this.mEducation = Education;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIsInTaBlackList(boolean IsInTaBlackList) {
        this.mIsInTaBlackList = IsInTaBlackList;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setCloseScore(java.lang.String CloseScore) {
        this.mCloseScore = CloseScore;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setMemberLevel(java.lang.String MemberLevel) {
        this.mMemberLevel = MemberLevel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setIsFriend(boolean IsFriend) {
        // Bit 0x20000 belongs to the 0xa0200, 0xa0800 and 0xa4840 masks, so changing it recomputes
        // the add-friend, chat, friend-content and mboundView6 visibilities.
        this.mIsFriend = IsFriend;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setAge(java.lang.String Age) {
        this.mAge = Age;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the include uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole included binding changed; marking bit 0x1 and returning
            // true tells the superclass the change mattered so it requests a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets its bit for
        // the next pass instead of having it wiped here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying fields to locals gives the whole pass one consistent set of values even if a
        // setter runs meanwhile.
        int Sex = mSex;
        java.lang.String Nick = mNick;
        boolean IsIdentity = mIsIdentity;
        boolean IsMember = mIsMember;
        java.lang.String Words = mWords;
        boolean IsInMyBlackList = mIsInMyBlackList;
        java.lang.String MatchScore = mMatchScore;
        java.lang.String Area = mArea;
        boolean IsApplyFriend = mIsApplyFriend;
        android.view.View.OnClickListener OnClick = mOnClick;
        boolean IsSelf = mIsSelf;
        java.lang.String Income = mIncome;
        java.lang.String Education = mEducation;
        boolean IsInTaBlackList = mIsInTaBlackList;
        java.lang.String CloseScore = mCloseScore;
        java.lang.String MemberLevel = mMemberLevel;
        boolean IsFriend = mIsFriend;
        java.lang.String Age = mAge;

        // Each view write below uses the same mask as the block that computes its value, so these
        // zero, false and null defaults do not reach a view.
        Drawable sexDrawable = null;
        int identityVisibility = 0;
        int memberVisibility = 0;
        int nickTextColor = 0;
        boolean matchScoreIsEmpty = false;
        int matchScoreExtraVisibility = 0;
        java.lang.String matchScoreText = null;
        int applyFriendVisibility = 0;
        int notSelfVisibility = 0;
        boolean notFriend = false;
        boolean notApplyFriend = false;
        boolean notSelf = false;
        int addFriendVisibility = 0;
        int chatVisibility = 0;
        boolean friendOrSelf = false;
        boolean friendNotSelf = false;
        int friendNotSelfVisibility = 0;
        boolean notInMyBlackList = false;
        boolean friendOrSelfNotInMyBlackList = false;
        boolean friendNotSelfNotInMyBlackList = false;
        boolean notInTaBlackList = false;
        int friendContentVisibility = 0;
        int friendOrSelfContentVisibility = 0;

        // Sex 1 selects the male drawable; any other value, such as 0 or 2, selects the female
        // one. Bits ORed into the local dirtyFlags here and below record which branch was taken,
        // and later blocks test those bits to decide whether an intermediate value is needed.
        if ((dirtyFlags & 0x80002L) != 0) {
            boolean sexIsMale = (Sex == 1);
            if ((dirtyFlags & 0x80002L) != 0) {
                if (sexIsMale) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            sexDrawable = sexIsMale ? getDrawableFromResource(mboundView5, R.drawable.ic_friend_sex_male_blue) : getDrawableFromResource(mboundView5, R.drawable.ic_friend_sex_female_red);
        }
        if ((dirtyFlags & 0x80008L) != 0) {
            if ((dirtyFlags & 0x80008L) != 0) {
                if (IsIdentity) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            identityVisibility = IsIdentity ? 0 : 8;
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            if ((dirtyFlags & 0x80010L) != 0) {
                if (IsMember) {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            // One flag drives both member badges' visibility and the nick colour, red for members
            // and black otherwise.
            memberVisibility = IsMember ? 0 : 8;
            nickTextColor = IsMember ? getColorFromResource(nick, R.color.colorRed) : getColorFromResource(nick, R.color.colorBlack);
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            // TextUtils.isEmpty treats null and the empty string alike; both show the fixed
            // literal label below and hide mboundView25.
            matchScoreIsEmpty = TextUtils.isEmpty(MatchScore);
            if ((dirtyFlags & 0x80080L) != 0) {
                if (matchScoreIsEmpty) {
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            matchScoreExtraVisibility = matchScoreIsEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 0x80200L) != 0) {
            if ((dirtyFlags & 0x80200L) != 0) {
                if (IsApplyFriend) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            applyFriendVisibility = IsApplyFriend ? 0 : 8;
        }
        if ((dirtyFlags & 0x80800L) != 0) {
            if ((dirtyFlags & 0x80800L) != 0) {
                if (IsSelf) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            // Inverted: mboundView22 is hidden on the user's own profile and shown otherwise.
            notSelfVisibility = IsSelf ? 8 : 0;
        }
        // Runs when any friend, self, blacklist or apply input is dirty; it only records branch
        // bits and notFriend, and the visibilities are derived further down.
        if ((dirtyFlags & 0xa4a40L) != 0) {
            if ((dirtyFlags & 0xa0200L) != 0) {
                if (IsFriend) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xa4840L) != 0) {
                if (IsFriend) {
                    // Bit 0x2000000000000 marks IsFriend true and later gates computing notSelf,
                    // because friendNotSelf reads notSelf only when IsFriend holds.
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0xa0200L) != 0) {
                notFriend = !IsFriend;
                if ((dirtyFlags & 0xa0200L) != 0) {
                    if (notFriend) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
        }
        // 0xa00000 matches one of the two bits set above whenever IsFriend or IsApplyFriend is
        // dirty, so notApplyFriend is ready before the add-friend block reads it. Example:
        // setIsFriend(true) sets 0x20000, the block above adds 0x800000, and this block computes
        // notApplyFriend. Moving this block after its reader would leave it false.
        if ((dirtyFlags & 0xa00000L) != 0) {
            if ((dirtyFlags & 0x80200L) != 0) {
                if (IsApplyFriend) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            notApplyFriend = !IsApplyFriend;
        }
        // The mask matches either IsFriend branch bit, but notSelf is computed only on the
        // true-branch bit, the only case that reads it.
        if ((dirtyFlags & 0x2004000000000L) != 0) {
            if ((dirtyFlags & 0x80800L) != 0) {
                if (IsSelf) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                notSelf = !IsSelf;
            }
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            // An empty score is replaced by a fixed literal label; otherwise the score string is
            // shown unchanged.
            matchScoreText = matchScoreIsEmpty ? "合盘" : MatchScore;
        }
        if ((dirtyFlags & 0xa0200L) != 0) {
            // add-friend / hello buttons only for strangers without a pending request, chat only for friends
            boolean showAddFriend = notFriend ? notApplyFriend : false;
            boolean showChat = IsFriend ? notApplyFriend : false;
            if ((dirtyFlags & 0xa0200L) != 0) {
                if (showAddFriend) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xa0200L) != 0) {
                if (showChat) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            // Example: IsFriend false and IsApplyFriend false give showAddFriend true and showChat
            // false, so the add and hello icons are VISIBLE and chat is GONE. With IsApplyFriend
            // true both are false, all three icons are GONE and mboundView19 is shown instead.
            chatVisibility = showChat ? 0 : 8;
            addFriendVisibility = showAddFriend ? 0 : 8;
        }
        if ((dirtyFlags & 0xa4840L) != 0) {
            // friendOrSelf equals IsFriend || IsSelf and friendNotSelf equals IsFriend && !IsSelf,
            // written as conditionals so notSelf is consulted only when IsFriend is true.
            friendOrSelf = IsFriend ? true : IsSelf;
            friendNotSelf = IsFriend ? notSelf : false;
            if ((dirtyFlags & 0xa4840L) != 0) {
                if (friendOrSelf) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // mboundView6 depends only on IsFriend and IsSelf, so its visibility uses the narrower
            // mask 0xa0800, without the blacklist bits.
            if ((dirtyFlags & 0xa0800L) != 0) {
                if (friendNotSelf) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0xa4840L) != 0) {
                if (friendNotSelf) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0xa0800L) != 0) {
                friendNotSelfVisibility = friendNotSelf ? 0 : 8;
            }
        }
        // The mask matches the true-branch bits of friendOrSelf and friendNotSelf, so the
        // blacklist flag is read only when one of them holds; otherwise both combined flags below
        // are false anyway.
        if ((dirtyFlags & 0x800080000000L) != 0) {
            notInMyBlackList = !IsInMyBlackList;
        }
        if ((dirtyFlags & 0xa4840L) != 0) {
            friendOrSelfNotInMyBlackList = friendOrSelf ? notInMyBlackList : false;
            friendNotSelfNotInMyBlackList = friendNotSelf ? notInMyBlackList : false;
            if ((dirtyFlags & 0xa4840L) != 0) {
                if (friendOrSelfNotInMyBlackList) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            if ((dirtyFlags & 0xa4840L) != 0) {
                if (friendNotSelfNotInMyBlackList) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
        }
        // Likewise IsInTaBlackList is read only when one of the combined flags above came out
        // true.
        if ((dirtyFlags & 0x2200000000000000L) != 0) {
            notInTaBlackList = !IsInTaBlackList;
        }
        if ((dirtyFlags & 0xa4840L) != 0) {
            // showFriendContent needs a friend who is not self and is in neither blacklist;
            // showFriendOrSelfContent loosens the first part to friend or self. Example: IsFriend
            // true, IsSelf false, IsInMyBlackList false and IsInTaBlackList true make both false,
            // hiding mboundView13, 16 and 17.
            boolean showFriendContent = friendNotSelfNotInMyBlackList ? notInTaBlackList : false;
            boolean showFriendOrSelfContent = friendOrSelfNotInMyBlackList ? notInTaBlackList : false;
            if ((dirtyFlags & 0xa4840L) != 0) {
                if (showFriendContent) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xa4840L) != 0) {
                if (showFriendOrSelfContent) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
            friendContentVisibility = showFriendContent ? 0 : 8;
            friendOrSelfContentVisibility = showFriendOrSelfContent ? 0 : 8;
        }

        // One listener serves all nine clickable views; it can tell them apart only by the View
        // passed to onClick.
        if ((dirtyFlags & 0x80400L) != 0) {
            this.addFriendIcon.setOnClickListener(OnClick);
            this.agreeBtn.setOnClickListener(OnClick);
            this.albumBtn.setOnClickListener(OnClick);
            this.blockDanymic.setOnClickListener(OnClick);
            this.chatIcon.setOnClickListener(OnClick);
            this.danymicBtn.setOnClickListener(OnClick);
            this.hellowIcon.setOnClickListener(OnClick);
            this.matchIcon.setOnClickListener(OnClick);
            this.rejectBtn.setOnClickListener(OnClick);
        }
        if ((dirtyFlags & 0xa0200L) != 0) {
            this.addFriendIcon.setVisibility(addFriendVisibility);
            this.chatIcon.setVisibility(chatVisibility);
            // The hello icon shares the add-friend visibility, so both appear and disappear
            // together.
            this.hellowIcon.setVisibility(addFriendVisibility);
        }
        if ((dirtyFlags & 0x80008L) != 0) {
            this.identityIcon.setVisibility(identityVisibility);
        }
        if ((dirtyFlags & 0x82000L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, avoiding a needless relayout.
            TextViewBindingAdapter.setText(this.mboundView10, Education);
        }
        if ((dirtyFlags & 0x81000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, Income);
        }
        if ((dirtyFlags & 0x80020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, Words);
        }
        if ((dirtyFlags & 0xa4840L) != 0) {
            // mboundView13 follows the friend-or-self rule, while mboundView16 and mboundView17
            // follow the stricter friend-not-self rule.
            this.mboundView13.setVisibility(friendOrSelfContentVisibility);
            this.mboundView16.setVisibility(friendContentVisibility);
            this.mboundView17.setVisibility(friendContentVisibility);
        }
        if ((dirtyFlags & 0x80200L) != 0) {
            this.mboundView19.setVisibility(applyFriendVisibility);
        }
        if ((dirtyFlags & 0x80800L) != 0) {
            this.mboundView22.setVisibility(notSelfVisibility);
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, matchScoreText);
            this.mboundView25.setVisibility(matchScoreExtraVisibility);
        }
        if ((dirtyFlags & 0x80002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, sexDrawable);
        }
        if ((dirtyFlags & 0xa0800L) != 0) {
            this.mboundView6.setVisibility(friendNotSelfVisibility);
        }
        if ((dirtyFlags & 0x88000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, CloseScore);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, Age);
        }
        if ((dirtyFlags & 0x80100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, Area);
        }
        if ((dirtyFlags & 0x90000L) != 0) {
            TextViewBindingAdapter.setText(this.memberLevel, MemberLevel);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            this.memberLevel.setVisibility(memberVisibility);
            this.memberTag.setVisibility(memberVisibility);
            // The colour follows the member flag, while the nick text has its own mask below, so
            // each updates only when its own input changes.
            this.nick.setTextColor(nickTextColor);
        }
        if ((dirtyFlags & 0x80004L) != 0) {
            TextViewBindingAdapter.setText(this.nick, Nick);
        }
        // The include is bound last and runs only its own pending bindings, if it has any.
        executeBindingsOn(title);
    }

}
