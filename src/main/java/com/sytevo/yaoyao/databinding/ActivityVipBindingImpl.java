/*
 * Concrete activity_vip binding that records each changed input as a bit in mDirtyFlags and
 * applies only those changes to the views. Each setter stores its value, sets its bit under the
 * object lock, notifies observers and requests a rebind. executeBindings later takes and clears
 * the flags, tests masks to pick which view updates to run, then rebinds the included title.
 * Membership drives two opposite visibilities: for members the VIP icon shows and the open button
 * is hidden, and for non-members it is the other way round.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count passed to mapBindings. include_title fills slot 4 inside the
        // root at slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {com.sytevo.yaoyao.R.layout.include_title});
        // Views with ids but no bound expressions are mapped by id to slots 5–9. Slots 0–3 hold
        // the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.avatar, 5);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.identity_icon, 6);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.nick_icon, 7);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.match_icon, 8);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.measure_icon, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 10-entry array indexed by the slot numbers
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the title binding (local field 0 in onFieldChange). The
        // casts follow the superclass parameter order, not slot order: for example nick comes from
        // slot 2 and vipIcon from slot 1.
        super(bindingComponent, root, 1
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the markers on the root and on the expression views once they are mapped, so
        // these views carry no leftover tags.
        this.mboundView0.setTag(null);
        this.nick.setTag(null);
        this.openVipBtn.setTag(null);
        this.vipIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every current value,
        // including defaults and nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-all bit. Every mask in executeBindings (0x12, 0x14, 0x18)
                // contains it, so all view updates run on the next pass.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included title too, so executeBindingsOn(title) refreshes its values in
        // the same pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending while any local bit is set or while the title binding still has its own
        // pending changes.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. The boolean cast unboxes, so a null value for this id throws
        // NullPointerException.
        if (69 == variableId) {
            setIsMember((boolean) variable);
        }
        else if (43 == variableId) {
            setNick((String) variable);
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
    public void setIsMember(boolean IsMember) {
        // The field is written before its bit is set, and executeBindings reads the fields after
        // taking the flags, so a pass that sees the bit also sees the value.
        this.mIsMember = IsMember;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id that setVariable maps to isMember, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setNick(String Nick) {
        this.mNick = Nick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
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
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included title binding follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed. Any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding TitleBinding, int fieldId) {
        // Only fieldId 0 sets the title bit 0x1 and asks for a rebind. Other field ids from the
        // title are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setter that runs
        // during this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMember = mIsMember;
        java.lang.String nick = mNick;
        android.view.View.OnClickListener onClick = mOnClick;
        int isMemberVipIconVISIBLEOpenVipBtnGONE = 0;
        int isMemberVipIconGONEOpenVipBtnVISIBLE = 0;

        // Mask 0x12 is the isMember bit 0x2 plus rebind-all 0x10. Example: after only
        // setIsMember(true), dirtyFlags is 0x2, so vipIcon becomes VISIBLE and openVipBtn GONE,
        // while the nick (0x14) and listener (0x18) blocks are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(isMember) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read isMember ? View.VISIBLE : View.GONE
                isMemberVipIconVISIBLEOpenVipBtnGONE = ((isMember) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isMember ? View.GONE : View.VISIBLE
                isMemberVipIconGONEOpenVipBtnVISIBLE = ((isMember) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs when the nick bit 0x4 or rebind-all is set, writing the string through
            // TextViewBindingAdapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nick, nick);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Reattaches the listener when bit 0x8 or rebind-all is set. A null listener is passed
            // straight to setOnClickListener.
            this.openVipBtn.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.openVipBtn.setVisibility(isMemberVipIconGONEOpenVipBtnVISIBLE);
            this.vipIcon.setVisibility(isMemberVipIconVISIBLEOpenVipBtnGONE);
        }
        // Runs the title binding's pending work inside this pass, after this layout's own views
        // are updated.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isMember
        flag 2 (0x4L): nick
        flag 3 (0x8L): onClick
        flag 4 (0x10L): rebind all
        flags 5-8 (0x20L-0x100L): branches of isMember
    flag mapping end*/
}
