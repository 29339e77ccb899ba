/*
 * Concrete binding for the comment-expand footer. It finds the root LinearLayout, a TextView and
 * an ImageView, passes the two child views up, and keeps a dirty-flag word. The class has no
 * variables or expressions, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear that word.
 */
package com.sytevo.yaoyao.databinding;

import android.view.View;

import com.sytevo.yaoyao.R;

public class FooterTopicCommentExpandBindingImpl extends FooterTopicCommentExpandBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv goes to slot 1 and iv to slot 2. That is why the constructor passes bindings[2] first,
     * for the ImageView, and then bindings[1] for the TextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.iv, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public FooterTopicCommentExpandBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: root slot 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FooterTopicCommentExpandBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag so the root can carry this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock ends the pending state. No view is updated because the layout
            // binds no values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
