/*
 * Turns seven values into the mine fragment's view state. The nickname, id and member level become
 * text, the member flag drives colors, status text and visibility, the identity status sets a
 * badge style, the identity text becomes that badge's text, and one click listener is shared by
 * eight controls. Each setter sets one bit (0x1 nickname, 0x2 member flag, 0x4 id, 0x8 listener,
 * 0x10 identity text, 0x20 identity status, 0x40 member level), and 0x80 marks a full refresh.
 * executeBindings then updates only the views whose mask overlaps the taken bits.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.sytevo.yaoyao.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound values sit in slots 15 to 21. Slots 0 to 14 hold the views
        // with bound values, located through their tags, with the root SwipeRefreshLayout in slot
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 15);
        sViewsWithIds.put(R.id.avatar, 16);
        sViewsWithIds.put(R.id.recycler, 17);
        sViewsWithIds.put(R.id.vip_icon, 18);
        sViewsWithIds.put(R.id.wallet_icon, 19);
        sViewsWithIds.put(R.id.distrub_icon, 20);
        sViewsWithIds.put(R.id.identity_icon, 21);
    }

    public FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 22-slot array with one entry per view field, and the private
        // constructor passes those slots in the superclass parameter order, so the slot indices
        // and casts must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            );
        // Binding tags are cleared on the 15 tagged views, including the root, before setRootTag
        // ties the root to this binding.
        this.activeMemberBtn.setTag(null);
        this.albumBtn.setTag(null);
        this.distrubBtn.setTag(null);
        this.head.setTag(null);
        this.id.setTag(null);
        this.identityBtn.setTag(null);
        this.identityStatus.setTag(null);
        this.nick.setTag(null);
        this.setting.setTag(null);
        this.swipe.setTag(null);
        this.vipStatus.setTag(null);
        this.vipTag.setTag(null);
        this.vipText.setTag(null);
        this.walletBtn.setTag(null);
        this.ycsManage.setTag(null);
        setRootTag(root);
        // This runs after the field initializer and replaces the all-ones start value with the
        // single 0x80 bit, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Dispatches by the same property ids the setters notify with, and returns false for unknown
     * ids. The member flag and identity status are unboxed by their casts, so those two values
     * must not be null.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setNickName((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setIsMember((boolean) variable);
        }
        else if (21 == variableId) {
            setId((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (101 == variableId) {
            setIdentityText((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setIdentityStatus((java.lang.Integer) variable);
        }
        else if (51 == variableId) {
            setMemberLevel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores its value before marking its bit under the lock, then notifies and
     * requests a rebind, so a pass that finds the bit also finds the value.
     */
    @Override
    public void setNickName(java.lang.String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setIsMember(boolean IsMember) {
        this.mIsMember = IsMember;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setId(java.lang.String Id) {
        this.mId = Id;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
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
    public void setIdentityText(java.lang.String IdentityText) {
        this.mIdentityText = IdentityText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setIdentityStatus(int IdentityStatus) {
        this.mIdentityStatus = IdentityStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setMemberLevel(java.lang.String MemberLevel) {
        this.mMemberLevel = MemberLevel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that races with this
        // pass leaves its bit for a later pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickName = mNickName;
        boolean isMember = mIsMember;
        java.lang.String id = mId;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String identityText = mIdentityText;
        int identityStatus = mIdentityStatus;
        java.lang.String memberLevel = mMemberLevel;
        java.lang.String vipStatusText = null;
        int nickColor = 0;
        int vipStatusColor = 0;
        int memberVisibility = 0;
        android.graphics.drawable.Drawable identityStatusBackground = null;
        int identityStatusColor = 0;
        boolean identityVerified = false;

        // The member-dependent outputs are computed together when 0x2 or 0x80 is set. Example:
        // isMember true gives a red nickname and yellow status text with the fixed literal. False
        // gives a black nickname and gray status text showing the vip_hint string.
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(isMember) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }

            vipStatusText = isMember ? "已激活" : this.vipStatus.getResources().getString(R.string.vip_hint);
            nickColor =
                isMember ?
                getColorFromResource(this.nick, R.color.colorRed) :
                getColorFromResource(this.nick, R.color.colorBlack);
            vipStatusColor =
                isMember ?
                getColorFromResource(this.vipStatus, R.color.colorYellow) :
                getColorFromResource(this.vipStatus, R.color.colorGrayBgDark);
            // vip tag and level text are shown only for members
            memberVisibility = (isMember) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The identity style depends only on the int status. Example: status 1 gives the yellow
        // stroke drawable and yellow text; status 0 or 2 gives a null background, which removes
        // any earlier drawable, and gray text.
        if ((dirtyFlags & 0xa0L) != 0) {
                // status 1 is the highlighted identity state
                identityVerified = (identityStatus) == (1);
            if((dirtyFlags & 0xa0L) != 0) {
                if(identityVerified) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

            identityStatusBackground = identityVerified ? getDrawableFromResource(this.identityStatus, R.drawable.shape_yellow_stroke_2) : null;
            identityStatusColor = getColorFromResource(this.identityStatus, identityVerified ? R.color.colorYellow : R.color.colorGrayBgDark);
        }
        // One listener is set on all eight controls at once, so a handler that must tell them
        // apart has to check which view was clicked.
        if ((dirtyFlags & 0x88L) != 0) {

            this.activeMemberBtn.setOnClickListener(onClick);
            this.albumBtn.setOnClickListener(onClick);
            this.distrubBtn.setOnClickListener(onClick);
            this.head.setOnClickListener(onClick);
            this.identityBtn.setOnClickListener(onClick);
            this.setting.setOnClickListener(onClick);
            this.walletBtn.setOnClickListener(onClick);
            this.ycsManage.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.id, id);
        }
        // The identity status view takes its style from bit 0x20 here and its text from bit 0x10
        // in the next block, so a change to either input leaves the other untouched.
        if ((dirtyFlags & 0xa0L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.identityStatus, identityStatusBackground);
            this.identityStatus.setTextColor(identityStatusColor);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.identityStatus, identityText);
        }
        // The nickname view takes its text from bit 0x1 and its color from bit 0x2, so each is
        // refreshed independently.
        if ((dirtyFlags & 0x81L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nick, nickName);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.nick.setTextColor(nickColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vipStatus, vipStatusText);
            this.vipStatus.setTextColor(vipStatusColor);
            this.vipTag.setVisibility(memberVisibility);
            this.vipText.setVisibility(memberVisibility);
        }
        // The member level becomes the level view's text even while the member flag hides that
        // view, so the text is already current when the view is shown.
        if ((dirtyFlags & 0xc0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.vipText, memberLevel);
        }
    }

    /**
     * The local field count is 0, so no observable field can report a change and this always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
