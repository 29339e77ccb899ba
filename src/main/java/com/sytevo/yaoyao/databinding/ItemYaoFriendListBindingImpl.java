/*
 * Binds a friend list item from two strings. The nickname is always written to its text view. The
 * city is written to its text view and also controls visibility: the city view is hidden when the
 * string is null or empty. Dirty bits are 0x1 for city, 0x2 for nick and 0x4 for a full rebind,
 * and executeBindings uses them to update only the views whose inputs changed.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ItemYaoFriendListBindingImpl extends ItemYaoFriendListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the avatar (slot 3) and background (slot 4) are looked up by id. The city (slot 1)
        // and nick (slot 2) views are the ones whose tags the constructor clears.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.bg, 4);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemYaoFriendListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemYaoFriendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order bg, city, image, nick, not the slot order.
        // Each cast index must stay in line with sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.city.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks, 0x5 and 0x6, so a full invalidation refreshes both the
                // city and the nickname.
                mDirtyFlags = 0x4L;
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
        // 43 is the id for nick and 37 the id for city; any other id returns false. A non-String
        // value throws ClassCastException at the cast.
        if (43 == variableId) {
            setNick((String) variable);
        }
        else if (37 == variableId) {
            setCity((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNick(String Nick) {
        this.mNick = Nick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setCity(String City) {
        this.mCity = City;
        synchronized(this) {
            // Only the city bit is set here, so a rebind that follows leaves the nickname text
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String City = mCity;
        java.lang.String Nick = mNick;
        boolean androidTextTextUtilsIsEmptyCity = false;
        int cityVisibility = 0;

        // Mask 0x5 means city changed or a full rebind. Example: a null or "" city makes isEmpty
        // true, so the view becomes GONE; "Paris" leaves it VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read android.text.TextUtils.isEmpty(City)
            androidTextTextUtilsIsEmptyCity = android.text.TextUtils.isEmpty(City);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidTextTextUtilsIsEmptyCity) {
                        // Bits 0x10 and 0x8 only record which way the emptiness test went; no mask
                        // below reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (androidTextTextUtilsIsEmptyCity) ? (View.GONE) : (View.VISIBLE)
            cityVisibility = androidTextTextUtilsIsEmptyCity ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text is assigned even when the view is about to be hidden, so the view always
            // holds the current value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.city, City);
            this.city.setVisibility(cityVisibility);
        }
        // Mask 0x6 means nick changed or a full rebind. A null nick is passed straight through to
        // setText.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nick, Nick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
