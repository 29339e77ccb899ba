/*
 * Shows closeScore unchanged in the layout's single text view. setCloseScore sets bit 0x1 and
 * invalidateAll sets 0x2; executeBindings snapshots and clears both under the lock and pushes the
 * text when either is present, with no formatting or null fallback.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewFriendInfoTitleRightBindingImpl extends ViewFriendInfoTitleRightBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public ViewFriendInfoTitleRightBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped, the root and the text view, since there are no includes and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFriendInfoTitleRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is the id setCloseScore reports; a non-String value throws ClassCastException, while
        // null is accepted.
        if (16 == variableId) {
            setCloseScore((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseScore(String CloseScore) {
        this.mCloseScore = CloseScore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this always reports that nothing changed.
     */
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
        String closeScore = mCloseScore;

        // A null score is passed straight to setText with no substitute text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, closeScore);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
