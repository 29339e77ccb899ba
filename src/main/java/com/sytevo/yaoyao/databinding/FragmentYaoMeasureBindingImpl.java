/*
 * Implements the measure-layout binding with a 64-bit dirty mask. Each of the seven setters stores
 * its value, ORs in its own bit (0x1 lunar month-day, 0x2 solar day, 0x4 person type, 0x8
 * birthday, 0x10 lunar week line, 0x20 solar year-month, 0x40 listener), reports its property id
 * and requests a rebind, while invalidateAll sets 0x80, which stands for everything.
 * executeBindings takes and clears the mask under the object's lock, reads every field into a
 * local, and updates only the views whose bits are set. The constructor locates the views, clears
 * their tags and ends with invalidateAll, so the first pass fills every view.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytevo.yaoyao.R;

public class FragmentYaoMeasureBindingImpl extends FragmentYaoMeasureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_bg, 9);
        sViewsWithIds.put(R.id.head_shape_bg, 10);
        sViewsWithIds.put(R.id.choise_container, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.recycler, 13);
    }

    public FragmentYaoMeasureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one entry for each slot index 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentYaoMeasureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the super constructor's parameter order: for example, slot 7
        // becomes birthdayBtn and slot 0, the root, becomes swipe.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tags on the views that carry bindings so none keeps a tag after lookup; the
        // views found only by id are left as they are.
        this.birthdayBtn.setTag(null);
        this.lunarMonthDay.setTag(null);
        this.lunarYearMonthDayWeek.setTag(null);
        this.measureBtn.setTag(null);
        this.myselfBtn.setTag(null);
        this.othersBtn.setTag(null);
        this.solarDay.setTag(null);
        this.solarYearMonth.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the mask with 0x80 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit: every test in executeBindings includes it, so this
                // single write refreshes all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a property id to its setter and returns false, changing nothing, for an id this
     * layout does not use. A null value for id 47 fails unboxing with a NullPointerException, and
     * a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            setLunarMonthDay((String) variable);
        }
        else if (104 == variableId) {
            setSolarDay((String) variable);
        }
        else if (47 == variableId) {
            setPersonType((Integer) variable);
        }
        else if (94 == variableId) {
            setBirthday((String) variable);
        }
        else if (56 == variableId) {
            setLunarYearMonthDayWeek((String) variable);
        }
        else if (15 == variableId) {
            setSolarYearMonth((String) variable);
        }
        else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter here follows the same order: store the field, OR in its bit under the lock so
     * executeBindings cannot swap the mask mid-update, notify observers, then request a rebind.
     * For this setter the bit is 0x1.
     */
    @Override
    public void setLunarMonthDay(@Nullable String LunarMonthDay) {
        this.mLunarMonthDay = LunarMonthDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setSolarDay(@Nullable String SolarDay) {
        this.mSolarDay = SolarDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * Any int is stored under bit 0x4, but only 0 and 1 check a button.
     */
    @Override
    public void setPersonType(int PersonType) {
        this.mPersonType = PersonType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setBirthday(@Nullable String Birthday) {
        this.mBirthday = Birthday;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setLunarYearMonthDayWeek(@Nullable String LunarYearMonthDayWeek) {
        this.mLunarYearMonthDayWeek = LunarYearMonthDayWeek;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setSolarYearMonth(@Nullable String SolarYearMonth) {
        this.mSolarYearMonth = SolarYearMonth;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Always returns false because the constructor registers 0 local observable fields, so no
     * field change can arrive.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then zeroes the mask in one locked step, so a setter that runs after this
        // point sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local; a value set during this pass is picked up by the
        // next one.
        java.lang.String lunarMonthDay = mLunarMonthDay;
        java.lang.String solarDay = mSolarDay;
        int personType = mPersonType;
        java.lang.String birthday = mBirthday;
        java.lang.String lunarYearMonthDayWeek = mLunarYearMonthDayWeek;
        java.lang.String solarYearMonth = mSolarYearMonth;
        android.view.View.OnClickListener onClick = mOnClick;

        boolean personTypeIsOthers = false;
        boolean personTypeIsMyself = false;

        // Example: setPersonType(1) leaves mask 0x4, and 0x4 & 0x84 is nonzero, so myself becomes
        // true and others false. With 2, both stay false and both buttons end up unchecked.
        if ((dirtyFlags & 0x84L) != 0) {
                // person type 1 checks "myself", 0 checks "others"
                personTypeIsMyself = personType == 1;
                personTypeIsOthers = personType == 0;
        }

        // 0x88 is birthday's bit 0x8 plus the catch-all 0x80; each branch below pairs its own
        // field bit with 0x80 in the same way.
        if ((dirtyFlags & 0x88L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayBtn, birthday);
        }
        // One listener is shared by four views, so it has to tell the clicked view apart itself; a
        // null listener removes the handler from all four.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.birthdayBtn.setOnClickListener(onClick);
            this.measureBtn.setOnClickListener(onClick);
            this.myselfBtn.setOnClickListener(onClick);
            this.othersBtn.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lunarMonthDay, lunarMonthDay);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lunarYearMonthDayWeek, lunarYearMonthDayWeek);
        }
        // This runs under the same 0x84 test that computed the booleans, so it never applies their
        // false defaults without first recomputing them.
        if ((dirtyFlags & 0x84L) != 0) {
            this.myselfBtn.setChecked(personTypeIsMyself);
            this.othersBtn.setChecked(personTypeIsOthers);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.solarDay, solarDay);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.solarYearMonth, solarYearMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
