/*
 * Binds the essay detail screen: an included title, a swipe-refresh list, a comment input area and
 * a comment prompt. Two variables drive it: a shared click listener and a showCommentView flag
 * that switches between the prompt and the input area. Bits are 0x1 title, 0x2 onClick, 0x4
 * showCommentView and 0x8 full invalidation. Each setter sets its bit under the lock and requests
 * a rebind. executeBindings clears the bits and updates only the view groups whose masks match,
 * then runs the include's bindings.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class ActivityEssayDetailBindingImpl extends ActivityEssayDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The root (slot 0) holds include_title, bound in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {5},
            new int[] {R.layout.include_title});
        // The swipe layout, list and comment input have no expressions and are located by id in
        // slots 6–8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.comment_input, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEssayDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEssayDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1–4 are the views with expressions (bg, clComment, tvComment, sendBtn), and slot 5
        // is the title. Local field count 1 is that title.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags mapBindings used to find the four expression views.
        this.bg.setTag(null);
        this.clComment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendBtn.setTag(null);
        this.tvComment.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is covered by both masks (0xc and 0xa), so the first pass sets both
                // visibility and listeners.
                mDirtyFlags = 0x8L;
        }
        // The include has its own dirty state and is invalidated separately.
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
        // Pending bindings in the include also count as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (90 == variableId) {
            // The cast unboxes the Object, so a null value throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setShowCommentView((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 is tested by the listener mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setShowCommentView(boolean ShowCommentView) {
        this.mShowCommentView = ShowCommentView;
        synchronized(this) {
            // Bit 0x4 is tested by the visibility mask 0xc. It does not touch the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included title binding.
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
        // Only a whole-object title change (BR._all) marks bit 0x1.
        if (fieldId == com.sytevo.yaoyao.BR._all) {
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
        // Copy-and-clear under the lock, so changes made during the rebind set new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        boolean showCommentView = mShowCommentView;
        // 0xc = showCommentView (0x4) | full-invalidate (0x8). With showCommentView true, bg and
        // clComment become VISIBLE and tvComment GONE. With false it is the reverse, so the prompt
        // and the input area are never shown together.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.bg.setVisibility(showCommentView ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvComment.setVisibility(showCommentView ? android.view.View.GONE : android.view.View.VISIBLE);
            this.clComment.setVisibility(showCommentView ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xa = onClick (0x2) | full-invalidate (0x8). After setShowCommentView alone the flags
        // are 0x4, and 0x4 & 0xa = 0, so the listeners are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.tvComment.setOnClickListener(onClick);
            this.sendBtn.setOnClickListener(onClick);
        }
        // Runs the included title's pending bindings after the local ones.
        executeBindingsOn(this.title);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onClick
        flag 2 (0x4L): showCommentView
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
