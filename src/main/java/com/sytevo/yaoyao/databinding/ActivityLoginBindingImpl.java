/*
 * Binds the login layout's views to two variables: a shared click listener and a show-password
 * flag. Setting either variable stores it, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose bits were set. The constructor locates the views once through mapBindings and ends with
 * invalidateAll, so the first pass applies both variables.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only this view is found by id, in slot 6 of the seven-entry array; that slot gets no
        // setTag call and no update in executeBindings.
        sViewsWithIds.put(R.id.phone_input, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and returns 7 views indexed by slot: slot 0 is the root
        // layout, slot 6 comes from the id table above and the rest come from the layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, matching
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags by which mapBindings found these views, so each tag is free once binding
        // is set up.
        this.forgotPwdBtn.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordCheck.setTag(null);
        this.passwordInput.setTag(null);
        this.registerBtn.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them, leaving only the 'all' bit 0x4.
                // That bit is in both masks executeBindings tests (0x6 and 0x5), so the next pass
                // reapplies the input type, the checked state and all four listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same monitor the setters and executeBindings use to change the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 and 59 are the ids that setOnClick and setShowPassword pass to notifyPropertyChanged.
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (59 == variableId) {
            // Unboxing cast: the variable must be a non-null Boolean or this throws.
            setShowPassword((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The field is written before the bit is set, so a pass that takes bit 0x1 reads this
        // listener or a newer one.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setShowPassword(boolean ShowPassword) {
        this.mShowPassword = ShowPassword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setter that runs after this sets
            // fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        boolean showPassword = mShowPassword;
        // Example: after setShowPassword alone the flags are 0x2, so only this block runs. After
        // invalidateAll (0x4) both blocks run. True gives visible-password text input; false gives
        // masked password input.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.passwordInput.setInputType(showPassword ? android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Keeps the check view in step with the input type set just above.
            this.passwordCheck.setChecked(showPassword);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.passwordCheck.setOnClickListener(onClick);
            // One listener serves the check view and all three buttons, so it has to tell them
            // apart by the view it receives; a null value is passed on as is.
            this.loginBtn.setOnClickListener(onClick);
            this.registerBtn.setOnClickListener(onClick);
            this.forgotPwdBtn.setOnClickListener(onClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): showPassword
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
