/*
 * Builds the activity_zmjl binding. It locates thirteen views, gives one click listener to six of
 * them and records pending work in a dirty-flag word. setOnClick sets bit 0x1 and invalidateAll
 * sets bit 0x2; either bit makes executeBindings reapply the listener. The listener field is read
 * once per pass, after the flags have been taken and cleared under the lock.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class ActivityZmjlBindingImpl extends ActivityZmjlBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The tagged views take slots 1–6, and the views listed here, known
        // only by id, take slots 7–12.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.cl_key, 8);
        sViewsWithIds.put(R.id.tv_key_1, 9);
        sViewsWithIds.put(R.id.tv_key_2, 10);
        sViewsWithIds.put(R.id.tv_key_3, 11);
        sViewsWithIds.put(R.id.tv_key_4, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityZmjlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 slots: the root at 0, the six listener targets at 1–6 and the six id-only views at
        // 7–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityZmjlBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // localFieldCount 0: nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.sytevo.yaoyao.custom.ZMJLView) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Only the six listener targets and the root carry binding tags to clear; the id-only
        // views keep theirs untouched.
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.ivIntro.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKey.setTag(null);
        this.tvZm.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, so a fresh binding has exactly 0x2 pending.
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
        // Variable id 64 is the only id accepted, and it is the same id setOnClick passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1, notifies observers of property 64, then schedules a
     * rebind. The views receive the listener only when executeBindings runs, and a null listener
     * clears theirs on that pass.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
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
        // Read after the lock is released. A setOnClick that races with this pass sets 0x1 again,
        // so a later pass applies the newer listener.
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the still-null listener is applied. After setOnClick alone the flags are 0x1, which is
        // also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivBack.setOnClickListener(onClick);
            this.ivSearch.setOnClickListener(onClick);
            this.ivIntro.setOnClickListener(onClick);
            this.tvKey.setOnClickListener(onClick);
            this.ivClose.setOnClickListener(onClick);
            this.tvZm.setOnClickListener(onClick);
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
