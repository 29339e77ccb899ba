/*
 * Binds the password-reset layout. Four variables feed it: a shared click listener, a flag that
 * enables the code button, the code button's text and a show-password flag that switches the
 * password input type. Bits are 0x1 title, 0x2 onClick, 0x4 canGetCode, 0x8 codeBtnText, 0x10
 * showPassword and 0x20 full invalidation. Each setter sets its own bit under the lock and
 * requests a rebind. executeBindings swaps out the bits, updates only the views whose masks match,
 * and then runs the include's bindings.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class ActivityForgotPwdBindingImpl extends ActivityForgotPwdBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The root (slot 0) holds include_title, bound in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {5},
            new int[] {R.layout.include_title});
        // The phone and code inputs carry no expressions and are located by id into slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_input, 6);
        sViewsWithIds.put(R.id.code_input, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityForgotPwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order follows the superclass constructor. For example, codeInput comes from
        // slot 7 and passwordInput from slot 2. Local field count 1 is the title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[5]
            );
        // Clears the marker tags mapBindings used on the four expression views.
        this.codeBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordCheck.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. All four masks in executeBindings include it,
                // so the first pass applies every binding.
                mDirtyFlags = 0x20L;
        }
        // The include has its own dirty state and is invalidated separately.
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
        // Pending bindings in the include also count as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches each known id to its setter. An unknown id returns false and leaves every
        // field alone.
        if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (91 == variableId) {
            // The cast unboxes the Object: null throws NullPointerException and a non-Boolean
            // throws ClassCastException. The same holds for id 59 below.
            setCanGetCode((boolean) variable);
        }
        else if (74 == variableId) {
            setCodeBtnText((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setShowPassword((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Each setter writes its field before setting its bit, so a rebind that sees the bit reads
        // the new value.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setCanGetCode(boolean CanGetCode) {
        this.mCanGetCode = CanGetCode;
        synchronized(this) {
            // Bit 0x4 only affects the code button's enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public void setCodeBtnText(@Nullable java.lang.String CodeBtnText) {
        this.mCodeBtnText = CodeBtnText;
        synchronized(this) {
            // Bit 0x8 only affects the code button's text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setShowPassword(boolean ShowPassword) {
        this.mShowPassword = ShowPassword;
        synchronized(this) {
            // Bit 0x10 drives both the input type and the check state, so the two stay in step.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included title binding.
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
        // Only a whole-object title change (BR._all) marks bit 0x1.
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
        // Copy-and-clear under the lock, so a setter called during the rebind leaves fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        boolean canGetCode = mCanGetCode;
        java.lang.String codeBtnText = mCodeBtnText;
        boolean showPassword = mShowPassword;
        // 0x22 = onClick (0x2) | full-invalidate (0x20). The three views share one listener, which
        // tells them apart itself.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.codeBtn.setOnClickListener(onClick);
            this.passwordCheck.setOnClickListener(onClick);
            this.confirmBtn.setOnClickListener(onClick);
        }
        // 0x24 = canGetCode | full-invalidate. After setCanGetCode(false) alone the flags are 0x4,
        // so only this block runs and the button is disabled.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.codeBtn.setEnabled(canGetCode);
        }
        // 0x28 = codeBtnText | full-invalidate. The binding adapter receives the text even when it
        // is null.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeBtn, codeBtnText);
        }
        // 0x30 = showPassword | full-invalidate. True selects TYPE_CLASS_TEXT |
        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD and checks the box. False selects the masked
        // TYPE_TEXT_VARIATION_PASSWORD and unchecks it.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.passwordInput.setInputType(showPassword ? android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            this.passwordCheck.setChecked(showPassword);
        }
        // Runs the included title's pending bindings last, whatever bits were set.
        executeBindingsOn(this.title);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onClick
        flag 2 (0x4L): canGetCode
        flag 3 (0x8L): codeBtnText
        flag 4 (0x10L): showPassword
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
