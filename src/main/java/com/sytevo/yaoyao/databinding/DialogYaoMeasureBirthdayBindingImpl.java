/*
 * Binds the birthday-entry dialog layout. The layout holds a root LinearLayout, solar, lunar and
 * leap-month toggles, a confirm TextView, and a time picker row of six WheelViews running from
 * year to second. Construction maps the view tree into an array once, passes the views to the
 * superclass and schedules one rebind. The class has no variables or expressions, so each rebind
 * only clears the dirty flags.
 */
package com.sytevo.yaoyao.databinding;

import android.view.View;

import com.sytevo.yaoyao.R;

public class DialogYaoMeasureBirthdayBindingImpl extends DialogYaoMeasureBirthdayBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the 11
     * ids fill slots 1 to 11 and the array needs 12 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.solar_btn, 1);
        sViewsWithIds.put(R.id.lunar_btn, 2);
        sViewsWithIds.put(R.id.leap_month, 3);
        sViewsWithIds.put(R.id.confirm_btn, 4);
        sViewsWithIds.put(R.id.timepicker, 5);
        sViewsWithIds.put(R.id.year, 6);
        sViewsWithIds.put(R.id.month, 7);
        sViewsWithIds.put(R.id.day, 8);
        sViewsWithIds.put(R.id.hour, 9);
        sViewsWithIds.put(R.id.min, 10);
        sViewsWithIds.put(R.id.second, 11);
    }
    private final android.widget.LinearLayout mboundView0;

    public DialogYaoMeasureBirthdayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogYaoMeasureBirthdayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by the id table, not by position in the layout. For example,
        // bindings[8] is the view with R.id.day and bindings[5] is the timepicker LinearLayout.
        // Every cast must match the view's real type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[8]
            , (com.contrarywind.view.WheelView) bindings[9]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[10]
            , (com.contrarywind.view.WheelView) bindings[7]
            , (com.contrarywind.view.WheelView) bindings[11]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.contrarywind.view.WheelView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough for hasPendingBindings to report true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // No variable fields exist here, so nothing is stored and the call reports true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a change that arrives during this
            // rebind stays set for the next one. Nothing else runs because no values are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
