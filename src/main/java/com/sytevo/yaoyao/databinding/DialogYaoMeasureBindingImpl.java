/*
 * Concrete binding for dialog_yao_measure that tracks pending work in a dirty-flag word and pushes
 * the single click listener onto all six clickable views. The public constructor maps the inflated
 * views into a seven-slot array, with slot 0 the root LinearLayout and slots 1 to 6 the text views
 * and close image. It hands these to the base class, clears their tags and calls invalidateAll to
 * schedule the first pass. setOnClick, reached directly or through setVariable, sets a flag and
 * requests a rebind. executeBindings later reads and clears the flags under the object lock and
 * sets the listeners.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class DialogYaoMeasureBindingImpl extends DialogYaoMeasureBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings gets no extra views by id or from included layouts,
        // and the seven slots hold only the layout's own bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogYaoMeasureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogYaoMeasureBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order differs from field order. For example, ivClose comes from slot 6 and ivYcs
        // from slot 1, so a change in the layout's view order has to be matched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once mapping is done, so the binding markers no longer occupy each
        // view's tag.
        this.ivClose.setTag(null);
        this.ivMatch.setTag(null);
        this.ivWxt.setTag(null);
        this.ivYcs.setTag(null);
        this.ivYscs.setTag(null);
        this.ivZmjl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests the mask 0x3, so this alone
                // reapplies the listener even if setOnClick was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones start value that stands
            // until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 64 is accepted. Any other id returns false, so the caller knows the variable
        // does not belong to this layout. A value that is not an OnClickListener throws
        // ClassCastException.
        if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The field is written before the locked flag update, so a rebind that sees bit 0x1 under
        // the same lock also sees this listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified before the rebind is requested.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a local field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock. A setOnClick during this pass then sets
            // a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x3 covers both the onClick bit and the full-rebind bit. After only setOnClick the flags
        // are 0x1, and 0x1 & 0x3 is nonzero. A null listener is set as is, which removes click
        // handling from all six views.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivYcs.setOnClickListener(onClick);
            this.ivYscs.setOnClickListener(onClick);
            this.ivMatch.setOnClickListener(onClick);
            this.ivZmjl.setOnClickListener(onClick);
            this.ivWxt.setOnClickListener(onClick);
            this.ivClose.setOnClickListener(onClick);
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
