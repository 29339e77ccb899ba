/*
 * Binds the register screen to four variables and also drives the included title binding. Dirty
 * bits are title 0x1, canGetCode 0x2, showPassword 0x4, codeBtnText 0x8, onClick 0x10 and 0x20 for
 * "everything". Each setter sets its bit and requests a rebind. executeBindings applies the views
 * whose masks match and finally runs the title's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the title as well, so the parent and
 * the included layout stay in step.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.sytevo.yaoyao.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        // The array has 8 slots: slot 0 is the root, the include_title binding goes in slot 5, and
        // phone_input and code_input are found by id in slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"include_title"}, new int[]{5}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_input, 6);
        sViewsWithIds.put(R.id.code_input, 7);
    }

    public ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the title binding be observed as field 0, which
        // onFieldChange routes to onChangeTitle.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.CheckedTextView) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[6]
                , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[5]
        );
        // Only views with binding expressions had tags to clear. The phone and code inputs are
        // found by id, so they are skipped.
        this.codeBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordCheck.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // Invalidates the included title too, so one full pass also refreshes its views.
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
        // The binding counts as pending when either its own bits or the title's are set.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids must match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false.
        if (91 == variableId) {
            setCanGetCode((boolean) variable);
        } else if (59 == variableId) {
            setShowPassword((boolean) variable);
        } else if (74 == variableId) {
            setCodeBtnText((java.lang.String) variable);
        } else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCanGetCode(boolean CanGetCode) {
        this.mCanGetCode = CanGetCode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public void setShowPassword(boolean ShowPassword) {
        this.mShowPassword = ShowPassword;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public void setCodeBtnText(java.lang.String CodeBtnText) {
        this.mCodeBtnText = CodeBtnText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(IncludeTitleBinding Title, int fieldId) {
        // A change reported with field id 0 sets bit 0x1 and returns true. Any other field id is
        // ignored.
        if (fieldId == 0) {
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
        // The flags are read and cleared under the lock, so setters called during this pass set
        // new bits for another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canGetCode = mCanGetCode;
        boolean showPassword = mShowPassword;
        java.lang.String codeBtnText = mCodeBtnText;
        android.view.View.OnClickListener onClick = mOnClick;

        int passwordInputAndroidStringInputTypeTextPasswordShowPasswordPasswordInputAndroidStringInputTypeTextVariationPasswordPasswordInputAndroidStringInputTypeSubclassTextShowPasswordPasswordInputAndroidStringInputTypeTextVariationPassword = 0;
        // This branch computes the input type. With TYPE_CLASS_TEXT 0x1, the value is 0x91 (0x1 |
        // 0x90) when the password is shown and 0x81 (0x1 | 0x80) when it is hidden. The value is
        // computed and used only inside the same 0x24 mask, so the default of 0 never reaches the
        // EditText.
        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (showPassword) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // visible password while shown, masked text password otherwise
            passwordInputAndroidStringInputTypeTextPasswordShowPasswordPasswordInputAndroidStringInputTypeTextVariationPasswordPasswordInputAndroidStringInputTypeSubclassTextShowPasswordPasswordInputAndroidStringInputTypeTextVariationPassword = showPassword ? android.text.InputType.TYPE_CLASS_TEXT | (android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : android.text.InputType.TYPE_CLASS_TEXT | (android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The code button stays disabled while canGetCode is false.
            this.codeBtn.setEnabled(canGetCode);
        }
        // All three views share one listener, so it has to distinguish them by the view it
        // receives.
        if ((dirtyFlags & 0x30L) != 0) {

            this.codeBtn.setOnClickListener(onClick);
            this.confirmBtn.setOnClickListener(onClick);
            this.passwordCheck.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeBtn, codeBtnText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The check box's checked state and the password input type are updated together from
            // the same showPassword value.
            this.passwordCheck.setChecked(showPassword);
            // The input type is applied only when getBuildSdkInt returns 3 or more.
            if (getBuildSdkInt() >= 3) {

                this.passwordInput.setInputType(passwordInputAndroidStringInputTypeTextPasswordShowPasswordPasswordInputAndroidStringInputTypeTextVariationPasswordPasswordInputAndroidStringInputTypeSubclassTextShowPasswordPasswordInputAndroidStringInputTypeTextVariationPassword);
            }
        }
        // Runs last so the included title's pending bindings are applied in the same pass as this
        // binding.
        executeBindingsOn(title);
    }
}
