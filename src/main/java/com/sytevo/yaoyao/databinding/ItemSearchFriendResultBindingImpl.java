/*
 * Pushes seven values for a friend-search result row (sex, name, location, identity flag, member
 * level, member flag, age) onto the row's views. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, fires notifyPropertyChanged and asks for a rebind. The data
 * binding base class later runs executeBindings, which takes and clears the bit mask and rewrites
 * only the views whose bits are set. Bit 0x80 means refresh everything: invalidateAll sets it, and
 * every mask tested in executeBindings includes it.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ItemSearchFriendResultBindingImpl extends ItemSearchFriendResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has an id but no binding expression, so it is mapped here to slot 7 of
        // the bindings array; that is also why the constructor does not clear its tag.
        sViewsWithIds.put(R.id.image, 7);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemSearchFriendResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-slot array: slot 0 is the root
        // ConstraintLayout, and slots 1 to 7 are the child views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchFriendResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields; none are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing these tags drops the binding markers the layout put on each bound view once the
        // views have been mapped.
        this.age.setTag(null);
        this.identity.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.sex.setTag(null);
        this.vip.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x80 is part of every mask
                // checked in executeBindings and so already covers any bits that were pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false. Passing null for sex, isIdentity or isMember throws
        // NullPointerException when the boxed value is unboxed.
        if (52 == variableId) {
            setSex((Integer) variable);
        }
        else if (88 == variableId) {
            setName((String) variable);
        }
        else if (124 == variableId) {
            setLocation((String) variable);
        }
        else if (79 == variableId) {
            setIsIdentity((Boolean) variable);
        }
        else if (80 == variableId) {
            setMemberLeve((String) variable);
        }
        else if (69 == variableId) {
            setIsMember((Boolean) variable);
        }
        else if (128 == variableId) {
            setAge((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSex(int Sex) {
        // Every setter keeps this order. The bit is set before requestRebind, so the pass it
        // schedules sees the change, and no setter touches the views directly.
        this.mSex = Sex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setLocation(String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setIsIdentity(boolean IsIdentity) {
        this.mIsIdentity = IsIdentity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setMemberLeve(String MemberLeve) {
        this.mMemberLeve = MemberLeve;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setIsMember(boolean IsMember) {
        this.mIsMember = IsMember;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setAge(String Age) {
        this.mAge = Age;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sex = mSex;
        java.lang.String name = mName;
        java.lang.String location = mLocation;
        boolean isIdentity = mIsIdentity;
        java.lang.String memberLeve = mMemberLeve;
        boolean isMember = mIsMember;
        java.lang.String age = mAge;

        boolean isMale = false;
        Drawable sexDrawable = null;
        Drawable ageBackground = null;
        boolean locationIsEmpty = false;
        int locationVisibility = 0;
        int identityVisibility = 0;
        int nameTextColor = 0;
        int vipVisibility = 0;

        // 0x81 is the sex bit 0x1 plus the refresh bit 0x80. For example, setSex(1) leaves 0x1
        // set, so 0x1 & 0x81 is nonzero and the blue male icon and blue age background are loaded.
        if ((dirtyFlags & 0x81L) != 0) {
            // sex == 1 is shown as male (blue), anything else as female (red)
            isMale = sex == 1;
            if (isMale) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }
            sexDrawable = getDrawableFromResource(this.sex, isMale ? R.drawable.ic_male_blue : R.drawable.ic_female_red);
            ageBackground = getDrawableFromResource(this.age, isMale ? R.drawable.shape_blue_solid_2 : R.drawable.shape_red_solid_2);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // TextUtils.isEmpty is true for null as well as "", so a missing location hides the
            // view rather than showing blank text.
            locationIsEmpty = TextUtils.isEmpty(location);
            if (locationIsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            locationVisibility = locationIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if (isIdentity) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            identityVisibility = isIdentity ? View.VISIBLE : View.GONE;
        }
        // 0xa0 is the isMember bit 0x20 plus 0x80; this one flag drives both the vip view's
        // visibility and the name colour, red for members and black otherwise.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (isMember) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
            }
            vipVisibility = isMember ? View.VISIBLE : View.GONE;
            nameTextColor = getColorFromResource(this.name, isMember ? R.color.colorRed : R.color.colorBlack);
        }

        // Each write below uses the same mask as the step that computed its value, so no view ever
        // receives a local's default 0 or null.
        if ((dirtyFlags & 0x81L) != 0) {
                ViewBindingAdapter.setBackground(this.age, ageBackground);
                ImageViewBindingAdapter.setImageDrawable(this.sex, sexDrawable);
        }
        // The age text follows the age bit 0x40, while the age background follows the sex bit, so
        // setAge alone never changes the colour.
        if ((dirtyFlags & 0xc0L) != 0) {
                TextViewBindingAdapter.setText(this.age, age);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                this.identity.setVisibility(identityVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
                TextViewBindingAdapter.setText(this.location, location);
                this.location.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
                TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                this.name.setTextColor(nameTextColor);
                this.vip.setVisibility(vipVisibility);
        }
        // The vip view's text comes from memberLeve (bit 0x10) but its visibility comes from
        // isMember, so each can be updated without the other.
        if ((dirtyFlags & 0x90L) != 0) {
                TextViewBindingAdapter.setText(this.vip, memberLeve);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sex
        flag 1 (0x2L): name
        flag 2 (0x4L): location
        flag 3 (0x8L): isIdentity
        flag 4 (0x10L): memberLeve
        flag 5 (0x20L): isMember
        flag 6 (0x40L): age
        flag 7 (0x80L): null
    flag mapping end*/
}
