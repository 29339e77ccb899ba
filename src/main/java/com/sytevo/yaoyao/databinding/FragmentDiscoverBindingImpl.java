/*
 * Concrete binding for the discover fragment layout. It holds a dirty-flag word with bit 0x1 for
 * the onClick variable and bit 0x2 for a full rebind. setOnClick and invalidateAll set those bits
 * and request a rebind. executeBindings then copies the current listener onto all four buttons
 * when either bit is set.
 */
package com.sytevo.yaoyao.databinding;

import android.view.View;

import com.sytevo.yaoyao.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only status_bar is found by id. The four buttons and the root are found through their
        // layout tags, which is why the array still needs 6 slots.
        sViewsWithIds.put(R.id.status_bar, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentDiscoverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: root 0, the four buttons 1 to 4, and the status bar 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: dynamicBtn is slot 2, nearbyBtn 3, newsBtn 4,
        // statusBar 5, and yaoBtn slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each tagged view's tag is cleared once mapping is done, so the views no longer carry
        // binding tags.
        this.dynamicBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nearbyBtn.setTag(null);
        this.newsBtn.setTag(null);
        this.yaoBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x2 & 0x3 is nonzero, so the next executeBindings
                // applies the listener even if onClick was never set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 64 is the generated id of the onClick variable
        if (64 == variableId) {
            // The cast throws ClassCastException if the value is not a View.OnClickListener.
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is rejected so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // value.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 64 and then schedules the rebind that applies the
        // listener to the buttons.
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
        android.view.View.OnClickListener onClick = mOnClick;
        // Either bit triggers the update. For example, after setOnClick alone the flags are 0x1
        // and 0x1 & 0x3 = 1, so the same listener, including null, goes to all four buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dynamicBtn.setOnClickListener(onClick);
            this.nearbyBtn.setOnClickListener(onClick);
            this.newsBtn.setOnClickListener(onClick);
            this.yaoBtn.setOnClickListener(onClick);
        }
    }
    // dirty flag: 0x1 onClick, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
