/*
 * Binds a nearby-friend item from three strings. Name and words go straight into their text views.
 * Location is written to its text view and also hides that view when the string is null or empty.
 * Dirty bits are name 0x1, words 0x2, location 0x4 and full rebind 0x8. Each view is refreshed
 * only when its own bit or the full bit is set, so changing one value leaves the other views
 * alone.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ItemYaoHomeNearbyFriendBindingImpl extends ItemYaoHomeNearbyFriendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the avatar is looked up by id, at slot 4. The name, words and location views sit in
        // slots 1 to 3 and are the ones whose tags the constructor clears.
        sViewsWithIds.put(R.id.avatar, 4);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemYaoHomeNearbyFriendBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemYaoHomeNearbyFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order avatar, location, name, words. That maps to
        // slots 4, 3, 1, 2, not to ascending slot order.
        super(bindingComponent, root, 0
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.location.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.words.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask used below (0xc, 0x9 and 0xa), so a full
                // invalidation refreshes all three text views.
                mDirtyFlags = 0x8L;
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
        // 88 is the id for name, 53 for words and 124 for location; unknown ids return false. A
        // non-String value throws ClassCastException at the cast.
        if (88 == variableId) {
            setName((String) variable);
        }
        else if (53 == variableId) {
            setWords((String) variable);
        }
        else if (124 == variableId) {
            setLocation((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setWords(String Words) {
        this.mWords = Words;
        synchronized(this) {
            // Only the words bit is set. Example: calling setWords alone gives flags 0x2, which
            // matches only the 0xa mask, so only the words text is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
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
        java.lang.String Name = mName;
        java.lang.String Words = mWords;
        java.lang.String Location = mLocation;
        boolean androidTextTextUtilsIsEmptyLocation = false;
        int locationVisibility = 0;

        // Mask 0xc means location changed or a full rebind. Example: null or "" makes isEmpty
        // true, so the view becomes GONE; any other text leaves it VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            // read android.text.TextUtils.isEmpty(Location)
            androidTextTextUtilsIsEmptyLocation = android.text.TextUtils.isEmpty(Location);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidTextTextUtilsIsEmptyLocation) {
                        // Bits 0x20 and 0x10 only record which way the emptiness test went; no
                        // mask below reads them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read (androidTextTextUtilsIsEmptyLocation) ? (View.GONE) : (View.VISIBLE)
            locationVisibility = androidTextTextUtilsIsEmptyLocation ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The text is set before visibility, even when the view ends up hidden, so the view
            // always holds the current location.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.location, Location);
            this.location.setVisibility(locationVisibility);
        }
        // Mask 0x9 means name changed or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, Name);
        }
        // Mask 0xa means words changed or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.words, Words);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
