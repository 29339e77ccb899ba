/*
 * Keeps one bindable letter string shown in a TextView, and hides that view when the letter is
 * null. setLetter stores the value, sets a dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock, updates the letter view when needed, and then runs the
 * included title's bindings. Invalidation, pending-binding checks and the lifecycle owner are
 * passed on to the title binding as well.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityContactsFriendBindingImpl extends ActivityContactsFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has six slots: the root in 0, letter in 1 and the included title in 2, with
        // three more views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {com.sytevo.yaoyao.R.layout.include_title});
        // Swipe, recycler and letter_bar are found by their ids and placed in slots 3, 4 and 5,
        // while the other views are found by tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.letter_bar, 5);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityContactsFriendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContactsFriendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base fields in this order: letter 1, letterBar 5, recycler 4, swipe 3
        // and title 2. The one local observed field is the title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.sytevo.yaoyao.custom.LetterSideBar) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[2]
            );
        this.letter.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass updates the letter view.
        invalidateAll();
    }

    /**
     * 0x4 falls inside the 0x6 mask, so a full invalidation rebinds the letter view. The title is
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when any own dirty bit is set or when the title has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 32 is handled here, and it matches the id setLetter passes to notifyPropertyChanged.
     * Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setLetter((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 alone makes the next pass rewrite both the letter text and its visibility.
     */
    public void setLetter(@Nullable java.lang.String Letter) {
        this.mLetter = Letter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Gives the title binding the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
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
    /**
     * Only a whole-object title change (BR._all) marks bit 0x1 and returns true.
     */
    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case com.sytevo.yaoyao.BR._all: {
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
        // The flags are copied and cleared inside the lock, so a setter racing with this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String letter = mLetter;
        boolean letterJavaLangStringNull = false;
        int letterVISIBLEGONE = 0;
    
        // Worked case: setLetter("B") sets 0x2, the 0x6 mask matches, and the view shows B as
        // VISIBLE. After setLetter(null), the view is passed null as its text and set to GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read letter == null
            letterJavaLangStringNull = (letter) == (null);
            // These bits only record which branch was taken, and they change only the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(letterJavaLangStringNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
    
                // val letter == null ? View.GONE : View.VISIBLE
                letterVISIBLEGONE = ((letterJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Text and visibility are written together from the same snapshot of letter.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.letter, letter);
            this.letter.setVisibility(letterVISIBLEGONE);
        }
        // Runs the included title's bindings after this layout's bindings.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): letter
        flag 2 (0x4L): null
        flag 3 (0x8L): letter == null is false
        flag 4 (0x10L): letter == null is true
    flag mapping end*/
}
