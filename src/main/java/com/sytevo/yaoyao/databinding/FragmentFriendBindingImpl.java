/*
 * Binds three values, a background flag, a letter string and a click listener, onto the views of
 * the friend fragment layout. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Bit 0x1 is the flag, 0x2 the letter and 0x4 the listener, while 0x8 means a full
 * refresh, so each update test checks its own bit together with 0x8.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.sytevo.yaoyao.R;

public class FragmentFriendBindingImpl extends FragmentFriendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound values get fixed slots 5 to 9 in the bindings array; slots
     * 0 to 4 hold the views with bound values, which are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.swipe, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.letter_bar, 9);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentFriendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 10-slot array, which the private
        // constructor then casts slot by slot into the superclass fields, so each slot index must
        // agree with the view type it is cast to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFriendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.sytevo.yaoyao.custom.LetterSideBar) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            );
        // The binding tags on the bound views and on the root are cleared once their slots have
        // been read, and setRootTag then links the root view back to this binding.
        this.addBtn.setTag(null);
        this.bg.setTag(null);
        this.letter.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBtn.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones start value with the
        // single full-refresh bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the full-refresh bit left by the constructor, means a pass is still
     * owed; the lock is the same one the setters use.
     */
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
     * Routes a value by the same id that its setter passes to notifyPropertyChanged, and returns
     * false for any other id so the caller can tell the value was not taken. The show-background
     * value must be a non-null Boolean because the cast unboxes it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setShowBg((boolean) variable);
        }
        else if (32 == variableId) {
            setLetter((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: it stores the field, sets its bit under the lock,
     * notifies property listeners, then requests a rebind, so a pass that finds the bit also finds
     * the stored value.
     */
    @Override
    public void setShowBg(boolean ShowBg) {
        this.mShowBg = ShowBg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLetter(java.lang.String Letter) {
        this.mLetter = Letter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a setter that runs after this step
        // marks a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showBg = mShowBg;
        java.lang.String letter = mLetter;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean letterEmpty = false;
        int showBgViewVISIBLEViewGONE = 0;
        int letterEmptyLetterViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(showBg) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: showBg true gives VISIBLE and false gives GONE, so a hidden background view
            // takes no layout space.
            showBgViewVISIBLEViewGONE = (showBg) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Only a null letter hides the label; any non-null string is shown and becomes its
                // text.
                letterEmpty = (letter) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(letterEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            letterEmptyLetterViewGONEViewVISIBLE = ((letterEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both buttons share one listener and are reassigned together whenever 0x4 or 0x8 is set;
        // a null listener removes their click callback.
        if ((dirtyFlags & 0xcL) != 0) {

            this.addBtn.setOnClickListener(onClick);
            this.searchBtn.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.bg.setVisibility(showBgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.letter, letter);
            this.letter.setVisibility(letterEmptyLetterViewGONEViewVISIBLE);
        }
    }

    /**
     * The local field count is 0, so no observable field is tracked and no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
