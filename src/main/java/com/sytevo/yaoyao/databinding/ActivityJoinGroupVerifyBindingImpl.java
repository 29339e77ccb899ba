/*
 * Binds the activity_join_group_verify layout, which shows a name, a message, and agree and refuse
 * buttons, and contains an include_title layout. The included layout is held as the title binding
 * and watched as local field 0. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to it, and every executeBindings pass ends by rebinding it. Own variables follow the
 * dirty-bit scheme: each setter sets one bit and requests a rebind, and executeBindings takes and
 * clears the bits under a lock and updates only the matching views.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class ActivityJoinGroupVerifyBindingImpl extends ActivityJoinGroupVerifyBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 10 slots. The root at slot 0 holds one include_title layout, which goes
        // into slot 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {6},
            new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions go to slots 7 to 9, past the tagged views at 0 to 5
        // and the include at 6.
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.status, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityJoinGroupVerifyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityJoinGroupVerifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 makes room for the included title binding, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[6]
            );
        this.agreeBtn.setTag(null);
        this.head.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.refuseBtn.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, so this one bit makes the next pass update every
                // view of this layout.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included layout as well, so it redraws on the same pass.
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
        // A change waiting only in the included title still counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the three declared variables, and the caller sees
        // that as unhandled.
        if (88 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included binding, so both follow one lifecycle.
     */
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
        // Only a change reported as BR._all sets bit 0x1; other field ids return false and leave
        // the flags alone. No mask below tests 0x1, and the included layout is rebound by
        // executeBindingsOn on every pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String message = mMessage;
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x18 is the onClick bit 0x8 or a full refresh. The avatar and both buttons share one
        // listener, which must tell them apart by the clicked view.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.head.setOnClickListener(onClick);
            this.refuseBtn.setOnClickListener(onClick);
            this.agreeBtn.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, message);
        }
        // Runs after this layout's own views are updated and regardless of which bits were set, so
        // the title is refreshed on every pass.
        executeBindingsOn(this.title);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): name
        flag 2 (0x4L): message
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
