/*
 * Binds the condition-search screen's views to six values: a sex code, the income, age range,
 * education and area strings, and one click listener. Each setter stores its value, ORs its own
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and touches only the views whose mask matches. The single sex int drives three
 * checkable options: each of -1, 1 and 0 checks one option, and any other value checks none. The
 * included title binding is kept in step, because invalidation, pending checks, the lifecycle
 * owner and every binding pass are passed on to it.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityConditionSearchFriendBindingImpl extends ActivityConditionSearchFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 14 binding slots. Slot 0, the root, includes include_title, and that
        // binding lands in slot 13, which the constructor passes up as title.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {13},
            new int[] {com.sytevo.yaoyao.R.layout.include_title});
        // No view is looked up by id, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Maps the inflated tree into a 14-slot array and hands the array to the private constructor.
     */
    public ActivityConditionSearchFriendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityConditionSearchFriendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base fields in this order: 4 age, 6 area, 12 confirm button, 8
        // education, 10 income, 2 female, 1 male, 3 no-limit and 13 title. The local field count
        // of 1 covers the title binding, which onFieldChange watches as field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[3]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[13]
            );
        // After mapping, the tag of each bound view is reset to null.
        this.ageContainer.setTag(null);
        this.areaContainer.setTag(null);
        this.confirmBtn.setTag(null);
        this.educationContainer.setTag(null);
        this.incomeContainer.setTag(null);
        // Slots 0, 11, 5, 7 and 9 are kept only in this class: the root layout and the four text
        // views that show the chosen values.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sexFemale.setTag(null);
        this.sexMale.setTag(null);
        this.sexNoLimit.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80, so the first pass binds
        // every view.
        invalidateAll();
    }

    /**
     * Flag 7 (0x80) is part of every mask in executeBindings. Setting just that bit therefore
     * forces every view to be rebound, and the title binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any of this binding's own dirty bits is set, or when the included
     * title has pending work of its own.
     */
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

    /**
     * Routes a variable id to its setter, using the same id that setter passes to
     * notifyPropertyChanged. An unknown id changes nothing and returns false. The sex id is cast
     * to int, so its value must be a non-null Integer.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setSex((int) variable);
        }
        else if (95 == variableId) {
            setIncome((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setAgeRange((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setEducation((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setArea((java.lang.String) variable);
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
     * Sets bit 0x2, and the three sex options are recomputed only when 0x2 or 0x80 is set. The
     * setters below follow the same pattern with their own bits: income 0x4, age range 0x8,
     * education 0x10, area 0x20 and click listener 0x40.
     */
    public void setSex(int Sex) {
        this.mSex = Sex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setIncome(@Nullable java.lang.String Income) {
        this.mIncome = Income;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setAgeRange(@Nullable java.lang.String AgeRange) {
        this.mAgeRange = AgeRange;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setEducation(@Nullable java.lang.String Education) {
        this.mEducation = Education;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setArea(@Nullable java.lang.String Area) {
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the title binding as well, so the included layout uses the same
     * lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title binding, and any other field id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the title marks bit 0x1 and returns true. Any other
     * field id returns false.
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
        // The flags are copied and cleared inside the lock. A setter that runs during this pass
        // then sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released. Each view below is touched only if its mask
        // shares a bit with the snapshot.
        int sex = mSex;
        java.lang.String income = mIncome;
        java.lang.String ageRange = mAgeRange;
        java.lang.String education = mEducation;
        java.lang.String area = mArea;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean sexBoolean1 = false;
        boolean sexBoolean0 = false;
        boolean sexBoolean2 = false;
        int colorFromResourceSexNoLimitSexBoolean1ColorColorWhiteColorColorGray = 0;
        int colorFromResourceSexMaleSexBoolean2ColorColorWhiteColorColorGray = 0;
        int colorFromResourceSexFemaleSexBoolean1ColorColorWhiteColorColorGray = 0;
    
        // Worked case: sex = 1 makes sexBoolean1 true and the other two false. Only sexMale ends
        // up checked and white, while sexFemale and sexNoLimit are unchecked and gray. With sex =
        // 2, all three options are unchecked and gray.
        if ((dirtyFlags & 0x82L) != 0) {
            // read sex == -1
            sexBoolean0 = (sex) == (-1);
            // read sex == 1
            sexBoolean1 = (sex) == (1);
            // read sex == 0
            sexBoolean2 = (sex) == (0);
            // These extra bits record which branch each comparison took. Only the local copy of
            // the flags is changed.
            if((dirtyFlags & 0x82L) != 0) {
                if(sexBoolean0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x82L) != 0) {
                if(sexBoolean1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x82L) != 0) {
                if(sexBoolean2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Each color is resolved against its option's own view: white for the selected option
            // and gray for the others. No-limit follows sex == -1, male follows sex == 1 and
            // female follows sex == 0.
            colorFromResourceSexNoLimitSexBoolean1ColorColorWhiteColorColorGray = sexBoolean0 ?
                    getColorFromResource(sexNoLimit, R.color.colorWhite) :
                    getColorFromResource(sexNoLimit, R.color.colorGray);
            colorFromResourceSexMaleSexBoolean2ColorColorWhiteColorColorGray = sexBoolean1 ?
                    getColorFromResource(sexMale, R.color.colorWhite) :
                    getColorFromResource(sexMale, R.color.colorGray);
            colorFromResourceSexFemaleSexBoolean1ColorColorWhiteColorColorGray = sexBoolean2 ?
                    getColorFromResource(sexFemale, R.color.colorWhite) :
                    getColorFromResource(sexFemale, R.color.colorGray);
        }
        // Mask 0xc0 means a new listener or a full invalidation. One listener is then set on all
        // eight clickable views: the five rows, the confirm button and the three sex options.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.ageContainer.setOnClickListener(onClick);
            this.areaContainer.setOnClickListener(onClick);
            this.confirmBtn.setOnClickListener(onClick);
            this.educationContainer.setOnClickListener(onClick);
            this.incomeContainer.setOnClickListener(onClick);
            this.sexFemale.setOnClickListener(onClick);
            this.sexMale.setOnClickListener(onClick);
            this.sexNoLimit.setOnClickListener(onClick);
        }
        // Income goes to mboundView11, age range to mboundView5, area to mboundView7 and education
        // to mboundView9, each under its own bit plus 0x80. For example, setting only income (0x4)
        // refreshes mboundView11 and no other text view.
        if ((dirtyFlags & 0x84L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, income);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ageRange);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, area);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, education);
        }
        // Checked state and text color are applied in the same block from the same comparisons, so
        // each option's color matches its checked flag.
        if ((dirtyFlags & 0x82L) != 0) {
            this.sexFemale.setChecked(sexBoolean2);
            this.sexFemale.setTextColor(colorFromResourceSexFemaleSexBoolean1ColorColorWhiteColorColorGray);
            this.sexMale.setChecked(sexBoolean1);
            this.sexMale.setTextColor(colorFromResourceSexMaleSexBoolean2ColorColorWhiteColorColorGray);
            this.sexNoLimit.setChecked(sexBoolean0);
            this.sexNoLimit.setTextColor(colorFromResourceSexNoLimitSexBoolean1ColorColorWhiteColorColorGray);
        }
        // The title's pending bindings run after this layout's bindings, on every pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): sex
        flag 2 (0x4L): income
        flag 3 (0x8L): ageRange
        flag 4 (0x10L): education
        flag 5 (0x20L): area
        flag 6 (0x40L): onClick
        flag 7 (0x80L): null
        flag 8 (0x100L): sex == 1 is false
        flag 9 (0x200L): sex == 1 is true
        flag 10 (0x400L): sex == 0 is false
        flag 11 (0x800L): sex == 0 is true
        flag 12 (0x1000L): sex == -1 is false
        flag 13 (0x2000L): sex == -1 is true
    flag mapping end*/
}
