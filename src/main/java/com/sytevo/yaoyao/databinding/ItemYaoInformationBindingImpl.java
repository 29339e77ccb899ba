/*
 * Binds the title and date strings into two text views of the item_yao_information layout, using a
 * bit mask so that only what changed is redrawn. Each setter stores its value, sets its bit under
 * the object's lock, notifies listeners and asks for a rebind. executeBindings later takes and
 * clears the mask in one locked step and writes only the views whose own bit, or the
 * invalidate-all bit, is set. The image and background views are found by ID and are never written
 * here.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ItemYaoInformationBindingImpl extends ItemYaoInformationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have IDs but no expression go into slots 3 and 4; slots 0 to 2 hold the root,
        // date and title views used by the constructor.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.bg, 4);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.widget.TextView titleView;

    public ItemYaoInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the size of the bindings array, with one slot per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemYaoInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[3]
            );
        // Tags of the mapped views are cleared, then invalidateAll sets bit 0x4 so that the first
        // pass fills both text views.
        this.date.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects both text writes in
                // executeBindings: the masks 0x5 and 0x6 each include it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown ID returns false and changes nothing, while a non-String value for a known ID
        // throws ClassCastException at the cast.
        if (61 == variableId) {
            setDate((String) variable);
        }
        else if (105 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the same lock the setters use means that a change
        // arriving after this point sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String title = mTitle;
        // Example: after setDate alone the mask is 0x1, so 0x1 & 0x5 is non-zero and 0x1 & 0x6 is
        // zero; the date view is rewritten and the title view is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, date);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag bits: 0x1 date, 0x2 title, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
