/*
 * Binds the about-us layout. Slot 0 is the root LinearLayout, slot 1 is the text view and slot 2
 * is the included title binding. Each state change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes the bits and pushes only the affected values into the views,
 * and it always runs the title binding afterwards. The constructor ends with invalidateAll, so the
 * first pass writes every value.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 3 slots. The include at the root, index 0, places its
        // include_title binding into slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
        // No view is looked up by id, because every bound view is found through its layout tag.
        sViewsWithIds = null;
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

    public ActivityAboutUsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root view tree and fills a 3-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the title binding is local field 0, the
        // case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, so the view's tag no longer
        // holds that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough, because executeBindings tests
                // 0x6, which includes it.
                mDirtyFlags = 0x4L;
        }
        // The child title binding is invalidated as well, so a full refresh also covers the title
        // bar.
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
        // Reports pending work if either this binding or the included title binding has a rebind
        // outstanding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 107 is the only one accepted. Any other id returns false so the caller knows
        // it was not handled, and the value is then ignored.
        if (107 == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable java.lang.String Content) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x2 reads the
        // new value.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers under the same id 107 that setVariable accepts.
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
                // Local field 0 is the only one this binding observes; any other id returns false
                // and no rebind is triggered.
                return onChangeTitle((com.sytevo.yaoyao.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.sytevo.yaoyao.databinding.IncludeTitleBinding Title, int fieldId) {
        // Only a change of every property of the title binding marks bit 0x1. Returning true tells
        // the base class to request a rebind.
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
            // The flags are read and reset in a single locked step, so a setter that runs during
            // the pass sets bits for the next pass rather than losing them. Example: after
            // setContent alone the snapshot is 0x2, and 0x2 & 0x6 is nonzero, so the text is set.
            // After only a title change the snapshot is 0x1, and 0x1 & 0x6 is 0, so the text is
            // skipped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, content);
        }
        // Runs the pending bindings of the child title binding after this binding's own views.
        executeBindingsOn(this.title);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
