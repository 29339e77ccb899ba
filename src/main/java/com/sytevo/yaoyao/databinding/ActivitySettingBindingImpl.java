/*
 * Binds the settings screen. The constructor maps ten slots, including the included title in slot
 * 9, onto the base fields and onto two private text views. Each of the three setters stores its
 * value, sets its own dirty bit, fires its property id and requests a rebind, while invalidateAll
 * sets 0x10 and also invalidates the title. executeBindings copies and clears the flags and
 * updates only the groups whose mask matches: listeners, cache text and version text. It then runs
 * the title's bindings.
 */
package com.sytevo.yaoyao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 10 slots, and the include_title layout under root index 0 takes slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{"include_title"}
                , new int[]{9}
                , new int[]{R.layout.include_title});
        // No id-only lookup is needed; every mapped view is found by its binding tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The cache and version text views are not exposed by the base class, so only this class holds
     * them.
     */
    @NonNull
    private final TextView cacheSizeText;
    @NonNull
    private final TextView versionText;

    // bit 0: title, bit 1: currentVersion, bit 2: onClick, bit 3: cacheSize, bit 4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // Slots map as follows: about 7, agreementBtn 2, clearCacheBtn 3, exitBtn 8, securityBtn
        // 1, title 9, versionBtn 5. The order follows the base constructor's parameters.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (IncludeTitleBinding) bindings[9]
                , (LinearLayout) bindings[5]
        );
        this.about.setTag(null);
        this.agreementBtn.setTag(null);
        this.clearCacheBtn.setTag(null);
        this.exitBtn.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cacheSizeText = (TextView) bindings[4];
        this.cacheSizeText.setTag(null);
        this.versionText = (TextView) bindings[6];
        this.versionText.setTag(null);
        this.securityBtn.setTag(null);
        this.versionBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, and each of the three masks in executeBindings includes
            // it.
            mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts ids 27 (currentVersion), 64 (onClick) and 75 (cacheSize); any other id returns
        // false.
        if (27 == variableId) {
            setCurrentVersion((String) variable);
        } else if (64 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (75 == variableId) {
            setCacheSize((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCurrentVersion(@Nullable String CurrentVersion) {
        this.mCurrentVersion = CurrentVersion;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setCacheSize(@Nullable String CacheSize) {
        this.mCacheSize = CacheSize;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is tracked.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String currentVersion = mCurrentVersion;
        View.OnClickListener onClick = mOnClick;
        String cacheSize = mCacheSize;

        // 0x14 means onClick or a full rebind. For example, setOnClick alone leaves 0x4, which
        // reassigns all six listeners, while 0x4 & 0x18 and 0x4 & 0x12 are both zero, so neither
        // text is touched.
        if ((dirtyFlags & 0x14L) != 0) {
            this.about.setOnClickListener(onClick);
            this.agreementBtn.setOnClickListener(onClick);
            this.clearCacheBtn.setOnClickListener(onClick);
            this.exitBtn.setOnClickListener(onClick);
            this.securityBtn.setOnClickListener(onClick);
            this.versionBtn.setOnClickListener(onClick);
        }
        // 0x18 means cacheSize or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.cacheSizeText, cacheSize);
        }
        // 0x12 means currentVersion or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, currentVersion);
        }
        // The title's pending bindings run last, after this layout's own views.
        executeBindingsOn(title);
    }

    private boolean onChangeTitle(IncludeTitleBinding Title, int fieldId) {
        // Only fieldId 0 sets bit 0, and it returns true so the base class knows a change
        // occurred; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
