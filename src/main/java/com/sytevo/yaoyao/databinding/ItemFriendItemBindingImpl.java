/*
 * Binds a friend-list row to six values: a checked state, flags that show the check box and a
 * divider view, a name, and two optional right-side texts. Each setter stores its value, sets its
 * own bit in mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of those
 * bits, clears them, and pushes only the affected values into the views. invalidateAll sets a bit
 * that every mask in executeBindings includes, so it forces a full refresh. The constructor calls
 * it last, so the first pass always fills every view.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ItemFriendItemBindingImpl extends ItemFriendItemBinding {

    /**
     * There are no included layouts. The two views that carry an id get fixed slots 6 and 7 in the
     * bindings array, and the other slots come from views the layout tags for binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.image, 7);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView5;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x40 before
     * any binding runs. Bits 0x1 to 0x20 each mark one variable, in setter order, and 0x40 means
     * everything.
     */
    private long mDirtyFlags = -1L;

    public ItemFriendItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills an array of 8 slots; slot 0 is the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemFriendItemBindingImpl(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // Zero local observable fields are tracked. The casts fix which slot feeds each base-class
        // view, so these indices must change if the layout's binding order changes.
        super(bindingComponent, root, 0
                , (android.widget.CheckedTextView) bindings[1]
                , (android.support.constraint.ConstraintLayout) bindings[6]
                , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Binding tags are only needed by mapBindings, so each bound view's tag is reset to null
        // once it has been mapped.
        this.check.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.rightBtn.setTag(null);
        this.rightText.setTag(null);
        // setRootTag lets the binding be looked up again from the root view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x40 alone satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x40 full-refresh bit, means the views still lag behind
            // the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setIsCheck((boolean) variable);
        } else if (121 == variableId) {
            setShowCheck((boolean) variable);
        } else if (88 == variableId) {
            setName((java.lang.String) variable);
        } else if (46 == variableId) {
            setShowLine((boolean) variable);
        } else if (28 == variableId) {
            setRightTextText((java.lang.String) variable);
        } else if (25 == variableId) {
            setRightBtnText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All six setters follow one pattern: store the value, set its bit under the lock, notify that
     * property, then request a rebind. For example, setShowCheck(true) sets 0x2, so the next pass
     * matches mask 0x42 and makes the check box VISIBLE without touching the other views.
     */
    public void setIsCheck(boolean IsCheck) {
        this.mIsCheck = IsCheck;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void setShowCheck(boolean ShowCheck) {
        this.mShowCheck = ShowCheck;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public void setShowLine(boolean ShowLine) {
        this.mShowLine = ShowLine;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setRightTextText(java.lang.String RightTextText) {
        this.mRightTextText = RightTextText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setRightBtnText(java.lang.String RightBtnText) {
        this.mRightBtnText = RightBtnText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a setter that runs during this pass sets
        // its bit again and is handled by the next rebind. The field values are then read outside
        // the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCheck = mIsCheck;
        boolean showCheck = mShowCheck;
        java.lang.String name = mName;
        boolean showLine = mShowLine;
        java.lang.String rightTextText = mRightTextText;
        java.lang.String rightBtnText = mRightBtnText;
        int showCheckViewVISIBLEViewGONE = 0;
        int showLineViewVISIBLEViewGONE = 0;
        int rightTextTextNullViewGONEViewVISIBLE = 0;
        int rightBtnTextNullViewGONEViewVISIBLE = 0;

        // Each mask pairs one variable's bit with 0x40. For example, 0x42 fires when showCheck
        // changed or on a full refresh.
        if ((dirtyFlags & 0x42L) != 0) {
            if (showCheck) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            showCheckViewVISIBLEViewGONE = ((showCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if (showLine) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            showLineViewVISIBLEViewGONE = ((showLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null right-side text hides its view with GONE, and a non-null value makes it VISIBLE.
        if ((dirtyFlags & 0x50L) != 0) {
            boolean rightTextTextNull = rightTextText == null;
            if (rightTextTextNull) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            rightTextTextNullViewGONEViewVISIBLE = ((rightTextTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            boolean rightBtnTextNull = rightBtnText == null;
            if (rightBtnTextNull) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            rightBtnTextNullViewGONEViewVISIBLE = ((rightBtnTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The check box has two separate masks, so a change to the checked state alone does not
        // reapply its visibility.
        if ((dirtyFlags & 0x41L) != 0) {
            this.check.setChecked(isCheck);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.check.setVisibility(showCheckViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView5.setVisibility(showLineViewVISIBLEViewGONE);
        }
        // setName sets only 0x4, so on that pass only this text is rewritten.
        if ((dirtyFlags & 0x44L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightBtn, rightBtnText);
            this.rightBtn.setVisibility(rightBtnTextNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, rightTextText);
            this.rightText.setVisibility(rightTextTextNullViewGONEViewVISIBLE);
        }
    }
}
