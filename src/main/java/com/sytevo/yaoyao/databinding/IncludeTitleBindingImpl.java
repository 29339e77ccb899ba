/*
 * Concrete binding for include_title that writes mTitle into the middle TextView and mOnLeftClick
 * onto the left icon. Three dirty bits share one long under synchronized(this): 0x1 for the title,
 * 0x2 for the listener and 0x4 for a full refresh. Setters OR in their bit, notify property
 * observers and request a rebind. executeBindings takes and zeroes the word, then updates only the
 * views whose masks match. So changing the title alone does not reassign the click listener, and
 * the reverse also holds.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class IncludeTitleBindingImpl extends IncludeTitleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title_right_container is mapped by id, to slot 3. Slots 0 to 2 come from binding
        // tags.
        sViewsWithIds.put(R.id.title_right_container, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: container 0, left icon 1, title text 2 and right container 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 is skipped here because the title TextView is kept privately as mboundView2 and
        // is not handed to the parent.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // These three views carry binding tags because they have expressions or are the root. The
        // id-mapped right container keeps its tag.
        this.titleContainer.setTag(null);
        this.titleLeftIcon.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit, and both masks in executeBindings include it, so the
                // title and the listener are both reapplied.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105 and 109 are the ids that setTitle and setOnLeftClick report. Any other id returns
        // false, and a wrongly typed value fails its cast.
        if (105 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (109 == variableId) {
            setOnLeftClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR leaves any other pending bit set. For example, a listener change already waiting
            // as 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    public void setOnLeftClick(@Nullable android.view.View.OnClickListener OnLeftClick) {
        this.mOnLeftClick = OnLeftClick;
        synchronized(this) {
            // With a title change pending as 0x1, the word becomes 0x3, so both views update on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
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
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onLeftClick = mOnLeftClick;
        // Mask 0x6 is listener plus refresh. A title-only change leaves the word at 0x1, and 0x1 &
        // 0x6 = 0, so the listener is not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.titleLeftIcon.setOnClickListener(onLeftClick);
        }
        // Mask 0x5 is title plus refresh. In the same title-only case, 0x1 & 0x5 = 1, so only the
        // text is written. After invalidateAll, 0x4 matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onLeftClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
