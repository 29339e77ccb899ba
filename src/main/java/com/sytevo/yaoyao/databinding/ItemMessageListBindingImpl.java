/*
 * Implements ItemMessageListBinding for a row whose root is a SwipeMenuLayout. The constructor
 * maps eight views, hands seven to the base, clears binding tags and requests a first full pass.
 * The five setters can be called directly or by id through setVariable; each stores a value, sets
 * one dirty bit, announces the change and requests a rebind. executeBindings then takes and clears
 * the bits and derives the count text and the count and time visibilities. It updates only the
 * views whose mask intersects the taken bits, with 0x20 standing for a full refresh.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public class ItemMessageListBindingImpl extends ItemMessageListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5, 6 and 7 hold views found by id. Slots 1 to 4 are the text views found by their
        // binding tags, and slot 0 is the root, which gives the size of 8.
        sViewsWithIds.put(R.id.item, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }
    // views
    private final SwipeMenuLayout mboundView0;

    public ItemMessageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: content from slot 4, count 2,
        // delete 7, image 6, item 5, name 3 and time 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (RoundedImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Only views carrying bindings need their tags cleared. The delete view, the image and the
        // item were matched by id.
        this.content.setTag(null);
        this.count.setTag(null);
        this.mboundView0 = (SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask used by executeBindings, so this single bit refreshes
                // all five bindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, and unknown ids
        // return false. The Integer and Boolean casts are unboxed, so a null value for count or
        // swipeEnable throws NullPointerException.
        if (107 == variableId) {
            setContent((String) variable);
        }
        else if (78 == variableId) {
            setCount((Integer) variable);
        }
        else if (88 == variableId) {
            setName((String) variable);
        }
        else if (18 == variableId) {
            setSwipeEnable((Boolean) variable);
        }
        else if (125 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(String Content) {
        this.mContent = Content;
        // The bit is set under the same lock that executeBindings uses to take the flags, so a
        // change made during a pass survives for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding hear about the change now, while the view itself is only
        // updated on the scheduled pass.
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setSwipeEnable(boolean SwipeEnable) {
        this.mSwipeEnable = SwipeEnable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTime(String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so bits set after this point belong to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every write below uses the same snapshot.
        java.lang.String content = mContent;
        int count = mCount;
        java.lang.String name = mName;
        boolean swipeEnable = mSwipeEnable;
        java.lang.String time = mTime;
        java.lang.String countJavaLangStringValueOfCount = null;
        boolean viewVisibilityCountEqual0Count = false;
        boolean timeNull = false;
        int countEqual0ViewINVISIBLEViewVISIBLE = 0;
        int timeNullViewGONEViewVISIBLE = 0;

        long dirtyFlagsBinded = 0;
        // 0x22 combines the count bit 0x2 with the full-refresh bit 0x20. The count text and
        // visibility are derived only when one of these bits is set.
        dirtyFlagsBinded = dirtyFlags & 0x22L;
        // Example: a count of 0 yields the text "0" with INVISIBLE, which keeps the count view's
        // space in the layout. A count of 3 yields "3" with VISIBLE.
        if (dirtyFlagsBinded != 0) {

                // read count == 0
                viewVisibilityCountEqual0Count = (count) == (0);
            // The local copy records which branch applies: 0x80 for a zero count and 0x40
            // otherwise.
            if ((dirtyFlags & 0x22L) != 0) {
                if(viewVisibilityCountEqual0Count) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read String.valueOf(count)
                countJavaLangStringValueOfCount = java.lang.String.valueOf(count);

                // read count == 0 ? view.INVISIBLE : view.VISIBLE
                countEqual0ViewINVISIBLEViewVISIBLE = ((viewVisibilityCountEqual0Count) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0x30 is the time bit 0x10 plus 0x20. A null time gives GONE, so the view takes no space,
        // and a non-null time gives VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {

                // read time == null
                timeNull = (time) == (null);
            // The local copy records which branch applies for time: 0x200 when it is null and
            // 0x100 otherwise.
            if ((dirtyFlags & 0x30L) != 0) {
                if(timeNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read time == null ? view.GONE : view.VISIBLE
                timeNullViewGONEViewVISIBLE = ((timeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view update is gated on its own bit plus 0x20. For example, after setName alone the
        // flags are 0x4, so only 0x24 matches and only the name view is written.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.content, content);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The swipe flag is applied to the root SwipeMenuLayout.
            this.mboundView0.setSwipeEnable(swipeEnable);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Text and visibility are set together, so a zero count still puts "0" into a view
            // that is hidden.
            TextViewBindingAdapter.setText(this.count, countJavaLangStringValueOfCount);
            this.count.setVisibility(countEqual0ViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The time text is set even when it is null, and the view is then hidden with GONE.
            TextViewBindingAdapter.setText(this.time, time);
            this.time.setVisibility(timeNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): count
        flag 2 (0x4L): name
        flag 3 (0x8L): swipeEnable
        flag 4 (0x10L): time
        flag 5 (0x20L): null
        flag 6 (0x40L): count == 0 ? view.INVISIBLE : view.VISIBLE
        flag 7 (0x80L): count == 0 ? view.INVISIBLE : view.VISIBLE
        flag 8 (0x100L): time == null ? view.GONE : view.VISIBLE
        flag 9 (0x200L): time == null ? view.GONE : view.VISIBLE
    flag mapping end*/
}
