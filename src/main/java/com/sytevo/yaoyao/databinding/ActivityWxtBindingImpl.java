/*
 * Concrete binding for activity_wxt that maps the layout's views into a 13-slot array, passes them
 * to the parent constructor and assigns one shared click listener to seven views. setOnClick and
 * invalidateAll set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later reads and clears those bits in a single synchronized step, and reassigns
 * the listener when either bit is set. hasPendingBindings reads the same flags, so it reports true
 * from construction until the first executeBindings.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.WXTView;

public class ActivityWxtBindingImpl extends ActivityWxtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 8 to 12. Slots 0 to 7 hold
        // the root and the views that receive the listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.iv_status_bar, 9);
        sViewsWithIds.put(R.id.tv_key_1, 10);
        sViewsWithIds.put(R.id.iv_arrow_1, 11);
        sViewsWithIds.put(R.id.tv_key_2, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityWxtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots, which has to reach the highest index cast below
        // (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityWxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing observable is tracked. Each cast takes a view by
        // its slot; for example, slot 4 becomes clKey and slot 11 becomes ivArrow1.
        super(bindingComponent, root, 0
                , (WXTView) bindings[8]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[11]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
        );
        // Clears the lookup tags on the views in slots 0 to 7, which were located by tag during
        // mapping. The id-mapped views in slots 8 to 12 are left alone.
        this.clKey.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.ivIntro.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKey.setTag(null);
        this.tvYc.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        // invalidateAll then makes sure the first executeBindings assigns the listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits, because 0x2 by itself already
            // forces every binding in executeBindings to run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 64 is the same id that setOnClick reports through notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (64 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so this never marks
        // the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together so that a setOnClick arriving during the view
        // updates sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // Mask 0x3 covers the listener bit and the full-invalidate bit. After only setOnClick the
        // flags are 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so all seven views get the same listener,
        // possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clKey.setOnClickListener(onClick);
            this.ivBack.setOnClickListener(onClick);
            this.ivClose.setOnClickListener(onClick);
            this.ivIntro.setOnClickListener(onClick);
            this.ivSearch.setOnClickListener(onClick);
            this.tvKey.setOnClickListener(onClick);
            this.tvYc.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
