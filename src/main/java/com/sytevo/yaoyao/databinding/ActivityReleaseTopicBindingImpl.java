/*
 * Concrete binding for the topic screen. It maps the layout's views once, then applies the type
 * string and click listener to visibility and click handlers. Setters OR bits into a dirty mask
 * and request a rebind. executeBindings swaps the mask for zero under the lock and touches only
 * views whose inputs changed, then rebinds the included title. Type "4" shows the audio panel, "3"
 * the video panel, and "1" or "2" the recycler; any other value, null included, hides all three.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public class ActivityReleaseTopicBindingImpl extends ActivityReleaseTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 includes include_title in slot 10; 15 is the total number of slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{10}, new int[]{R.layout.include_title});
        // Views found by id fill slots 11 to 14; slots 1 to 9 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.iv_video_img, 12);
        sViewsWithIds.put(R.id.tv_location, 13);
        sViewsWithIds.put(R.id.tv_limit, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 title changed, 0x2 type, 0x4 listener, 0x8 full refresh. It starts all set so the
     * first pass sees everything as stale.
     */
    private long mDirtyFlags = -1L;

    public ActivityReleaseTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once into a 15-entry array, which the private constructor
        // indexes by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the title at field 0. The indexes must agree with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[1]
            , (IncludeTitleBinding) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            );
        // Clears binding tags on tagged views once found; id-only views like etContent are
        // skipped.
        this.clAudio.setTag(null);
        this.clVideo.setTag(null);
        this.ivAudioClose.setTag(null);
        this.ivVideoClose.setTag(null);
        this.llLimit.setTag(null);
        this.llLocation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.tvAudio.setTag(null);
        this.tvVideoTime.setTag(null);
        // Attaches this binding to the root so bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 makes both the 0xa visibility block and the 0xc listener block
                // run on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The include tracks its own flags and needs its own invalidation.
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
        // Work still pending in the title include counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 goes to setType and 64 to setOnClick; a value of the wrong class fails the cast
        // with ClassCastException.
        if (6 == variableId) {
            setType((String) variable);
        }
        else if (64 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            // Any other id returns false: the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            // Marks only the type bit; views update during the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4, read through the 0xc mask, resets only the click handlers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included title binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title include from the base constructor.
                return onChangeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(IncludeTitleBinding title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records the title change, and returning true marks it as
                        // relevant; other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so setter calls made during this pass land in the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String type = mType;
        View.OnClickListener onClick = mOnClick;
        int audioVisibility = 0;
        int videoVisibility = 0;
        int filesVisibility = 0;
        boolean typeOne = false;
        boolean typeTwo = false;

        // Runs when the type bit 0x2 or the refresh bit 0x8 is set. TextUtils.equals tolerates
        // null, so a null type matches none of the literals.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean typeFour = TextUtils.equals("4", type);
            boolean typeThree = TextUtils.equals("3", type);
            typeOne = TextUtils.equals("1", type);
            if((dirtyFlags & 0xaL) != 0) {
                // These bits only note, within this pass, which branch was taken; 0x40 (type not
                // "1") is the one read below.
                dirtyFlags |= typeFour ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= typeThree ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(typeOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: "4" gives audio VISIBLE and video GONE; "3" gives the reverse; "2"
                // hides both.
                audioVisibility = ((typeFour) ? View.VISIBLE : View.GONE);
                videoVisibility = ((typeThree) ? View.VISIBLE : View.GONE);
        }
        // type "2" is only checked when the type is not "1"
        if ((dirtyFlags & 0x40L) != 0) {
            typeTwo = TextUtils.equals("2", type);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: type "1" short-circuits to true; type "2" reaches true through the 0x40
            // check; type "7" gives GONE.
            boolean showFiles = typeOne ? true : typeTwo;
            dirtyFlags |= showFiles ? 0x20L : 0x10L;
            filesVisibility = ((showFiles) ? View.VISIBLE : View.GONE);
        }
        // Only the recycler takes the file visibility here; this layout has no add-file view.
        if ((dirtyFlags & 0xaL) != 0) {
            this.clAudio.setVisibility(audioVisibility);
            this.clVideo.setVisibility(videoVisibility);
            this.recycler.setVisibility(filesVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on a listener change or full refresh. All six views get the same listener, and
            // a null value removes their handlers.
            this.ivAudioClose.setOnClickListener(onClick);
            this.ivVideoClose.setOnClickListener(onClick);
            this.llLimit.setOnClickListener(onClick);
            this.llLocation.setOnClickListener(onClick);
            this.tvAudio.setOnClickListener(onClick);
            this.tvVideoTime.setOnClickListener(onClick);
        }
        // Rebinds the included title after this layout's views.
        executeBindingsOn(title);
    }
}
