/*
 * Implements the match binding with four inputs, each with its own dirty bit from 0x1 to 0x8, plus
 * 0x10 as the catch-all. Setters store the value, set the bit under the lock, notify and request a
 * rebind. executeBindings clears the flags and updates only the affected views. haveMatchFriend
 * swaps which views are visible. A null nick becomes an empty string, and the score is shown with
 * "分" appended, or as "0分" when it is null. The click listener handled by setOnClick is registered
 * under variable id 64, the same id the home binding uses.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class FragmentYaoMatchBindingImpl extends FragmentYaoMatchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 and 11 are filled by view id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.today_recommend_friend, 10);
        sViewsWithIds.put(R.id.match_friend_score_pb, 11);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.TextView mboundView1;
    /**
     * Shows the formatted match score.
     */
    private final android.widget.TextView mboundView4;

    public FragmentYaoMatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 12 slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentYaoMatchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The swipe layout comes from slot 0, and the two views found by id come from slots 10 and
        // 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (com.sytevo.yaoyao.custom.RingProgressView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.addFriendBtn.setTag(null);
        this.dislikeBtn.setTag(null);
        this.hellowBtn.setTag(null);
        this.matchBtn.setTag(null);
        this.matchFriendId.setTag(null);
        this.matchFriendInfoContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.moreFriendBtn.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // The first invalidation makes sure the defaults are applied: no match friend, an empty
        // nick and a score of "0分".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask that executeBindings tests, so one pass refreshes
                // every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A null for id 119 throws NullPointerException when it is
        // unboxed into the boolean setter.
        if (119 == variableId) {
            setHaveMatchFriend((Boolean) variable);
        }
        else if (41 == variableId) {
            setMatchFriendNick((String) variable);
        }
        else if (83 == variableId) {
            setMatchScore((String) variable);
        }
        else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHaveMatchFriend(boolean HaveMatchFriend) {
        // The value is stored before the dirty bit, so a pass that sees the bit reads the new
        // value.
        this.mHaveMatchFriend = HaveMatchFriend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setMatchFriendNick(String MatchFriendNick) {
        this.mMatchFriendNick = MatchFriendNick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setMatchScore(String MatchScore) {
        this.mMatchScore = MatchScore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset in one locked step, so a concurrent setter causes a later
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean haveMatchFriend = mHaveMatchFriend;
        java.lang.String matchFriendNick = mMatchFriendNick;
        java.lang.String matchScore = mMatchScore;
        android.view.View.OnClickListener onClick = mOnClick;
        int mHaveMatchFriendViewGONEViewVISIBLE = 0;
        int mHaveMatchFriendViewVISIBLEViewGONE = 0;
        java.lang.String matchFriendNickJavaLangStringEmpty = null;
        java.lang.String matchScoreJavaLangStringFen = null;

        // 0x11 means the haveMatchFriend bit 0x1 or the catch-all.
        if ((dirtyFlags & 0x11L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                    if (haveMatchFriend) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
            }
                // read haveMatchFriend ? View.VISIBLE : View.GONE
                mHaveMatchFriendViewVISIBLEViewGONE = (haveMatchFriend) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read haveMatchFriend ? View.GONE : View.VISIBLE
                mHaveMatchFriendViewGONEViewVISIBLE = (haveMatchFriend) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // 0x12 means the nick bit 0x2. A null nick is replaced by "", so the view gets empty text.
        if ((dirtyFlags & 0x12L) != 0) {

                boolean matchFriendNickNull = matchFriendNick == null;
            if ((dirtyFlags & 0x12L) != 0) {
                    if (matchFriendNickNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
            }

                // read matchFriendNick == null ? "" : matchFriendNick
                matchFriendNickJavaLangStringEmpty = (matchFriendNickNull) ? ("") : (matchFriendNick);
        }
        // 0x14 means the score bit 0x4. For example, "92" becomes "92分", and null becomes "0分"
        // rather than "null分".
        if ((dirtyFlags & 0x14L) != 0) {

                boolean matchScoreNull = matchScore == null;
            if ((dirtyFlags & 0x14L) != 0) {
                    if (matchScoreNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
            }

                // read matchScore == null ? "0分" : (matchScore + "分")
                matchScoreJavaLangStringFen = (matchScoreNull) ? ("0分") : ((matchScore) + ("分"));
        }
        // 0x18 means the listener bit 0x8. All five buttons share one listener, which has to tell
        // them apart by the clicked View.
        if ((dirtyFlags & 0x18L) != 0) {

            this.addFriendBtn.setOnClickListener(onClick);
            this.dislikeBtn.setOnClickListener(onClick);
            this.hellowBtn.setOnClickListener(onClick);
            this.matchBtn.setOnClickListener(onClick);
            this.moreFriendBtn.setOnClickListener(onClick);
        }
        // When haveMatchFriend is true, the three action buttons and the info container are
        // VISIBLE and mboundView1 is GONE. When it is false, they are reversed. matchBtn and
        // moreFriendBtn are not toggled here.
        if ((dirtyFlags & 0x11L) != 0) {

            this.addFriendBtn.setVisibility(mHaveMatchFriendViewVISIBLEViewGONE);
            this.dislikeBtn.setVisibility(mHaveMatchFriendViewVISIBLEViewGONE);
            this.hellowBtn.setVisibility(mHaveMatchFriendViewVISIBLEViewGONE);
            this.matchFriendInfoContainer.setVisibility(mHaveMatchFriendViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(mHaveMatchFriendViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.matchFriendId, matchFriendNickJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, matchScoreJavaLangStringFen);
        }
    }
}
