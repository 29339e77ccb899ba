/*
 * Binds the activity_friend_dynamic layout. Each setter records its variable as one bit in
 * mDirtyFlags and then requests a rebind. executeBindings takes and clears those bits under a lock
 * and updates only the views whose bits are set. Bit 0x10 stands for a full refresh and is part of
 * every test, so invalidateAll updates everything. The comment field is two-way: edits in
 * commentInput go back through setCommentContent, and a later pass writes that value back into the
 * same EditText.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class ActivityFriendDynamicBindingImpl extends ActivityFriendDynamicBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings gets a 9-slot array. Slots 0 to 5 are for views reached through layout tags,
        // and this map adds status_bar, swipe and recycler at slots 6, 7 and 8. The constructor
        // below casts each slot by these positions, so the layout and the indices must stay in
        // step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.swipe, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener commentInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of commentContent: android:text
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
            setCommentContent(callbackArg_0);
        }
    };

    public ActivityFriendDynamicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 9 is the size of the binding array; no included layouts are used, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFriendDynamicBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        // These calls clear the tags that mapBindings used to find the bound views, so those views
        // do not keep them.
        this.commentInput.setTag(null);
        this.commentInputContainer.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sendBtn.setTag(null);
        this.titleLeftIcon.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x10 is in every mask and already covers any
                // bits set earlier.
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

    /**
     * Maps a variable id to its typed setter and returns false for an id this layout does not
     * declare. The same ids are passed to notifyPropertyChanged by the setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (105 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setShowCommentContainer((boolean) variable);
        }
        else if (114 == variableId) {
            setCommentContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before marking the bit, so a pass that sees bit 0x1 reads the new listener.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    public void setShowCommentContainer(boolean ShowCommentContainer) {
        this.mShowCommentContainer = ShowCommentContainer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    public void setCommentContent(@Nullable java.lang.String CommentContent) {
        this.mCommentContent = CommentContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs after this sets
        // its bit again and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String title = mTitle;
        boolean showCommentContainer = mShowCommentContainer;
        java.lang.String commentContent = mCommentContent;
        // Each mask is the variable's bit OR-ed with 0x10. For example, after only setTitle,
        // dirtyFlags is 0x2, so only the 0x12 test passes and only the title TextView changes.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.titleLeftIcon.setOnClickListener(onClick);
            // One listener serves both the back icon and the send button, so it must tell them
            // apart by the view it receives.
            this.sendBtn.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.commentInputContainer.setVisibility(showCommentContainer ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, commentContent);
        }
        // Runs only on a full refresh, so partial rebinds never register the text watcher again.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentInputandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): title
        flag 2 (0x4L): showCommentContainer
        flag 3 (0x8L): commentContent
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
