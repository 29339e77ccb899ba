/*
 * Binds the account-security layout. It keeps a bit set in mDirtyFlags: 0x1 for the title binding,
 * 0x2 for the click listener, 0x4 for the phone text and 0x8 for a full refresh. Each setter
 * stores its value, sets its bit and requests a rebind. executeBindings takes and clears the bits,
 * updates only the view groups whose mask matches, and then runs the included title binding.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class ActivityAccountSecuityBindingImpl extends ActivityAccountSecuityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 5 slots. The include at the root, index 0, places its
        // include_title binding into slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {R.layout.include_title});
        // No view is looked up by id, because all bound views are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAccountSecuityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills 5 slots: 0 is the root, 1 is phoneBtn, 2 is the phone text view, 3 is
        // passwordBtn and 4 is the title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecuityBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the title binding is local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The button fields were assigned by the super constructor, so their tags can be cleared
        // only after it returns.
        this.passwordBtn.setTag(null);
        this.phoneBtn.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks used in executeBindings, 0xa and 0xc, so it alone
                // refreshes the listeners and the text.
                mDirtyFlags = 0x8L;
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
        // Also reports pending work when only the included title binding is dirty.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 64 routes to setOnClick and id 31 routes to setPhone. Any other id returns false and
        // the value is dropped.
        if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The value is stored before the dirty bit is set, so a pass that sees bit 0x2 reads it.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setPhone(@Nullable java.lang.String Phone) {
        // Stored before bit 0x4 is set, so a pass that sees the bit also sees the new text.
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Only a change of every property of the title binding sets bit 0x1. Returning true makes
        // the base class request a rebind.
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
        synchronized(this) {
            // The flags are snapshotted and cleared together under the lock, so a setter that runs
            // mid-pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String phone = mPhone;
        // 0xa is 0x8 | 0x2. Example: after only setPhone the snapshot is 0x4, and 0x4 & 0xa is 0,
        // so the listeners are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.phoneBtn.setOnClickListener(onClick);
            this.passwordBtn.setOnClickListener(onClick);
        }
        // 0xc is 0x8 | 0x4. In the same example, 0x4 & 0xc is 4, so the phone text is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phone);
        }
        // The child title binding runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(this.title);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onClick
        flag 2 (0x4L): phone
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
