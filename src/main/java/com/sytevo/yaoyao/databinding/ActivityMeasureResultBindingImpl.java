/*
 * Concrete binding for activity_measure_result that shows the result string in its one bound
 * TextView. The constructor maps the tree into three slots (root, text, included title), clears
 * the bound views' tags and marks everything dirty. setResult stores the string, sets bit 0x2,
 * notifies property 44 and asks for a rebind. executeBindings takes and clears the bits under the
 * lock, sets the text if 0x2 or the full-refresh bit 0x4 is up, then runs the title binding. Bit
 * 0x1 records a change of the title itself.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityMeasureResultBindingImpl extends ActivityMeasureResultBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots; the root in slot 0 includes include_title, bound into slot 2, and no views
        // are found by id alone.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityMeasureResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMeasureResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title, observed as field 0.
        super(bindingComponent, root, 1
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is part of the only mask executeBindings tests.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a non-String value throws ClassCastException at the cast.
        if (44 == variableId) {
            setResult((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResult(@Nullable String Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding Title, int fieldId) {
        // Only fieldId 0 marks the title dirty and returns true.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String result = mResult;
        // Example: setResult("ok") sets 0x2, 0x2 & 0x6 is nonzero, so the text becomes "ok"; a
        // null result is passed to setText as is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, result);
        }
        // Runs on every pass so the title's own pending changes are applied.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
