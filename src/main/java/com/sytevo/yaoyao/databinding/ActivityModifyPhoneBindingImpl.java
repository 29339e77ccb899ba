/*
 * Binds one screen's views to four values held in this object: a string shown in a text view, the
 * text and enabled state of a code button, and one click listener shared by two buttons. An
 * included title binding is updated alongside them. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, notifies listeners and asks for a rebind. executeBindings
 * later copies and clears those bits and writes only the views whose bits are set. invalidateAll
 * and the constructor mark everything stale by setting bit 0x20, which every update mask contains.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityModifyPhoneBindingImpl extends ActivityModifyPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots, 0 to 6: slot 0 (the root layout) includes the title layout, whose
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {R.layout.include_title});
        // Slots 5 and 6 are found by view id, and the constructor's casts of bindings[5] and
        // bindings[6] depend on these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_input, 5);
        sViewsWithIds.put(R.id.code_input, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityModifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-entry array indexed by slot, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title binding, handled as local
        // field 0 in onFieldChange. The casts follow the superclass's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[4]
            );
        // Tags on the mapped views are cleared once mapBindings has read them.
        this.codeBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.currentPhone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks all views stale so the first executeBindings pass fills every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier bits, and nothing is lost because
                // 0x20 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The title keeps its own dirty state, so it is invalidated separately.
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
        // This binding can have no bits set and still be pending when the included title has
        // unbound changes.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids as generated in BR
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves state untouched. A value of the wrong type throws
        // ClassCastException, and a null for id 3 throws NullPointerException when unboxed to
        // boolean.
        if (96 == variableId) {
            setCurrentPhone((String) variable);
        }
        else if (74 == variableId) {
            setCodeBtnText((String) variable);
        }
        else if (3 == variableId) {
            setCodeBtnEnable((boolean) variable);
        }
        else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPhone(@Nullable String CurrentPhone) {
        // The field is written before its bit is set, so the later snapshot in executeBindings
        // sees the new value. notifyPropertyChanged uses the same id that setVariable maps to this
        // setter.
        this.mCurrentPhone = CurrentPhone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setCodeBtnText(@Nullable String CodeBtnText) {
        this.mCodeBtnText = CodeBtnText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setCodeBtnEnable(boolean CodeBtnEnable) {
        this.mCodeBtnEnable = CodeBtnEnable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title receives the same lifecycle owner as this binding.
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
    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding TitleObj, int fieldId) {
        // Only fieldId 0 from the title marks bit 0x1 and returns true; any other field change
        // returns false.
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
        // Copying and zeroing the bits under the lock means a setter running during this pass sets
        // its bit for the next pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentPhone = mCurrentPhone;
        java.lang.String codeBtnText = mCodeBtnText;
        boolean codeBtnEnable = mCodeBtnEnable;
        android.view.View.OnClickListener onClick = mOnClick;
        // Each mask is one value bit plus 0x20. For example, after setCodeBtnEnable only 0x8 is
        // set: 0x8 & 0x28 is nonzero, so setEnabled runs, while 0x30, 0x24 and 0x22 all give 0 and
        // those views are left alone.
        if ((dirtyFlags & 0x28L) != 0) {
            this.codeBtn.setEnabled(codeBtnEnable);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both buttons get the same listener, which tells them apart by the View passed to
            // onClick.
            this.codeBtn.setOnClickListener(onClick);
            this.confirmBtn.setOnClickListener(onClick);
        }
        // Button text follows bit 0x4 and enabling follows 0x8, so the two change independently.
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeBtn, codeBtnText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentPhone, currentPhone);
        }
        // Runs after this binding's own views so the title's pending changes are flushed in the
        // same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): currentPhone
        flag 2 (0x4L): codeBtnText
        flag 3 (0x8L): codeBtnEnable
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
