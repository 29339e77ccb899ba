/*
 * Turns four inputs into the text of three views in the item_yao_measure_result layout. Content is
 * shown as given, the birthday gets one of two fixed suffixes chosen by isSolar, and the self view
 * shows one of two fixed labels chosen by isMySelf. Setters store a value, set a bit in
 * mDirtyFlags under the lock, notify listeners and request a rebind. executeBindings then
 * snapshots and clears the mask and recomputes only the derived strings whose inputs changed. Bit
 * 0x10 forces everything, which is how the constructor fills the views the first time.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ItemYaoMeasureResultBindingImpl extends ItemYaoMeasureResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an ID mapping, because every slot used by the constructor belongs to a
        // view with an expression.
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.widget.TextView birthdayView;
    private final android.widget.TextView selfView;

    public ItemYaoMeasureResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has four slots: the root, content, birthday and self views at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemYaoMeasureResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.content.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.birthdayView = (android.widget.TextView) bindings[2];
        this.birthdayView.setTag(null);
        this.selfView = (android.widget.TextView) bindings[3];
        this.selfView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every test mask in executeBindings (0x14, 0x1a and 0x11), so
                // this one bit refreshes all three views.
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
        if (107 == variableId) {
            setContent((String) variable);
        }
        else if (94 == variableId) {
            setBirthday((String) variable);
        }
        else if (24 == variableId) {
            // The cast to Boolean unboxes into the boolean setter, so a null value throws
            // NullPointerException and a non-Boolean value throws ClassCastException.
            setIsMySelf((Boolean) variable);
        }
        else if (103 == variableId) {
            setIsSolar((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setBirthday(String Birthday) {
        this.mBirthday = Birthday;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setIsMySelf(boolean IsMySelf) {
        this.mIsMySelf = IsMySelf;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls only inside mask 0x1a, so changing isSolar recomputes just the birthday view
     * and leaves the content and self views untouched.
     */
    public void setIsSolar(boolean IsSolar) {
        this.mIsSolar = IsSolar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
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
        java.lang.String birthdayCorrectBirthday = null;
        java.lang.String content = mContent;
        java.lang.String birthday = mBirthday;
        boolean isMySelf = mIsMySelf;
        boolean isSolar = mIsSolar;
        java.lang.String selfName = null;
        java.lang.String birthdayBirthdayLunar = null;
        java.lang.String birthdayBirthdaySolar = null;

        // Runs when isMySelf changed or on a full refresh, and picks the label from two fixed
        // strings.
        if ((dirtyFlags & 0x14L) != 0) {
                if(isMySelf) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                selfName = isMySelf ? "\u672c\u4eba" : "\u4ed6\u4eba";
        }
        // The birthday text depends on both birthday (0x2) and isSolar (0x8), so a change in
        // either recomputes it; the chosen branch is recorded as a high bit that drives the two
        // builds below.
        if ((dirtyFlags & 0x1aL) != 0) {
                // 0x100: solar calendar text needed, 0x80: lunar calendar text needed
                if(isSolar) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // If birthday is null, the concatenation yields the four letters null followed by
                // the suffix, rather than a null string.
                birthdayBirthdayLunar = birthday + "\uff08\u519c\u5386\uff09";
        }
        if ((dirtyFlags & 0x100L) != 0) {
                birthdayBirthdaySolar = birthday + "\uff08\u516c\u5386\uff09";
        }

        // Example: setIsSolar(true) alone gives mask 0x8, and 0x8 & 0x1a is non-zero, so bit 0x100
        // is added, the solar string is built and chosen here, and only birthdayView is written
        // below.
        if ((dirtyFlags & 0x1aL) != 0) {
            if(isSolar) {
                    birthdayCorrectBirthday = birthdayBirthdaySolar;
            }
            else {
                    birthdayCorrectBirthday = birthdayBirthdayLunar;
            }
        }
        // Content passes through unchanged, on its own bit 0x1 or on a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, content);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayView, birthdayCorrectBirthday);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.selfView, selfName);
        }
    }
    // dirty flag bits: 0x1 content, 0x2 birthday, 0x4 isMySelf, 0x8 isSolar, 0x10 invalidate all,
    // 0x20/0x40 isMySelf false/true, 0x80/0x100 isSolar false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
