/*
 * Keeps an int count and a click listener. It shows the count as text in tvReleaseCount, hides
 * that view when the count is 0, and gives the two rounded images the same click listener. Setters
 * store the value, set a bit in mDirtyFlags under the lock, notify and request a rebind.
 * executeBindings snapshots and clears the bits, derives the text and visibility from count, and
 * updates only the views whose bits are set before flushing the title binding. Bit 0x8, set by
 * invalidateAll, is part of every mask, so a full invalidation refreshes everything.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityMyRecordBindingImpl extends ActivityMyRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 includes the title layout, which is bound in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // tvRelease and tvCollection are found by id in slots 5 and 6, and no binding expression
        // writes to them.
        sViewsWithIds.put(R.id.tv_release, 5);
        sViewsWithIds.put(R.id.tv_collection, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ActivityMyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 3 is ivCollection and slot 1 is ivRelease,
        // so slot numbers do not match declaration order.
        super(bindingComponent, root, 1
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[3]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[1]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCollection.setTag(null);
        this.ivRelease.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReleaseCount.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, and nothing is lost because 0x8 is in both masks 0xa
                // and 0xc.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    // variable ids as generated in BR
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 78 and 64 select the setter. A null for id 78 throws NullPointerException on
        // unboxing, a wrong type throws ClassCastException, and unknown ids return false.
        if (78 == variableId) {
            setCount((int) variable);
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
    public void setCount(int Count) {
        // The value is stored first, then bit 0x2 is set, then listeners are notified and a rebind
        // is requested, so executeBindings reads the new value once it sees the bit.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding, the only observed field.
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding TitleObj, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change; other ids return false.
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
        // The snapshot and clear happen under the lock so a concurrent setter's bit survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = mCount;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean countEqualZero = false;
        int countInt0Code0Code8 = 0;
        java.lang.String countString = null;

        // Mask 0xa is the count bit 0x2 plus the full-refresh bit 0x8. For example, count 0 gives
        // the text "0" and visibility 8 (View.GONE), while count 5 gives "5" and visibility 0
        // (View.VISIBLE).
        if ((dirtyFlags & 0xaL) != 0) {
            countEqualZero = (count) == (0);
            // A negative count is shown as is, for example "-1", and stays visible, because only
            // exactly 0 hides the view.
            countString = java.lang.String.valueOf(count);
            if ((dirtyFlags & 0xaL) != 0) {
                if(countEqualZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            countInt0Code0Code8 = countEqualZero ? 8 : 0;
        }
        // Mask 0xc is the listener bit 0x4 plus 0x8, and both images share one listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivCollection.setOnClickListener(onClick);
            this.ivRelease.setOnClickListener(onClick);
        }
        // Text and visibility are written in the same block, so the shown number and its
        // visibility always come from the same count.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseCount, countString);
            this.tvReleaseCount.setVisibility(countInt0Code0Code8);
        }
        // The title's own pending changes are flushed after this binding's views.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): count
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
        flag 4 (0x10L): count == 0 ? 8 : 0
        flag 5 (0x20L): count == 0 ? 8 : 0
    flag mapping end*/
}
