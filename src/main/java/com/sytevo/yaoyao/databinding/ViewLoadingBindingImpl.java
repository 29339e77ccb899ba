/*
 * Binds view_loading's text view to the message string and hides that view when the message is
 * null or empty. setMessage sets bit 0x1 and invalidateAll sets 0x2, and executeBindings clears
 * both under the lock before it computes the text and visibility in one pass. The progress bar is
 * found by id into slot 2 and handed to the base class, and nothing here changes it.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public class ViewLoadingBindingImpl extends ViewLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // progress_bar has an id but no binding expression, so it is found through this map and
        // lands in slot 2 of the three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public ViewLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContentLoadingProgressBar) bindings[2]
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
        // 115 is the id setMessage reports; a non-String value throws ClassCastException, while
        // null is accepted and hides the text.
        if (115 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String message = mMessage;
        boolean messageIsEmpty = false;
        int mboundView1Visibility = 0;

        // TextUtils.isEmpty treats null and "" alike, so both give GONE, while a message such as
        // "Loading" gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(message)
                messageIsEmpty = TextUtils.isEmpty(message);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read messageIsEmpty ? View.GONE : View.VISIBLE
                mboundView1Visibility = (messageIsEmpty) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written even when the view is hidden, so an empty message replaces any
            // earlier text instead of leaving it in the view.
            TextViewBindingAdapter.setText(this.mboundView1, message);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
