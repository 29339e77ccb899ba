/*
 * Binds the item_dynamic views to the five values. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes and clears
 * those bits and pushes only the changed values into the views. Text values go to the content,
 * date and name TextViews, while showMoreView and canDelete switch moreBtn and deleteBtn between
 * VISIBLE and GONE. mDirtyFlags is the state shared by these steps, and it is read and written
 * only inside synchronized blocks.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ItemDynamicBindingImpl extends ItemDynamicBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.album_recycler, 7);
        sViewsWithIds.put(R.id.comment_btn, 8);
        sViewsWithIds.put(R.id.comment_recycler, 9);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemDynamicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers slots 0 to 9, all of which are read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor expects, for
     * example slot 7 to albumRecycler and slot 1 to name; a slot holding the wrong view type would
     * throw ClassCastException here.
     */
    private ItemDynamicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the root and on the views that executeBindings writes, before
        // setRootTag attaches this binding to the root view.
        this.content.setTag(null);
        this.date.setTag(null);
        this.deleteBtn.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreBtn.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate-all bit, so the first
        // pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so each view is rewritten
                // on the next pass.
                mDirtyFlags = 0x20L;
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
        if (107 == variableId) {
            setContent((String) variable);
        }
        else if (71 == variableId) {
            setShowMoreView((Boolean) variable);
        }
        else if (88 == variableId) {
            setName((String) variable);
        }
        else if (20 == variableId) {
            setCanDelete((Boolean) variable);
        }
        else if (61 == variableId) {
            setDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same order as every setter here: store the field, set its own dirty bit under the lock,
     * notify observers with the same id setVariable uses, then request a rebind. Bits from several
     * calls accumulate until the next pass.
     */
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setShowMoreView(boolean ShowMoreView) {
        this.mShowMoreView = ShowMoreView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setCanDelete(@Nullable Boolean CanDelete) {
        this.mCanDelete = CanDelete;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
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
        // Reads each field into a local once, so every view in this pass sees the same values.
        java.lang.String mContent = this.mContent;
        boolean mShowMoreView = this.mShowMoreView;
        java.lang.String mName = this.mName;
        java.lang.Boolean mCanDelete = this.mCanDelete;
        java.lang.String mDate = this.mDate;
        int moreBtnVISIBLEViewGONE = 0;
        int deleteBtnVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(mShowMoreView) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // Example: setShowMoreView(false) sets 0x2; 0x2 & 0x22 is nonzero, so moreBtn
                    // becomes GONE.
                    moreBtnVISIBLEViewGONE = mShowMoreView ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // safeUnbox turns a null canDelete into false, so null leaves deleteBtn GONE, just as
        // false does.
        if ((dirtyFlags & 0x28L) != 0) {

                    // read canDelete
                    boolean canDeleteJavaLangBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(mCanDelete);
            if((dirtyFlags & 0x28L) != 0) {
                if(canDeleteJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    deleteBtnVISIBLEViewGONE = canDeleteJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Each view is written only when its own bit or the invalidate-all bit is set. After
        // setDate alone the flags are 0x10, which matches only 0x30, so only date is updated.
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, mContent);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, mDate);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.deleteBtn.setVisibility(deleteBtnVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.moreBtn.setVisibility(moreBtnVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, mName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): showMoreView
        flag 2 (0x4L): name
        flag 3 (0x8L): canDelete
        flag 4 (0x10L): date
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
