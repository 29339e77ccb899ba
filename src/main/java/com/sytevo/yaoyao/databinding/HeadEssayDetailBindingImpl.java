/*
 * Concrete binding for head_essay_detail that turns the type string into visibility of the media
 * views and attaches one click listener to the video image, video time and audio views. Four text
 * views (title, date, desc and content) are found by id and receive no bindings. The root,
 * recycler, video image, audio and video time views are found by binding tag. setOnClick and
 * setType each set their own dirty bit and request a rebind. executeBindings takes and clears the
 * bits under the lock and updates only the views whose bits are set.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class HeadEssayDetailBindingImpl extends HeadEssayDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bindings fill slots 5 to 8, after the five tagged views in
        // slots 0 to 4. That gives the nine slots that mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HeadEssayDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeadEssayDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is the root. For example, tvTitle comes from slot 5 through R.id.tv_title, while
        // tvAudio comes from tagged slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the tagged views. The four id-only views keep whatever tag they
        // have.
        this.ivVideoImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.tvAudio.setTag(null);
        this.tvVideoTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It matches both masks in executeBindings (0x6 and
                // 0x5), so visibility and listeners are reapplied together.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 64 takes the listener and id 6 the type. Any other id returns false, and a value of
        // the wrong class throws ClassCastException.
        if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x2 falls only within the visibility mask, so a new type does not reassign the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock. A setter called during this pass then marks a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String type = mType;
        // Runs when type changed or on a full rebind. Each check uses TextUtils.equals, which
        // accepts null. Type "2" shows only the recycler, "3" the video image and time, and "4"
        // the audio view. Null or any other value hides all four.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.recycler.setVisibility(android.text.TextUtils.equals("2", type) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivVideoImg.setVisibility(android.text.TextUtils.equals("3", type) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvVideoTime.setVisibility(android.text.TextUtils.equals("3", type) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvAudio.setVisibility(android.text.TextUtils.equals("4", type) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs when the listener changed or on a full rebind. For example, flags of 0x2 alone give
        // 0x2 & 0x5 == 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.ivVideoImg.setOnClickListener(onClick);
            this.tvVideoTime.setOnClickListener(onClick);
            this.tvAudio.setOnClickListener(onClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
