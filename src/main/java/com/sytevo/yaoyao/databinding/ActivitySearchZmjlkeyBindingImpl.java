/*
 * Binds the letter search layout: a root with an included title bar, a letter overlay, a list and
 * a letter side bar. Dirty bits: bit 0 is a title field change, bit 1 is a new letter, and bit 2
 * is a full invalidate. Bits 3 and 4 record which null branch the letter took within a pass.
 * invalidateAll and hasPendingBindings also reach into the title binding, and executeBindings ends
 * by running the title's own pending work.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.LetterSideBar;

public class ActivitySearchZmjlkeyBindingImpl extends ActivitySearchZmjlkeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 8 slots, and the include_title layout placed under root index 0 lands in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"include_title"}
                , new int[]{2}
                , new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 3 to 7. Slot 1 is the letter TextView, which is found by its
        // tag.
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.swipe, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.letter_bar, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: title, bit 1: letter, bit 2: full rebind, bits 3-4: letter visibility branch
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchZmjlkeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySearchZmjlkeyBindingImpl(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // The 1 passed here is the title binding, which is watched as local field 0 so that its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
                , (EditText) bindings[3]
                , (TextView) bindings[1]
                , (LetterSideBar) bindings[7]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                , (IncludeTitleBinding) bindings[2]
        );
        this.letter.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and the letter mask 0x6 includes it.
            mDirtyFlags = 0x4L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included title also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 32 (letter) is accepted; any other id returns false.
        if (32 == variableId) {
            setLetter((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLetter(@Nullable String Letter) {
        this.mLetter = Letter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String letter = mLetter;
        boolean letterIsNull = false;
        int letterVisibility = 0;

        // 0x6 means a new letter or a full rebind. A change to the title alone (0x1) skips the
        // letter work and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
            letterIsNull = letter == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (letterIsNull) {
                    // Sets bit 4 for a null letter or bit 3 otherwise, in the local copy only.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // hide the letter overlay when no letter is set
            letterVisibility = ((letterIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text and visibility are set together. For example, setLetter("B") gives 0x2, which
            // shows "B" as VISIBLE, and setLetter(null) sets null text and GONE.
            TextViewBindingAdapter.setText(this.letter, letter);
            this.letter.setVisibility(letterVisibility);
        }
        // Runs any pending bindings of the included title after this layout's own views are
        // updated.
        executeBindingsOn(title);
    }

    private boolean onChangeTitle(IncludeTitleBinding Title, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0, and returning true tells the base class that a
        // change occurred.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
