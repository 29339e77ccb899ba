/*
 * Binds the search screen layout. mapBindings fills a slot array from the inflated view tree, and
 * the constructor hands typed views from it to the base class. A dirty-flag word records what
 * changed: setOnClick sets bit 0 and invalidateAll sets bit 1, and each then requests a rebind.
 * executeBindings copies and clears the flags under the lock, then attaches the single listener to
 * both the cancel and clear-history buttons.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions get fixed slots 3 to 7; slots 1 and 2 are
        // left for the two tagged buttons, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.input, 5);
        sViewsWithIds.put(R.id.history_title, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // bit 0: onClick, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers the root plus seven views, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // No observable local fields are passed, so onFieldChange is never needed. The cast order
        // follows the base constructor's parameters, not the slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[6]
                , (EditText) bindings[5]
                , (RecyclerView) bindings[7]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[3]
        );
        this.cancelBtn.setTag(null);
        this.clearHistoryBtn.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 1 alone already makes executeBindings
            // rebind everything.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 64 (onClick) is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (64 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // The mask 0x3 matches either bit. For example, setOnClick leaves 0x1, and 0x1 & 0x3 = 1,
        // so both buttons get the listener. A null listener is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelBtn.setOnClickListener(onClick);
            this.clearHistoryBtn.setOnClickListener(onClick);
        }
    }
}
