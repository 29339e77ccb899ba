/*
 * Binds the activity_ycssetting view tree, an included title and a single click listener shared by
 * the avatar and five text views. mapBindings fills a seventeen-slot array: slot 0 is the root
 * LinearLayout, slots 1 to 6 hold the avatar and the text views that take the listener, slot 7
 * holds the title binding, and slots 8 to 16 hold the views found by id. setOnClick sets bit 0x2
 * and requests a rebind, and onChangeTitle sets bit 0x1. executeBindings applies the listener when
 * bit 0x2 or the full-invalidate bit 0x4 is set, and then runs title's pending bindings on every
 * pass.
 */
package com.sytevo.yaoyao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sytevo.yaoyao.R;

public class ActivityYcssettingBindingImpl extends ActivityYcssettingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        // The title include belongs to root slot 0 and lands in slot 7, after the six listener
        // views. The 17 above matches the size given to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {7},
            new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nick, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tag, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.intro, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.time, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.cost, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityYcssettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityYcssettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field, the title binding, is watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.sytevo.yaoyao.databinding.IncludeTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The six views that take the listener, and the root, have their lookup tags cleared here.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCost.setTag(null);
        this.tvIntro.setTag(null);
        this.tvNick.setTag(null);
        this.tvTag.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. The title bit and the onClick bit are set
                // separately by onChangeTitle and setOnClick.
                mDirtyFlags = 0x4L;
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
        // Work still pending in title also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 64 is accepted, and it is routed to setOnClick. Any other id returns false and
        // is ignored.
        if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Only the onClick bit is added, so a pending title change or full invalidation stays
            // set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the listener property before the views are updated on the next
        // pass.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title the same lifecycle owner as this binding.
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
        // Only a whole-binding change of title sets bit 0x1. Other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // The 0x6 mask leaves out the title bit 0x1. A title-only change (flags 0x1) gives 0x1 &
        // 0x6 = 0, so the listeners are left alone while title still rebinds below. After
        // construction the flags are 0x4 and 0x4 & 0x6 = 4, so the six views receive mOnClick,
        // which is null until setOnClick is called.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.ivAvatar.setOnClickListener(onClick);
            this.tvNick.setOnClickListener(onClick);
            this.tvTag.setOnClickListener(onClick);
            this.tvIntro.setOnClickListener(onClick);
            this.tvTime.setOnClickListener(onClick);
            this.tvCost.setOnClickListener(onClick);
        }
        // This call sits outside the mask check, so title's pending bindings are run on every
        // pass, whichever bit was set.
        executeBindingsOn(this.title);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
