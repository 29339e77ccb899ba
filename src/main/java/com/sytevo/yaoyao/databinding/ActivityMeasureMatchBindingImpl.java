/*
 * Concrete binding for activity_measure_match: the constructor walks the inflated tree into a
 * ten-slot array, stores the slots as fields and marks everything dirty. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies its property id and asks for a rebind.
 * executeBindings later takes and clears the bits under the object's lock, writes only the
 * affected values to the views, then runs the included title binding. Bits are 0x1 title, 0x2
 * score, 0x4 others' birthday, 0x8 your birthday, 0x10 click listener and 0x20 full refresh.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ActivityMeasureMatchBindingImpl extends ActivityMeasureMatchBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; slot 0, the root, includes include_title, whose binding lands in slot
        // 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {6},
            new int[] {R.layout.include_title});
        // Views that have an id but no bound expression, found by id and stored at slots 7 to 9;
        // slots 1 to 5 are bound views located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rotate_img, 7);
        sViewsWithIds.put(R.id.your_birthday, 8);
        sViewsWithIds.put(R.id.others_birthday, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityMeasureMatchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMeasureMatchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title binding, observed as field 0 and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried for mapBindings to locate it.
        this.cenerImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.measureBtn.setTag(null);
        this.othersBirthdayBtn.setTag(null);
        this.yourBirthdayBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // The title is invalidated too, since executeBindings only runs the title binding and sets
        // nothing on it directly.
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
        // Pending work in the included title counts as pending here as well.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setScore((String) variable);
        }
        else if (123 == variableId) {
            setOthersBirthday((String) variable);
        }
        else if (11 == variableId) {
            setYourBirthday((String) variable);
        }
        else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScore(@Nullable String Score) {
        this.mScore = Score;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses to read and clear the
            // flags keeps a change made during a pass for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setYourBirthday(@Nullable String YourBirthday) {
        this.mYourBirthday = YourBirthday;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setOthersBirthday(@Nullable String OthersBirthday) {
        this.mOthersBirthday = OthersBirthday;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding Title, int fieldId) {
        // Only fieldId 0 marks the title dirty and returns true; any other field id of the title
        // is ignored here.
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
        // Snapshot and clear in one locked step, so bits that setters set after this point survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String score = mScore;
        java.lang.String othersBirthday = mOthersBirthday;
        java.lang.String yourBirthday = mYourBirthday;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean scoreNull = false;
        int scoreVisibility = 0;
        Drawable cenerImgDrawable = null;

        // Mask 0x22 means score changed or full refresh. Example: setScore("80") sets 0x2,
        // scoreNull is false, the text shows "80" as VISIBLE and cenerImg gets
        // img_measure_match_center_bg; setScore(null) hides the text with GONE and shows the heart
        // background instead.
        if ((dirtyFlags & 0x22L) != 0) {
                // read Score == null
                scoreNull = (score) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                // Bits 0x40 to 0x200 are set only in the local copy and record which branch of the
                // null test was taken.
                if(scoreNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read Score == null ? View.GONE : View.VISIBLE
                scoreVisibility = ((scoreNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Score == null ? @drawable/img_measure_match_center_heart_bg : @drawable/img_measure_match_center_bg
                cenerImgDrawable = ((scoreNull) ? (getDrawableFromResource(cenerImg, R.drawable.img_measure_match_center_heart_bg)) : (getDrawableFromResource(cenerImg, R.drawable.img_measure_match_center_bg)));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cenerImg, cenerImgDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, score);
            this.mboundView2.setVisibility(scoreVisibility);
        }
        // Mask 0x30 means the listener changed or full refresh; the same listener, possibly null,
        // goes to all three buttons.
        if ((dirtyFlags & 0x30L) != 0) {
            this.measureBtn.setOnClickListener(onClick);
            this.othersBirthdayBtn.setOnClickListener(onClick);
            this.yourBirthdayBtn.setOnClickListener(onClick);
        }
        // Masks 0x24 and 0x28 follow the same pattern for the two birthday texts.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.othersBirthdayBtn, othersBirthday);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.yourBirthdayBtn, yourBirthday);
        }
        // Runs last on every pass, whatever bits were set, so the title's own pending changes are
        // applied here.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
