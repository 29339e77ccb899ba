/*
 * Keeps the release screen's text input and the words variable in step in both directions, and
 * drives the included title binding. Dirty bits are title 0x1, words 0x2 and 0x4 for "everything".
 * setWords sets bit 0x2 and requests a rebind, after which executeBindings writes words into the
 * input. A full pass (0x4) also attaches a watcher that sends typed text back through setWords.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * title binding.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityReleaseDynamicBindingImpl extends ActivityReleaseDynamicBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // pushes text typed into the input field back into the bound variable
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(input);
            // Going through setWords sets bit 0x2 and requests a rebind, the same as an outside
            // call.
            setWords(textString);
        }
    };
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        // The array has 4 slots: slot 0 is the root, the input is in slot 1, include_title is in
        // slot 2 and the recycler is found by id in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"include_title"}, new int[]{2}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
    }

    private final ConstraintLayout mboundView0;

    public ActivityReleaseDynamicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityReleaseDynamicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the title binding.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[2]
        );
        this.input.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the first full pass, which sets the input text and installs the watcher.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the title as well, so both layouts are refreshed in the same pass.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 53 is handled, matching the id setWords notifies. Any other id returns
            // false.
            if (53 == variableId) {
                setWords((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setWords(java.lang.String Words) {
        this.mWords = Words;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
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
            case 0 :
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(IncludeTitleBinding Title, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change as handled. Other field ids return false.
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
        // The flags are read and cleared under the lock, so a setWords call made from the watcher
        // during this pass sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String words = mWords;
        // Mask 0x6 covers a words change (0x2) and a full pass (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.input, words);
        }
        // The watcher is attached only on a full pass, not each time words changes.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
        // Runs last so the included title's pending bindings are applied in the same pass.
        executeBindingsOn(title);
    }
}
