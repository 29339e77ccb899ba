/*
 * Implements the password-change binding. Each of three booleans switches one password field
 * between two input types and ticks its matching check view, and one click listener is put on the
 * confirm button and all three check views. Setters mark a dirty bit and request a rebind;
 * executeBindings takes the bits under a lock, updates only the affected views and then binds the
 * included title. Invalidation, the pending-state check and the lifecycle owner are forwarded to
 * the title binding as well.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots; the include_title layout at root position 0 fills slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] _includes1 = {"include_title"};
        int[] _includes2 = {8};
        int[] _includes3 = {R.layout.include_title};
        sIncludes.setIncludes(0, _includes1, _includes2, _includes3);
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bits: 0x1 title, 0x2 showConfirmPassword, 0x4 showNewPassword, 0x8 onClick, 0x10
     * showCurrentPassword, 0x20 full refresh; it starts with all bits set and is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityModifyPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityModifyPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index to view: 1 current input, 2 its check, 3 new input, 4 its check, 5 confirm input,
        // 6 its check, 7 confirm button, 8 title; the 1 passed first is the single observed local
        // field, the title.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[7]
                , (android.widget.CheckedTextView) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.CheckedTextView) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.CheckedTextView) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[8]
        );
        // Clears the tags mapBindings used to locate these views.
        this.confirmBtn.setTag(null);
        this.confirmPasswordCheck.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.currentPasswordCheck.setTag(null);
        this.currentPasswordInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setNewPasswordCheck.setTag(null);
        this.setNewPasswordInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone matches every mask in executeBindings, so every view is set on the next
            // pass.
            mDirtyFlags = 0x20L;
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
        // Also reports pending work when the included title has unbound changes.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids match those the setters pass to notifyPropertyChanged; an unknown id returns false,
        // and a null for any boolean id fails on unboxing.
        boolean variableSet = true;
        if (100 == variableId) {
            setShowCurrentPassword((boolean) variable);
        } else if (38 == variableId) {
            setShowConfirmPassword((boolean) variable);
        } else if (117 == variableId) {
            setShowNewPassword((boolean) variable);
        } else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowCurrentPassword(boolean showCurrentPassword) {
        // Store, set the bit under the lock, notify the id, then request a scheduled rebind; the
        // three setters below keep the same order.
        this.mShowCurrentPassword = showCurrentPassword;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setShowNewPassword(boolean showNewPassword) {
        this.mShowNewPassword = showNewPassword;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setShowConfirmPassword(boolean showConfirmPassword) {
        this.mShowConfirmPassword = showConfirmPassword;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title observes the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title; only its field id 0 marks bit 0x1 and asks for a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding TitleBinding, int fieldId) {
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
        // Taken and reset atomically, so bits set by setters during this pass survive for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showConfirmPassword = false;
        boolean showNewPassword = false;
        int showConfirmPasswordInt144IntInt129 = 0;
        int showNewPasswordInt144IntInt129 = 0;
        android.view.View.OnClickListener onClick = null;
        boolean showCurrentPassword = false;
        long dirtyFlagsAndLong200 = 0;
        long dirtyFlagsAndLong400 = 0;
        long dirtyFlagsAndLong100 = 0;
        int showCurrentPasswordInt144IntInt1290 = 0;

        showConfirmPassword = mShowConfirmPassword;
        showNewPassword = mShowNewPassword;
        onClick = mOnClick;
        showCurrentPassword = mShowCurrentPassword;

        // 0x22: the confirm flag changed or a full refresh.
        dirtyFlagsAndLong200 = dirtyFlags & 0x22L;
        if (dirtyFlagsAndLong200 != 0) {
            if (dirtyFlagsAndLong200 != 0) {
                if (showConfirmPassword) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // The flag chooses between two input types, 144 when true and 129 when false; e.g.
            // setShowConfirmPassword(true) and the following rebind set 144 on
            // confirmPasswordInput and check confirmPasswordCheck.
            showConfirmPasswordInt144IntInt129 = ((showConfirmPassword)) ? (144) : (129);
        }

        dirtyFlagsAndLong400 = dirtyFlags & 0x24L;
        if (dirtyFlagsAndLong400 != 0) {
            if (dirtyFlagsAndLong400 != 0) {
                if (showNewPassword) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            showNewPasswordInt144IntInt129 = ((showNewPassword)) ? (144) : (129);
        }

        // 0x30: the current-password flag changed or a full refresh; same choice of input type as
        // above.
        dirtyFlagsAndLong100 = dirtyFlags & 0x30L;
        if (dirtyFlagsAndLong100 != 0) {
            if (dirtyFlagsAndLong100 != 0) {
                if (showCurrentPassword) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            showCurrentPasswordInt144IntInt1290 = ((showCurrentPassword)) ? (144) : (129);
        }
        // 0x28: the listener changed or a full refresh; all four views share one listener, so any
        // per-view behaviour must come from the View it receives.
        if ((dirtyFlags & 0x28L) != 0) {
            this.confirmBtn.setOnClickListener(onClick);
            this.confirmPasswordCheck.setOnClickListener(onClick);
            this.currentPasswordCheck.setOnClickListener(onClick);
            this.setNewPasswordCheck.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.confirmPasswordCheck.setChecked(showConfirmPassword);
            // setInputType is called only when getBuildSdkInt() is at least 3, while the check
            // state is set either way.
            if (getBuildSdkInt() >= 3) {
                this.confirmPasswordInput.setInputType(showConfirmPasswordInt144IntInt129);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.currentPasswordCheck.setChecked(showCurrentPassword);
            if (getBuildSdkInt() >= 3) {
                this.currentPasswordInput.setInputType(showCurrentPasswordInt144IntInt1290);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.setNewPasswordCheck.setChecked(showNewPassword);
            if (getBuildSdkInt() >= 3) {
                this.setNewPasswordInput.setInputType(showNewPasswordInt144IntInt129);
            }
        }
        // The included title is bound at the end of every pass.
        executeBindingsOn(title);
    }
}
