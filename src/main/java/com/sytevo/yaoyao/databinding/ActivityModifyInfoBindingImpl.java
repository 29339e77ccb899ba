/*
 * Binds the modify-info layout to five variables and an included title layout. The variables are a
 * flag that swaps which input area is shown, the nick and words texts, a counter text and a click
 * listener. Each setter stores its value, sets one bit in mDirtyFlags under a lock and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. The nick and words EditTexts also write user edits back through their setters, so text
 * flows both ways, and calls on the included title are forwarded so it invalidates, binds and
 * follows the lifecycle together with this layout.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityModifyInfoBindingImpl extends ActivityModifyInfoBinding {

    /**
     * Describes the single include: at root position 0, the include_title layout becomes binding
     * slot 6, so the 7-slot bindings array holds its binding at index 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] _includes1 = {"include_title"};
        int[] _includes2 = {6};
        int[] _includes3 = {R.layout.include_title};
        sIncludes.setIncludes(0, _includes1, _includes2, _includes3);
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The area whose visibility showBigInput drives; unlike the views passed to the superclass it
     * is held only here.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView2;
    /**
     * Runs when nickInput's text changes, once executeBindings has attached it as a text watcher;
     * setNick then marks bit 0x4 and schedules another rebind, which writes the same text back to
     * the view.
     */
    private InverseBindingListener nickInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding: push the edited text back into nick
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nickInput);
            setNick(callbackArg_0);
        }
    };
    private InverseBindingListener wordsInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding: push the edited text back into words
            String callbackArg_0 = TextViewBindingAdapter.getTextString(wordsInput);
            setWords(callbackArg_0);
        }
    };
    /**
     * Bits: 0x1 title, 0x2 showBigInput, 0x4 nick, 0x8 words, 0x10 wordsCount, 0x20 onClick, 0x40
     * full refresh; it starts with all bits set and is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 7-entry array with the tagged views and the included
     * title binding, which the private constructor then unpacks by index.
     */
    public ActivityModifyInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityModifyInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the title include at local
        // field id 0 (see onFieldChange); each array index must match the layout's tag order.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[6]
                , (android.widget.EditText) bindings[3]
        );
        // The tags were needed only by mapBindings to find these views, so they are cleared before
        // the root tag is set.
        this.count.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nickInput.setTag(null);
        this.saveBtn.setTag(null);
        this.wordsInput.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view receives its initial value and the text
        // watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone matches every mask tested in executeBindings, so
            // every view is refreshed.
            mDirtyFlags = 0x40L;
        }
        // The included title keeps its own dirty state, so it has to be invalidated separately.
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
        // Work pending in the included title counts as pending here, because executeBindings ends
        // by binding it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are the ones each setter passes to notifyPropertyChanged; an unknown id returns
        // false so the caller can tell the variable is not part of this layout, and a null for id
        // 14 fails when unboxed to boolean.
        boolean variableSet = true;
        if (14 == variableId) {
            setShowBigInput((boolean) variable);
        } else if (43 == variableId) {
            setNick((String) variable);
        } else if (53 == variableId) {
            setWords((String) variable);
        } else if (97 == variableId) {
            setWordsCount((String) variable);
        } else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowBigInput(boolean showBigInput) {
        // Same order in every setter below: store the value, set its dirty bit under the lock,
        // notify observers of its id, then request a scheduled rebind.
        this.mShowBigInput = showBigInput;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setNick(String nick) {
        this.mNick = nick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setWords(String words) {
        this.mWords = words;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setWordsCount(String wordsCount) {
        this.mWordsCount = wordsCount;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included title, is the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding TitleBinding, int fieldId) {
        // Only field id 0 marks bit 0x1; returning true tells the base class a rebind is needed.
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
        // Flags are taken and cleared atomically, so a setter that runs while views are being
        // updated leaves a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showBigInput = false;
        int showBigInputInt8Int8 = 0;
        int showBigInputInt8IntInt = 0;
        String wordsCount = null;
        boolean wordsCountJavaLangObjectNull = false;
        long dirtyFlagsAndLong800 = 0;
        java.lang.String nick = null;
        long dirtyFlagsAndLong80 = 0;
        String words = null;
        android.view.View.OnClickListener onClick = null;

        // Fields are read outside the lock; a value changed after this point is picked up by the
        // rebind its setter requests.
        showBigInput = mShowBigInput;
        nick = mNick;
        words = mWords;
        wordsCount = mWordsCount;
        onClick = mOnClick;

        // 0x42 matches a showBigInput change or a full refresh.
        dirtyFlagsAndLong800 = dirtyFlags & 0x42L;
        if (dirtyFlagsAndLong800 != 0) {
            if (dirtyFlagsAndLong800 != 0) {
                if (showBigInput) {
                    dirtyFlags |= 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so the two areas are always opposite: with
            // showBigInput true mboundView2 shows and nickInput is gone, with false the reverse.
            showBigInputInt8Int8 = ((showBigInput)) ? (0) : (8);
            showBigInputInt8IntInt = ((showBigInput)) ? (8) : (0);
        }

        dirtyFlagsAndLong80 = dirtyFlags & 0x50L;
        if (dirtyFlagsAndLong80 != 0) {
            wordsCountJavaLangObjectNull = (wordsCount) == (null);
            if (dirtyFlagsAndLong80 != 0) {
                if (wordsCountJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // A null counter falls back to "0/200"; on the first full refresh before setWordsCount
            // is ever called, the 0x40 bit matches 0x50 and count shows 0/200.
            if (wordsCountJavaLangObjectNull) {
                wordsCount = "0/200";
            }
        }

        if (dirtyFlagsAndLong80 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, wordsCount);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView2.setVisibility(showBigInputInt8Int8);
            this.nickInput.setVisibility(showBigInputInt8IntInt);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickInput, nick);
        }
        // Watchers are attached only on a full refresh, which the constructor guarantees for the
        // first pass, so text edits that set 0x4 or 0x8 do not add them again.
        if ((dirtyFlags & 0x40L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nickInputandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wordsInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, wordsInputandroidTextAttrChanged);
        }
        // 0x60: the listener changed or a full refresh; a null listener clears saveBtn's click
        // handler.
        if ((dirtyFlags & 0x60L) != 0) {
            this.saveBtn.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wordsInput, words);
        }
        // The included title is bound last, within this same pass.
        executeBindingsOn(title);
    }

}
