/*
 * Holds a letter string, a show flag, confirm text and a click listener, and pushes them into the
 * confirm button, the selected-items list and a private letter text view, alongside an included
 * title binding. Setters store the value, set one bit of mDirtyFlags under the lock, notify and
 * request a rebind. executeBindings snapshots and clears the bits, derives visibilities from
 * letter and the flag, and writes only views whose bits are set. Bit 0x20, set by invalidateAll,
 * is part of each mask, so a full invalidation refreshes every bound view. The RecyclerView in
 * slot 5 and the LetterSideBar in slot 6 are only located, never written here.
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

public class ActivityOperateGroupMemberBindingImpl extends ActivityOperateGroupMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 includes the title layout, which is bound in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // list_recycler and letter_bar are found by id, and their slots 5 and 6 must match the
        // casts in the constructor.
        sViewsWithIds.put(R.id.list_recycler, 5);
        sViewsWithIds.put(R.id.letter_bar, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * The letter text view sits in slot 3 and exists only in this class, since the base class
     * declares no field for it.
     */
    @NonNull
    private final android.widget.TextView letterText;

    public ActivityOperateGroupMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOperateGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: confirmBtn is slot 1, letterBar 6, listRecycler
        // 5, selectedRecycler 2 and title 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.sytevo.yaoyao.custom.LetterSideBar) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[4]
            );
        this.confirmBtn.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.letterText = (android.widget.TextView) bindings[3];
        this.letterText.setTag(null);
        this.selectedRecycler.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x20 loses nothing, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // This binding can have no bits set and still be pending when the title has unbound
        // changes.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids as generated in BR
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four ids select the setters, with 64 being the listener id the other bindings here use
        // too. A null for id 120 throws NullPointerException on unboxing, wrong types throw
        // ClassCastException, and unknown ids return false.
        if (32 == variableId) {
            setLetter((String) variable);
        }
        else if (120 == variableId) {
            setShowBottomView((boolean) variable);
        }
        else if (67 == variableId) {
            setConfirmText((String) variable);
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
    public void setLetter(@Nullable String Letter) {
        // The value is written before its bit is set, so the snapshot in executeBindings sees it;
        // then listeners are notified and a rebind is requested.
        this.mLetter = Letter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setShowBottomView(boolean ShowBottomView) {
        this.mShowBottomView = ShowBottomView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setConfirmText(@Nullable String ConfirmText) {
        this.mConfirmText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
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
        // Only fieldId 0 from the title marks bit 0x1 and returns true.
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
        // The snapshot and clear happen under the lock so a setter running during this pass keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String letter = mLetter;
        boolean showBottomView = mShowBottomView;
        java.lang.String confirmText = mConfirmText;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean letterEqualNull = false;
        int showBottomViewInt0Code0Code8 = 0;
        int letterInt0Code0Code8 = 0;

        // Mask 0x22 is the letter bit 0x2 plus 0x20. For example, a null letter gives visibility 8
        // (View.GONE) and "B" gives 0 (View.VISIBLE); an empty string is not null, so it stays
        // visible.
        if ((dirtyFlags & 0x22L) != 0) {
            letterEqualNull = (letter) == (null);
            if ((dirtyFlags & 0x22L) != 0) {
                if(letterEqualNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            letterInt0Code0Code8 = letterEqualNull ? 8 : 0;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if(showBottomView) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The flag maps the opposite way to the letter case: true gives 0 (visible) and false
            // gives 8 (gone).
            showBottomViewInt0Code0Code8 = showBottomView ? 0 : 8;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30 is the listener bit 0x10 plus 0x20, and only confirmBtn receives the
            // listener.
            this.confirmBtn.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Both views share one visibility value, so the confirm button and the selected list
            // are shown or hidden together.
            this.confirmBtn.setVisibility(showBottomViewInt0Code0Code8);
            this.selectedRecycler.setVisibility(showBottomViewInt0Code0Code8);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Confirm text follows bit 0x8 alone, independently of the button's visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBtn, confirmText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Text and visibility come from the same snapshot of letter, so a null letter is set
            // and hidden in the same pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.letterText, letter);
            this.letterText.setVisibility(letterInt0Code0Code8);
        }
        // The title's pending changes are flushed after this binding's own views.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): letter
        flag 2 (0x4L): showBottomView
        flag 3 (0x8L): confirmText
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
        flag 6 (0x40L): showBottomView ? 0 : 8
        flag 7 (0x80L): showBottomView ? 0 : 8
        flag 8 (0x100L): letter == null ? 8 : 0
        flag 9 (0x200L): letter == null ? 8 : 0
    flag mapping end*/
}
