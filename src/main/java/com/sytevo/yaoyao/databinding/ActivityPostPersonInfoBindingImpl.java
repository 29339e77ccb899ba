/*
 * Binds the person-info screen's views to four variables: sex, birthday, nick and a click
 * listener. Each setter stores its value, sets its own bit in mDirtyFlags (sex 0x1, birthday 0x2,
 * nick 0x4, onClick 0x8), notifies the property and requests a rebind. executeBindings later reads
 * and clears the flags under the lock and writes only the values whose bits are set to the views.
 * Bit 0x10 means "everything" and is set by invalidateAll. Only that bit attaches the watcher that
 * copies edits in the nick field back through setNick.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityPostPersonInfoBindingImpl extends ActivityPostPersonInfoBinding {
    /**
     * This layout includes no other layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // pushes text typed into the nick field back into the bound variable
    private InverseBindingListener nickandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(nick);
            // Going through setNick sets bit 0x4 and requests a rebind, just like a call from
            // outside.
            setNick(textString);
        }
    };
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x10
     * before any binding runs.
     */
    private long mDirtyFlags = -1;
    /**
     * Views that have an id but no binding expression are mapped by id to slots 8 to 12 of the
     * bindings array. Slots 0 to 7 hold the root and the views that carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.image_tips, 10);
        sViewsWithIds.put(R.id.sex, 11);
        sViewsWithIds.put(R.id.line1, 12);
    }
    private final NestedScrollView mboundView0;

    public ActivityPostPersonInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 13 slots: slots 0 to 12 are all indexed in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPostPersonInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.back.setTag(null);
        this.birthday.setTag(null);
        this.enter.setTag(null);
        this.female.setTag(null);
        this.image.setTag(null);
        this.male.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nick.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial value and the nick watcher
        // is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x11, 0x18, 0x12, 0x14, 0x10) includes
                // 0x10, so setting only this bit refreshes every view in one pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids must match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (52 == variableId) {
            setSex((int) variable);
        }
        else if (94 == variableId) {
            setBirthday((String) variable);
        }
        else if (43 == variableId) {
            setNick((String) variable);
        }
        else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSex(int Sex) {
        this.mSex = Sex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setBirthday(String Birthday) {
        this.mBirthday = Birthday;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setNick(String Nick) {
        this.mNick = Nick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sex = mSex;
        java.lang.String birthday = mBirthday;
        java.lang.String nick = mNick;
        android.view.View.OnClickListener onClick = mOnClick;

        // Both default to false, so a sex value other than 0 or 1 (for example 2) leaves both
        // boxes unchecked.
        boolean androidSexEqualsSexMale = false;
        boolean androidSexEqualsSex0 = false;
        if ((dirtyFlags & 0x11L) != 0) {

                // sex 1 checks the male box, sex 0 the female box
                androidSexEqualsSexMale = (sex) == (1);
                androidSexEqualsSex0 = (sex) == (0);
        }
        // Runs on an onClick change (0x8) or a full pass (0x10). All six views share one listener,
        // so the listener has to tell them apart by the view it receives.
        if ((dirtyFlags & 0x18L) != 0) {

            this.back.setOnClickListener(onClick);
            this.birthday.setOnClickListener(onClick);
            this.enter.setOnClickListener(onClick);
            this.female.setOnClickListener(onClick);
            this.image.setOnClickListener(onClick);
            this.male.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, birthday);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.female.setChecked(androidSexEqualsSex0);
            this.male.setChecked(androidSexEqualsSexMale);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nick, nick);
        }
        // The watcher is attached only on a full invalidation, not on every nick change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nick, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickandroidTextAttrChanged);
        }
    }
}
