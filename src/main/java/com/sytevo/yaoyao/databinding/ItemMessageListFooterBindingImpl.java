/*
 * Shows a message row's content text, unread count, name and time in four TextViews inside a
 * ConstraintLayout, using the Android data binding dirty-flag scheme. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. Later, executeBindings takes and
 * clears the flags under the lock and updates only the views whose bits are set. Bit 0x10 marks a
 * full invalidation and is part of every view's mask (0x11, 0x12, 0x14, 0x18), so the first pass
 * after construction writes every view. A zero count is hidden with INVISIBLE, and a null time is
 * removed with GONE.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ItemMessageListFooterBindingImpl extends ItemMessageListFooterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the image gets an id slot, at index 5 of the six-slot array. The text views carry
        // binding expressions, so mapBindings finds them by their layout tags, and the constructor
        // clears those tags once the views are captured.
        sViewsWithIds.put(R.id.image, 5);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemMessageListFooterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root layout at index 0 and the five child views at indexes
        // 1 to 5. The private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageListFooterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked, and onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.content.setTag(null);
        this.count.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings writes all four views, even
        // before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed, because 0x10 alone already selects every
                // view in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or invalidateAll has marked bits that no executeBindings
            // pass has cleared yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against the same constants that each setter passes to
        // notifyPropertyChanged. An unmatched id changes nothing and returns false.
        if (107 == variableId) {
            setContent((String) variable);
        }
        else if (78 == variableId) {
            // setCount takes a primitive int, so a null value here throws NullPointerException on
            // unboxing.
            setCount((Integer) variable);
        }
        else if (88 == variableId) {
            setName((String) variable);
        }
        else if (125 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable String Content) {
        // The field is written before the flag is set, so any pass that sees the bit reads the new
        // value.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row are handled in one pass.
        super.requestRebind();
    }
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that races with this pass marks a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        int count = mCount;
        java.lang.String name = mName;
        java.lang.String time = mTime;
        java.lang.String countJavaLangObjectNullCountStringValueOfCount = null;
        boolean countIsZero = false;
        boolean timeIsNull = false;
        int countViewINVISIBLEViewVISIBLE = 0;
        int timeViewGONEViewVISIBLE = 0;

        // Mask 0x12 is the count bit 0x2 plus full refresh 0x10. For example, count 3 gives the
        // text "3" and VISIBLE, while count 0 gives the text "0" and INVISIBLE, so the view keeps
        // its space in the layout.
        if ((dirtyFlags & 0x12L) != 0) {
            countIsZero = (count) == (0);
            countJavaLangObjectNullCountStringValueOfCount = java.lang.String.valueOf(count);
            if((dirtyFlags & 0x12L) != 0) {
                if(countIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            countViewINVISIBLEViewVISIBLE = ((countIsZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Mask 0x18 is the time bit plus full refresh. A null time hides the view with GONE so it
        // takes no space, but an empty string stays VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
            timeIsNull = (time) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(timeIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            timeViewGONEViewVISIBLE = ((timeIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view is written only when its own bit or the full-refresh bit is set, so changing
        // one value leaves the other views untouched.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, content);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, countJavaLangObjectNullCountStringValueOfCount);
            this.count.setVisibility(countViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, time);
            this.time.setVisibility(timeViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields registered for this binding to
        // watch.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): count
        flag 2 (0x4L): name
        flag 3 (0x8L): time
        flag 4 (0x10L): null
        flag 5 (0x20L): countVISIBLE
        flag 6 (0x40L): countINVISIBLE
        flag 7 (0x80L): timeVISIBLE
        flag 8 (0x100L): timeGONE
    flag mapping end*/
}
