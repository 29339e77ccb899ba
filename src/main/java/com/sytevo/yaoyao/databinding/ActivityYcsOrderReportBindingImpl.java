/*
 * Concrete binding for activity_ycs_order_report over seven slots: the root ConstraintLayout at 0,
 * tvReport at 1, the title include at 2 and four id-mapped views at 3 to 6. mDirtyFlags uses three
 * bits: 0x1 for a title change, 0x2 for a new listener and 0x4 for a full invalidate. Writers set
 * these bits under the object lock and request a rebind. executeBindings clears all bits at once,
 * reassigns the listener only for 0x2 or 0x4, and then always runs the title's bindings.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public class ActivityYcsOrderReportBindingImpl extends ActivityYcsOrderReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include lives under slot 0 and its binding is stored in slot 2. Size 7 matches the
        // array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"include_title"}
                , new int[]{2}
                , new int[]{R.layout.include_title});
        // The two EditTexts and the two label TextViews have ids but no expressions, so they are
        // found by id and put in slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_contact, 3);
        sViewsWithIds.put(R.id.tv_contact, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityYcsOrderReportBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityYcsOrderReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the title binding, which onFieldChange
        // relies on.
        super(bindingComponent, root, 1
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (IncludeTitleBinding) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tvReport and the root carry lookup tags, because only tvReport gets a binding
        // expression (the listener).
        this.tvReport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit, which lies above the title bit and the listener bit.
            // Assigning it drops any older bits, because 0x4 already forces the listener to be
            // reassigned.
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
        // Counts pending work in the included title as pending here too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 64 is the id that setOnClick passes to notifyPropertyChanged. Any other id returns false
        // and nothing changes.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and returns true to request a rebind. Other ids return false.
     */
    private boolean onChangeTitle(IncludeTitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0:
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // Mask 0x6 is the listener bit plus the full-invalidate bit. After only a title change the
        // flags are 0x1, and 0x1 & 0x6 = 0, so tvReport keeps its listener while the title still
        // rebinds below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvReport.setOnClickListener(onClick);
        }
        // Runs the title's pending bindings whatever bits were set.
        executeBindingsOn(title);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onClick
    flag mapping end*/
}
