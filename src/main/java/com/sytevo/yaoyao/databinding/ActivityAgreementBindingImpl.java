/*
 * Binds the agreement layout. The bits in mDirtyFlags are 0x1 for the title binding, 0x2 for the
 * title string, 0x4 for the content and 0x8 for a full refresh. Setters store a value, set its bit
 * and request a rebind. executeBindings takes the bits, writes the content text, hands the title
 * string to the included binding, and then runs that binding in the same pass, so the new title
 * shows at once.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 4 slots. The include at the root, index 0, places its
        // include_title binding into slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
        // swipe carries no binding tag, so mapBindings locates it by R.id.swipe and puts it in
        // slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAgreementBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Slots filled: 0 is the root, 1 is the content text view, 2 is the title binding and 3 is
        // swipe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the title binding is local field 0.
        super(bindingComponent, root, 1
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // swipe was found by id, so only the tag-located views have their tags cleared here.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks, 0xc and 0xa, so a full refresh writes the content
                // and pushes the title.
                mDirtyFlags = 0x8L;
        }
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
        // Work waiting in the included title binding also counts as pending.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 105 routes to setTitle and id 107 routes to setContent. Other ids return false and
        // are ignored.
        if (105 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (107 == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // Stored before bit 0x2 is set, so the next pass forwards the new string.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    public void setContent(@Nullable java.lang.String Content) {
        // Stored before bit 0x4 is set, so the next pass reads the new content.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Only a change of every property of the title binding sets bit 0x1. Returning true makes
        // the base class request a rebind.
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
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set by a concurrent
            // setter wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This local String shadows the field title, which is why the included binding is reached
        // below as this.title.
        java.lang.String title = mTitle;
        java.lang.String content = mContent;
        // 0xc is 0x8 | 0x4. Example: after only setTitle the snapshot is 0x2, and 0x2 & 0xc is 0,
        // so the content text is untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, content);
        }
        // 0xa is 0x8 | 0x2. With the same snapshot of 0x2 the result is 2, so the new title string
        // is handed to the included binding.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.title.setTitle(title);
        }
        // This must come after this.title.setTitle, so the title bar binds the value set in this
        // same pass.
        executeBindingsOn(this.title);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): title
        flag 2 (0x4L): content
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
