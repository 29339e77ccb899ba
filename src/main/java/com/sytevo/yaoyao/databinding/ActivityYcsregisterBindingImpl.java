/*
 * Binds the activity_ycsregister layout. It finds the views, including the included title layout,
 * into a 27-slot array and keeps one click listener wired to the back image, the front image and
 * the confirm view. mDirtyFlags uses three bits: 0x1 when the observed title binding reports a
 * change, 0x2 when setOnClick runs, and 0x4 for a full refresh from invalidateAll. executeBindings
 * takes the flags and clears them under the lock. It rewires the listeners only for bits 0x2 or
 * 0x4, then lets the title binding execute on every pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also forward to title.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytevo.yaoyao.BR;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView;

public class ActivityYcsregisterBindingImpl extends ActivityYcsregisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 27 slots. The include declared under slot 0, the root, puts the include_title
        // layout's binding into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {R.layout.include_title});
        // Maps view ids to slots 5 to 26. Slots 1 to 3 are not listed here; they hold ivFront,
        // ivBack and tvConfirm, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.et_id_code, 9);
        sViewsWithIds.put(R.id.tv_id_code, 10);
        sViewsWithIds.put(R.id.tv_sex, 11);
        sViewsWithIds.put(R.id.rg_sex, 12);
        sViewsWithIds.put(R.id.rb_male, 13);
        sViewsWithIds.put(R.id.rb_female, 14);
        sViewsWithIds.put(R.id.et_address, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.et_bank, 17);
        sViewsWithIds.put(R.id.tv_bank, 18);
        sViewsWithIds.put(R.id.et_bank_account, 19);
        sViewsWithIds.put(R.id.tv_bank_account, 20);
        sViewsWithIds.put(R.id.et_intro, 21);
        sViewsWithIds.put(R.id.tv_intro, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.tv_front, 24);
        sViewsWithIds.put(R.id.line1, 25);
        sViewsWithIds.put(R.id.tv_back, 26);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityYcsregisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 covers slot 0 through the highest index, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityYcsregisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for field 0, the title binding, which onFieldChange handles
        // as case 0. Each index must agree with the slot maps, for example bindings[4] is cast to
        // IncludeTitleBinding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (RoundedImageView) bindings[2]
            , (RoundedImageView) bindings[1]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags of the three clickable views and of the root once they have been found.
        this.ivBack.setTag(null);
        this.ivFront.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the refresh bit, so the listeners get set even while still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the refresh bit 0x4, which drops the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        // Cascades the refresh so the included layout is re-evaluated too.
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
        // Own flags can be clear while title still has work, so both are checked.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 64 is recognised, the same id setOnClick announces. Other ids return false. A
        // value that is not a listener throws ClassCastException.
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
            // Bit 0x2 marks the listener as changed. ORing keeps any 0x1 or 0x4 bits that are
            // pending.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks with id 64 before the rebind is requested.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives title the same owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Only a change reported with BR._all sets bit 0x1 and counts as handled. Other field
            // ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock, so changes made during the pass
            // set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // The mask 0x6 covers onClick (0x2) and refresh (0x4) but not title (0x1). Flags 0x1 give
        // 0x1 & 0x6 = 0, so the listeners are left as they are. Flags 0x4 after construction give
        // 4, so all three views are wired.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBack.setOnClickListener(onClick);
            this.ivFront.setOnClickListener(onClick);
            this.tvConfirm.setOnClickListener(onClick);
        }
        // Runs on every pass, whatever the flag snapshot was, after the listeners are handled.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
