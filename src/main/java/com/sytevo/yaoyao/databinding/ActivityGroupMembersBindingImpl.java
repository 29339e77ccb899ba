/*
 * Binds the group-members screen: it maps the inflated view tree into fixed slots, tracks pending
 * changes as bits, and on each rebind writes the letter string into a TextView and shows or hides
 * that view. Setters and title changes OR bits into mDirtyFlags under the object's lock and
 * request a rebind. executeBindings takes and clears those bits in one locked step, then updates
 * only the views whose bits are set. The included title binding gets the same lifecycle owner, is
 * invalidated with this binding and is rebound at the end of every pass.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityGroupMembersBindingImpl extends ActivityGroupMembersBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Describes the single include_title layout: it sits under the root view in slot 0 and is
        // stored in slot 2 of the bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_title"},
                new int[]{2}, new int[]{R.layout.include_title});
        // Maps view ids to bindings-array slots for views that carry no expression: swipe goes to
        // 3, recycler to 4 and letter bar to 5. Slots 0 and 1 are the root and the letter
        // TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.letter_bar, 5);
    }

    /**
     * Bits are 0x1 for a title binding change, 0x2 for a letter change and 0x4 for a full rebind.
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityGroupMembersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, which is the highest slot (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGroupMembersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the included title, and its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
                , (com.sytevo.yaoyao.custom.LetterSideBar) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
                , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[2]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in, because 0x4 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the id routed to the letter. Any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (32 == variableId) {
            setLetter((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLetter(@Nullable String Letter) {
        // Stores the value first, then marks bit 0x2 and schedules a rebind. The view only changes
        // when executeBindings runs.
        this.mLetter = Letter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding title, int fieldId) {
        // Only field id 0 marks the title dirty and returns true; any other id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during the pass sets
            // fresh bits for a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String letter = mLetter;
        int mboundView1Visibility = 0;
        boolean letterIsNull = false;

        // 0x6 covers a letter change (0x2) or a full rebind (0x4). For example, setLetter(null)
        // leaves 0x2, so the text becomes null and the visibility becomes 8 (GONE); setLetter("A")
        // gives visibility 0 (VISIBLE).
        if ((dirtyFlags & 0x6L) != 0) {


            letterIsNull = letter == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (letterIsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // hide the letter view when there is no letter
            mboundView1Visibility = (letterIsNull) ? 8 : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, letter);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // Runs the included title's pending bindings after this layout's own, on every pass.
        executeBindingsOn(title);
    }
}
