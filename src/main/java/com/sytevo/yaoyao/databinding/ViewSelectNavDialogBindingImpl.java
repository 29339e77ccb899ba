/*
 * Pushes the select-nav dialog's two texts and three click listeners into its views, touching only
 * what changed. Each setter stores the value, ORs its bit into mDirtyFlags (0x1 cancel, 0x2 BD
 * text, 0x4 GD text, 0x8 GD listener, 0x10 BD listener), reports the change and schedules a
 * rebind; 0x20 stands for everything. executeBindings copies and clears the flags, then applies
 * each value whose own bit or 0x20 is set. tvTop carries both the GD text and GD listener, while
 * the view in slot 2 carries the BD text and BD listener.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public class ViewSelectNavDialogBindingImpl extends ViewSelectNavDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only top_line is looked up by id, into slot 4; the other views come from their binding tags
     * in slots 0 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_line, 4);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ViewSelectNavDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the RelativeLayout root, 1 tvTop, 2 and 3 the two text views without
        // public fields, 4 the top line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewSelectNavDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Leaves only the all bit (0x20) set, so the first pass sets every text and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable id to the setter that reports the same id through
        // notifyPropertyChanged; unknown ids return false without side effects, and a value of the
        // wrong type throws ClassCastException.
        if (111 == variableId) {
            setOnCancelListener((android.view.View.OnClickListener) variable);
        } else if (55 == variableId) {
            setBdText((String) variable);
        } else if (102 == variableId) {
            setGdText((String) variable);
        } else if (8 == variableId) {
            setOnGDMapListener((android.view.View.OnClickListener) variable);
        } else if (2 == variableId) {
            setOnBDMapListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnCancelListener(android.view.View.OnClickListener OnCancelListener) {
        this.mOnCancelListener = OnCancelListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        // Observers hear of the change through notifyPropertyChanged, but the views themselves
        // update only when the requested rebind runs executeBindings.
        super.requestRebind();
    }

    @Override
    public void setBdText(String BdText) {
        this.mBdText = BdText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setGdText(String GdText) {
        this.mGdText = GdText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setOnGDMapListener(android.view.View.OnClickListener OnGDMapListener) {
        this.mOnGDMapListener = OnGDMapListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setOnBDMapListener(android.view.View.OnClickListener OnBDMapListener) {
        this.mOnBDMapListener = OnBDMapListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running after this point sets new
            // bits for the next pass rather than having them wiped.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so this pass uses one consistent value per field
        // for every view it touches.
        android.view.View.OnClickListener mOnCancelListener = this.mOnCancelListener;
        java.lang.String mBdText = this.mBdText;
        java.lang.String mGdText = this.mGdText;
        android.view.View.OnClickListener mOnGDMapListener = this.mOnGDMapListener;
        android.view.View.OnClickListener mOnBDMapListener = this.mOnBDMapListener;

        // Each mask is one value's bit plus 0x20; for example, after setBdText alone the flags are
        // 0x2, so only the 0x22 test passes and only the BD text is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView3.setOnClickListener(mOnCancelListener);
        }
        // 0x30 is the BD listener bit 0x10 with 0x20; this listener and the BD text both land on
        // the view in slot 2.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView2.setOnClickListener(mOnBDMapListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mBdText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvTop.setOnClickListener(mOnGDMapListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTop, mGdText);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
