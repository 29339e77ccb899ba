/*
 * Binds the create-group screen with two-way text. The group name is pushed into an EditText, and
 * edits in that EditText come back through setGroupName. One click listener serves both the
 * confirm button and the image. Setters mark dirty bits and request a rebind. executeBindings
 * takes and clears those bits under the lock, applies only the matching updates, installs the text
 * watcher on a full invalidation, and then runs the included title's bindings.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityCreateGroupBindingImpl extends ActivityCreateGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has five slots: root 0, image 1, EditText 2, confirmBtn 3 and title 4, the
        // last filled from include_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {com.sytevo.yaoyao.R.layout.include_title});
        // No view is looked up by id, so every bound view is found through its tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The editable group-name field. executeBindings writes to it, and the inverse listener
     * watches it for edits.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    // pushes the edited text of mboundView2 back into groupName
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Reads the EditText's current text and stores it through setGroupName. That sets bit 0x4
        // and requests a rebind, so the next pass sets the same text back on this view.
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView2);
            java.lang.String groupName = mGroupName;
            ActivityCreateGroupBindingImpl impl = ActivityCreateGroupBindingImpl.this;
            if (impl != null) {
                impl.setGroupName(textString);
            }
        }
    };

    public ActivityCreateGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a five-slot array and hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreateGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot layout set up in the static block, with the title binding as
        // the single observed local field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[1]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[4]
            );
        this.confirmBtn.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, so the first pass sets the listeners and
        // the text and installs the text watcher.
        invalidateAll();
    }

    /**
     * Bit 0x8 is the only bit that installs the text watcher. It is also part of the 0xa and 0xc
     * masks, so a full invalidation rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when any own dirty bit is set or when the title has pending work.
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
     * Id 64 sets the listener and id 29 sets the group name, matching the ids the setters pass to
     * notifyPropertyChanged. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setGroupName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass reattach the listener to the confirm button and the image.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Called both by outside callers and by the inverse listener on each edit. Bit 0x4 makes the
     * next pass write the name into the EditText.
     */
    public void setGroupName(@Nullable java.lang.String GroupName) {
        this.mGroupName = GroupName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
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
    /**
     * Only a whole-object title change (BR._all) marks bit 0x1 and returns true.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a setter running during this pass,
        // including one from an edit, keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String groupName = mGroupName;

        // Mask 0xa means a new listener (0x2) or a full invalidation (0x8). Either one reattaches
        // the listener to both views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.confirmBtn.setOnClickListener(onClick);
            this.image.setOnClickListener(onClick);
        }
        // Worked case: setGroupName("Team") sets 0x4, so the 0xc mask matches and the EditText is
        // given that text. The listener block (0xa) and the watcher block (0x8) are both skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupName);
        }
        // Attached only when 0x8 is set. The three per-event callbacks are null, so edits reach
        // only the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Runs the included title's bindings after this layout's bindings.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onClick
        flag 2 (0x4L): groupName
        flag 3 (0x8L): null
    flag mapping end*/
}
