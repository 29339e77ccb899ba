/*
 * Concrete binding for the essay screen. It locates the layout's views once, then turns the type
 * string and click listener into view visibility and click handlers. Setters record which input
 * changed as bits in a dirty mask and request a rebind. executeBindings later takes and clears
 * that mask under the object's lock and updates only the views whose inputs changed. Type "4"
 * shows the audio panel, "3" the video panel, and "1" or "2" the file list with its add button;
 * any other value, null included, hides all four.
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

public class ActivityReleaseEssayBindingImpl extends ActivityReleaseEssayBinding {

    /**
     * Maps binding slot 0, the root, to the include_title layout placed in slot 12; 20 is the
     * total number of slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{12}, new int[]{R.layout.include_title});
        // Views found by id rather than by tag, each with the slot it lands in (13 to 19). Slots 1
        // to 11 are tagged views and slot 12 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_title, 13);
        sViewsWithIds.put(R.id.et_intro, 14);
        sViewsWithIds.put(R.id.et_content, 15);
        sViewsWithIds.put(R.id.tv_add_cover, 16);
        sViewsWithIds.put(R.id.iv_video_img, 17);
        sViewsWithIds.put(R.id.tv_location, 18);
        sViewsWithIds.put(R.id.tv_limit, 19);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-work mask: 0x1 means the title changed, 0x2 the type, 0x4 the listener, and 0x8 a
     * full refresh. It starts with every bit set, so nothing counts as clean before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityReleaseEssayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-entry array indexed by slot; the
        // private constructor then picks each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseEssayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the title include is field 0, which
        // onFieldChange switches on. Every index here must match the slot numbers set in sIncludes
        // and sViewsWithIds.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (EditText) bindings[15]
            , (EditText) bindings[14]
            , (EditText) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[3]
            , (IncludeTitleBinding) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            );
        // Tagged views have their binding tags cleared once located. Id-only views such as etTitle
        // carry no such tag and are left alone.
        this.clAudio.setTag(null);
        this.clVideo.setTag(null);
        this.ivAudioClose.setTag(null);
        this.ivCover.setTag(null);
        this.ivVideoClose.setTag(null);
        this.llLimit.setTag(null);
        this.llLocation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.tvAddFile.setTag(null);
        this.tvAudio.setTag(null);
        this.tvVideoTime.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns it.
        setRootTag(root);
        // Sets the refresh bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other bits: 0x8 alone satisfies both the 0xa
                // type checks and the 0xc listener checks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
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
        // Pending work in the included title also counts as pending for this binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 routes to setType and id 64 to setOnClick; a value of the wrong class throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setType((String) variable);
        }
        else if (64 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            // Only marks the type bit; views change on the next executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 is tested through the 0xc mask in executeBindings, so only the click
            // handlers are reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so it observes under the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title include registered as contained in the base
                // constructor.
                return onChangeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(IncludeTitleBinding title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Records the change with bit 0x1 and returns true so the base class
                        // treats it as real. Other field ids return false and are ignored.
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
            // Copies and clears the mask while holding the lock, so a setter called during this
            // pass sets fresh bits for the next pass instead of losing them.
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

        // 0xa is the type bit 0x2 plus the refresh bit 0x8, so this block runs when the type
        // changed or everything was invalidated. TextUtils.equals accepts null, so a null type
        // equals none of the literals.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean typeFour = TextUtils.equals("4", type);
            boolean typeThree = TextUtils.equals("3", type);
            typeOne = TextUtils.equals("1", type);
            if((dirtyFlags & 0xaL) != 0) {
                // Bits 0x10 through 0x800 only record, within this pass, which branch each test
                // took; 0x40 is the one read later.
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
                // Example: type "4" gives audio VISIBLE and video GONE; type "3" gives the
                // reverse; type "1" hides both.
                audioVisibility = ((typeFour) ? View.VISIBLE : View.GONE);
                videoVisibility = ((typeThree) ? View.VISIBLE : View.GONE);
        }
        // type "2" is only checked when the type is not "1"
        if ((dirtyFlags & 0x40L) != 0) {
            typeTwo = TextUtils.equals("2", type);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: type "2" sets 0x40, so typeTwo becomes true, showFiles is true, and the
            // list and add button become VISIBLE. Type "5" leaves both flags false and hides them.
            boolean showFiles = typeOne ? true : typeTwo;
            dirtyFlags |= showFiles ? 0x20L : 0x10L;
            filesVisibility = ((showFiles) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Visibility is written only when it was recomputed above; a listener-only change
            // leaves it untouched.
            this.clAudio.setVisibility(audioVisibility);
            this.clVideo.setVisibility(videoVisibility);
            this.recycler.setVisibility(filesVisibility);
            this.tvAddFile.setVisibility(filesVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on a listener change (0x4) or a full refresh (0x8). One listener serves all
            // seven views, so its code has to tell the clicked view apart itself; a null listener
            // removes the handlers.
            this.ivAudioClose.setOnClickListener(onClick);
            this.ivCover.setOnClickListener(onClick);
            this.ivVideoClose.setOnClickListener(onClick);
            this.llLimit.setOnClickListener(onClick);
            this.llLocation.setOnClickListener(onClick);
            this.tvAudio.setOnClickListener(onClick);
            this.tvVideoTime.setOnClickListener(onClick);
        }
        // The title include is rebound last, after this layout's own views.
        executeBindingsOn(title);
    }
}
