/*
 * Binds the view_empty layout's single text view to showText and shows a fixed fallback string
 * when that value is null. setShowText sets bit 0x1 and invalidateAll sets 0x2; executeBindings
 * takes and clears both bits under the lock and writes the text when either is present.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewEmptyBindingImpl extends ViewEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, mapBindings fills just two slots: the
        // root layout and the text view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public ViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 4 is the id that setShowText reports; a non-String value throws ClassCastException,
        // while null is accepted and later shows the fallback.
        if (4 == variableId) {
            setShowText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowText(String ShowText) {
        this.mShowText = ShowText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String showText = mShowText;
        boolean showTextIsNull = false;
        String displayText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Only null selects the fallback: an empty string is not null and is shown as
                // blank text.
                if (showText == null) {
                    showTextIsNull = true;
                } 
            if((dirtyFlags & 0x3L) != 0) {
                if(showTextIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                    // default text when no text was set
                    displayText = showTextIsNull ? "\u6682\u65e0\u6570\u636e" : showText;
        }
        // Runs on either bit, so the first pass after construction writes the fallback even before
        // setShowText is called.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, displayText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
