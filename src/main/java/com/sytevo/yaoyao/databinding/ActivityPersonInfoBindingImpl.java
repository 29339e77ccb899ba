/*
 * Binds a person-profile screen. Ten bindable values (nine strings and one click listener) are
 * stored by setters, marked in a bit mask, and pushed onto views in executeBindings, which
 * refreshes only the views whose bits are set. The constructor locates every view, plus an
 * included title binding, through mapBindings, then calls invalidateAll so the first pass fills
 * everything. Setters, invalidateAll and onChangeTitle write mDirtyFlags under the instance lock,
 * and executeBindings takes and clears it under the same lock before reading the stored values.
 * The included title binding is invalidated, checked for pending work, given the lifecycle owner
 * and executed together with this one.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding {

    /**
     * Describes the single included layout: slot 0, the root layout, holds an include_title layout
     * whose binding lands at index 18 of the bindings array, which the constructor then casts to
     * IncludeTitleBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 28 here must match the slot count passed to mapBindings; it covers the views found
        // by binding position (0 to 18, with 18 being the include) plus the nine views looked up
        // by id (19 to 27).
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {18},
            new int[] {com.sytevo.yaoyao.R.layout.include_title});
        // Maps view ids to their slots in the bindings array; these slots (19 to 27) are plain
        // text views handed to the superclass, while the text views that get values sit at lower
        // slots and are reached through the mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.id, 19);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.phone, 20);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.nick, 21);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.sex, 22);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.birthday, 23);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.area, 24);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.education, 25);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.income, 26);
        sViewsWithIds.put(com.sytevo.yaoyao.R.id.friend_words, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views written by executeBindings, each named after the slot it came from: mboundView11
     * shows area, 13 education, 15 income, 17 words, 2 id, 3 phone number, 5 nick, 7 sex and 9
     * birthday.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: mapBindings walks the root view tree into a 28-slot array, placing each
     * view by sIncludes and sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ActivityPersonInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass gets 1 as the local field count because the included title binding is the
     * only observed child, local field 0 in onFieldChange. The order of the cast list must match
     * the superclass constructor parameters exactly, or a cast fails with ClassCastException or a
     * field gets the wrong view.
     */
    private ActivityPersonInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[24]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[18]
            );
        // Each view that executeBindings writes to, or that receives the click listener, has its
        // tag reset to null once it has been looked up.
        this.areaContainer.setTag(null);
        this.birthdayContainer.setTag(null);
        this.educationContainer.setTag(null);
        this.friendWordsContainer.setTag(null);
        this.image.setTag(null);
        this.incomeContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickContainer.setTag(null);
        this.sexContainer.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll must come last,
        // because it replaces the all-ones value from the field initializer with 0x800 and
        // requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x800, not every bit; every mask tested in
                // executeBindings includes 0x800, so all views are refreshed on the next pass.
                mDirtyFlags = 0x800L;
        }
        // The included title binding keeps its own flags, so it must be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here, or if the included title binding has
        // pending work of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter, for example id 52 to setSex and 64 to
        // setOnClick; an unknown id returns false and changes nothing. A value of the wrong type
        // for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (52 == variableId) {
            setSex((String) variable);
        }
        else if (95 == variableId) {
            setIncome((String) variable);
        }
        else if (43 == variableId) {
            setNick((String) variable);
        }
        else if (1 == variableId) {
            setEducation((String) variable);
        }
        else if (82 == variableId) {
            setBirthdayTime((String) variable);
        }
        else if (53 == variableId) {
            setWords((String) variable);
        }
        else if (68 == variableId) {
            setPhoneNum((String) variable);
        }
        else if (73 == variableId) {
            setArea((String) variable);
        }
        else if (21 == variableId) {
            setId((String) variable);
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
     * Every setter follows one pattern: store the value, OR its own bit into mDirtyFlags under the
     * lock (sex 0x2 through onClick 0x400), notify observers of the variable id, then request a
     * rebind. Setting the same value twice still marks it dirty.
     */
    public void setSex(@Nullable String Sex) {
        this.mSex = Sex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setIncome(@Nullable String Income) {
        this.mIncome = Income;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setNick(@Nullable String Nick) {
        this.mNick = Nick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setEducation(@Nullable String Education) {
        this.mEducation = Education;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setBirthdayTime(@Nullable String BirthdayTime) {
        this.mBirthdayTime = BirthdayTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setWords(@Nullable String Words) {
        this.mWords = Words;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setPhoneNum(@Nullable String PhoneNum) {
        this.mPhoneNum = PhoneNum;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setArea(@Nullable String Area) {
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setId(@Nullable String Id) {
        this.mId = Id;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included title binding needs the same lifecycle owner, so the owner is forwarded
        // after the superclass stores it.
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding, the only one declared to the superclass;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding Title, int fieldId) {
        // Only a notification with fieldId 0 sets the title bit 0x1 and returns true; other field
        // ids return false and leave the flags alone.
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
        // Snapshots and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied into locals once, so each view sees one consistent value for this
        // pass.
        java.lang.String sex = mSex;
        java.lang.String income = mIncome;
        java.lang.String nick = mNick;
        java.lang.String education = mEducation;
        java.lang.String birthdayTime = mBirthdayTime;
        java.lang.String words = mWords;
        java.lang.String phoneNum = mPhoneNum;
        java.lang.String area = mArea;
        java.lang.String id = mId;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String educationJavaLangStringNull = null;
        boolean educationNull = false;
        boolean incomeNull = false;
        java.lang.String incomeJavaLangStringNull = null;
        boolean wordsNull = false;
        boolean areaNull = false;
        java.lang.String wordsJavaLangStringNull = null;
        java.lang.String areaJavaLangStringNull = null;

        // Mask 0x804 is income's bit plus invalidate-all. A null income is replaced by a fixed
        // placeholder text: setIncome(null) sets 0x4, this test passes, the placeholder is chosen
        // and mboundView15 shows it later. The bits ORed into the local dirtyFlags here record
        // which branch was taken and never reach mDirtyFlags.
        if ((dirtyFlags & 0x804L) != 0) {
            if (income == null) {
                incomeNull = true;
            } else {
                incomeNull = false;
            }
            if ((dirtyFlags & 0x804L) != 0) {
                if (incomeNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                if (incomeNull) {
                    incomeJavaLangStringNull = "未填写";
                } else {
                    incomeJavaLangStringNull = income;
                }
        }
        // Education follows the same null-to-placeholder rule under mask 0x810. Id, phone number,
        // nick, sex and birthday have no such fallback and pass their value, null included,
        // straight to setText.
        if ((dirtyFlags & 0x810L) != 0) {
            if (education == null) {
                educationNull = true;
            } else {
                educationNull = false;
            }
            if ((dirtyFlags & 0x810L) != 0) {
                if (educationNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                if (educationNull) {
                    educationJavaLangStringNull = "未填写";
                } else {
                    educationJavaLangStringNull = education;
                }
        }
        // Words get the placeholder under mask 0x840, and area gets it under mask 0x900 in the
        // next block.
        if ((dirtyFlags & 0x840L) != 0) {
            if (words == null) {
                wordsNull = true;
            } else {
                wordsNull = false;
            }
            if ((dirtyFlags & 0x840L) != 0) {
                if (wordsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                if (wordsNull) {
                    wordsJavaLangStringNull = "未填写";
                } else {
                    wordsJavaLangStringNull = words;
                }
        }
        if ((dirtyFlags & 0x900L) != 0) {
            if (area == null) {
                areaNull = true;
            } else {
                areaNull = false;
            }
            if ((dirtyFlags & 0x900L) != 0) {
                if (areaNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                if (areaNull) {
                    areaJavaLangStringNull = "未填写";
                } else {
                    areaJavaLangStringNull = area;
                }
        }
        // Mask 0xc00 is onClick's bit plus invalidate-all. The same listener, or null, goes to
        // seven containers and the image, so one listener receives clicks from all of them.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.areaContainer.setOnClickListener(onClick);
            this.birthdayContainer.setOnClickListener(onClick);
            this.educationContainer.setOnClickListener(onClick);
            this.friendWordsContainer.setOnClickListener(onClick);
            this.image.setOnClickListener(onClick);
            this.incomeContainer.setOnClickListener(onClick);
            this.nickContainer.setOnClickListener(onClick);
            this.sexContainer.setOnClickListener(onClick);
        }
        // Each text view is written only when its own bit or 0x800 is set. For example, after
        // setPhoneNum alone (0x80), only the 0x880 test passes and only mboundView3 changes.
        if ((dirtyFlags & 0x900L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, areaJavaLangStringNull);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, educationJavaLangStringNull);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, incomeJavaLangStringNull);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, wordsJavaLangStringNull);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, id);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, phoneNum);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, nick);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sex);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, birthdayTime);
        }
        // The included title binding runs its own bindings after this binding's views are updated.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: title
        0x2L: sex
        0x4L: income
        0x8L: nick
        0x10L: education
        0x20L: birthdayTime
        0x40L: words
        0x80L: phoneNum
        0x100L: area
        0x200L: id
        0x400L: onClick
        0x800L: invalidate all
        0x1000L / 0x2000L: area set / area null
        0x4000L / 0x8000L: words set / words null
        0x10000L / 0x20000L: income set / income null
        0x40000L / 0x80000L: education set / education null
    */
}
