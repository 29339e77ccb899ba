/*
 * Binds the activity_ycsdetail view tree and applies one click listener to four of its image
 * views. mapBindings fills a twenty-slot array: slot 0 is the root ConstraintLayout, slots 1 to 4
 * hold the back, book, audio and video images, and slots 5 to 19 hold the views found by id.
 * setOnClick, reached directly or through setVariable with id 64, stores the listener, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then gives the listener to those four images
 * whenever bit 0x1 or the full-invalidate bit 0x2 is set.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class ActivityYcsdetailBindingImpl extends ActivityYcsdetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are not in this list: mapBindings finds those views by the tags that the
        // constructor later clears.
        sViewsWithIds.put(R.id.iv_status_bar, 5);
        sViewsWithIds.put(R.id.swipe, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.iv_level_1, 10);
        sViewsWithIds.put(R.id.iv_level_2, 11);
        sViewsWithIds.put(R.id.iv_level_3, 12);
        sViewsWithIds.put(R.id.iv_level_4, 13);
        sViewsWithIds.put(R.id.iv_level_5, 14);
        sViewsWithIds.put(R.id.tv_tag, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.tv_cost, 17);
        sViewsWithIds.put(R.id.tv_intro, 18);
        sViewsWithIds.put(R.id.recycler, 19);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityYcsdetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 20 is one past the highest slot, 19, which is used by recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityYcsdetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // These four views take the listener, so their lookup tags are cleared once they have been
        // found.
        this.ivAudio.setTag(null);
        this.ivBack.setTag(null);
        this.ivBook.setTag(null);
        this.ivVideo.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and it alone is enough for the next pass to
                // reapply the listener.
                mDirtyFlags = 0x2L;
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
        // Only id 64 is accepted. A value passed under any other id is ignored and the call
        // returns false.
        if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets only the onClick bit and leaves any pending full invalidation in place.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the property change now, while the views are updated
        // only on the next pass.
        notifyPropertyChanged(64);
        // Several setOnClick calls before the next pass lead to a single pass that applies only
        // the last listener.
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
        // The field is read once, so all four views receive the same listener in a pass.
        android.view.View.OnClickListener onClick = mOnClick;
        // For example, after construction the flags are 0x2 and 0x2 & 0x3 = 2, so the four views
        // receive mOnClick, which is still null. After setOnClick the flags are 0x1, which also
        // passes, so the new listener is applied. Passing null removes the listener from the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivBack.setOnClickListener(onClick);
            this.ivBook.setOnClickListener(onClick);
            this.ivAudio.setOnClickListener(onClick);
            this.ivVideo.setOnClickListener(onClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
