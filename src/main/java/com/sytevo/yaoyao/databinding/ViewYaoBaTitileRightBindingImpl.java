/*
 * Shows the int count from its parent class as text in tvCount and hides that view when the count
 * is zero. setCount stores the value, sets dirty bit 0x1, reports the change and schedules a
 * rebind, while invalidateAll sets 0x2, meaning everything. executeBindings takes and clears the
 * flags under the lock and, if either bit is set, converts the count to a string and picks GONE or
 * VISIBLE before writing both to tvCount.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ViewYaoBaTitileRightBindingImpl extends ViewYaoBaTitileRightBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only R.id.iv is found by id, into slot 2; tvCount comes from its binding tag in slot 1, and
     * the ConstraintLayout root sits in slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv, 2);
    }

    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewYaoBaTitileRightBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewYaoBaTitileRightBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Leaves only the all bit set, so the first pass writes tvCount even if setCount is never
        // called; with mCount still 0 that pass hides it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The value is cast to Integer and unboxed, so null for this id throws
        // NullPointerException and a non-Integer throws ClassCastException; other ids return
        // false.
        if (78 == variableId) {
            setCount((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(int uCenterCount) {
        this.mCount = uCenterCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a setCount that arrives after this point from being
            // lost; it sets 0x1 again for the next pass.
            mDirtyFlags = 0;
        }
        int count = mCount;
        java.lang.String countToString = null;
        boolean countZeroTvCountAndroidVisibilityGone = false;
        int countInt0ViewGONEViewVISIBLE = 0;

        // 0x3 is the count bit plus the all bit, so either a new count or a full invalidation
        // recomputes the text and visibility.
        if ((dirtyFlags & 0x3L) != 0) {


                // read count == 0
                countZeroTvCountAndroidVisibilityGone = (count) == (0);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (countZeroTvCountAndroidVisibilityGone) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read String.valueOf(count)
                countToString = java.lang.String.valueOf(count);


                // read count == 0 ? View.GONE : View.VISIBLE
                countInt0ViewGONEViewVISIBLE = ((count) == (0)) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are written together, so after this pass tvCount never pairs a
            // new number with a stale visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, countToString);
            this.tvCount.setVisibility(countInt0ViewGONEViewVISIBLE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
