/*
 * Binds the booking screen layout: an included title plus four text views that share one click
 * listener. Dirty bits are 0x1 for the title, 0x2 for onClick and 0x4 for full invalidation.
 * Setters and the title's change callback set bits under the object lock. executeBindings swaps
 * them out, sets the listeners when 0x2 or 0x4 is present, and then runs the title's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each act on the include too.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class ActivityBookBindingImpl extends ActivityBookBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. The root (slot 0) holds include_title, whose binding lands in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {5},
            new int[] {R.layout.include_title});
        // Views with no expressions are located by id into slots 6–11. Slots 1–4 hold the text
        // views that take the click listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio, 6);
        sViewsWithIds.put(R.id.rb_video, 7);
        sViewsWithIds.put(R.id.rb_audio, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.et_content, 10);
        sViewsWithIds.put(R.id.tv_free_content_left, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBookBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 12-slot array matching the sizes used by sIncludes and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBookBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. For example,
        // etContent comes from slot 10 and tvDate from slot 1. The local field count of 1 reserves
        // field 0 for the title.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags on the four expression views that mapBindings used to find them.
        this.tvConfirm.setTag(null);
        this.tvDate.setTag(null);
        this.tvFreeContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. The 0x6 mask in executeBindings includes it, so
                // the listeners are applied on the first pass.
                mDirtyFlags = 0x4L;
        }
        // The include keeps separate dirty state and must be invalidated on its own.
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
        // Pending work in the included title also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled. Anything else returns false with no state change.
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
            // Bit 0x2 is the one the listener mask 0x6 tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner to the include too, so both bindings share the same owner.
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
        // Only a whole-object change of the title (BR._all) sets bit 0x1. Other field ids return
        // false.
        if (fieldId == com.sytevo.yaoyao.BR._all) {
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
        // Copy-and-clear under the lock, so any setter call during the rebind leaves fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x6 = onClick (0x2) | full-invalidate (0x4). A title-only change (0x1) gives 0x1 & 0x6 =
        // 0, so it skips the listeners and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.tvDate.setOnClickListener(onClick);
            this.tvTime.setOnClickListener(onClick);
            this.tvFreeContent.setOnClickListener(onClick);
            this.tvConfirm.setOnClickListener(onClick);
        }
        // Runs after the local bindings, whatever bits were set.
        executeBindingsOn(this.title);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
