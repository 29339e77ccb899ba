/*
 * Shows or hides the media and essay parts of a topic item based on two string variables, category
 * and type. Each setter stores its value, ORs in a dirty bit (category 0x1, type 0x2), notifies
 * listeners and requests a rebind. On the next pass, executeBindings takes and clears the bits,
 * works out each view's visibility and applies it. invalidateAll sets bit 0x4, which every mask
 * includes, so it forces a full recompute. The essay block is visible only when category is "2".
 * The album list, video image and time, and audio label are visible only when category is "1" and
 * type is "2", "3" or "4" respectively.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.sytevo.yaoyao.R;

public class ItemTopicDynamicBindingImpl extends ItemTopicDynamicBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 5 are not listed; they are the root
     * and the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.tv_topic, 8);
        sViewsWithIds.put(R.id.iv_report, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.iv_essay_cover, 11);
        sViewsWithIds.put(R.id.tv_essay_title, 12);
        sViewsWithIds.put(R.id.tv_location, 13);
        sViewsWithIds.put(R.id.tv_comment, 14);
        sViewsWithIds.put(R.id.tv_share, 15);
        sViewsWithIds.put(R.id.tv_zan, 16);
        sViewsWithIds.put(R.id.cb_collection, 17);
        sViewsWithIds.put(R.id.tv_date, 18);
        sViewsWithIds.put(R.id.comment_recycler, 19);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemTopicDynamicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the length of the bindings array, covering slots 0 to 19. The highest slot used in
        // sViewsWithIds is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemTopicDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in sViewsWithIds, and the argument order must
        // match the superclass constructor. The local field count is 0 because no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.CheckBox) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free
        // for other uses.
        this.albumRecycler.setTag(null);
        this.ivVideoImg.setTag(null);
        this.llEssay.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAudio.setTag(null);
        this.tvVideoTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the initial visibilities are
        // applied before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of ORing them. That is harmless
                // because 0x4 falls inside every mask below (0x5 and 0x7), so nothing pending is
                // skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this reports pending work even before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 126 and 6 are the ids for category and type. Any other id returns false so the caller
        // knows the variable was not taken. A non-String value makes the cast throw
        // ClassCastException.
        if (126 == variableId) {
            setCategory((String) variable);
        }
        else if (6 == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        // Several setter calls made before the rebind runs accumulate their bits, and a single
        // executeBindings handles them all.
        super.requestRebind();
    }
    @Override
    public void setType(String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Category = mCategory;
        java.lang.String Type = mType;
        boolean CategoryTwo = false;
        boolean categoryOne = false;
        boolean TypeTwo = false;
        boolean TypeThree = false;
        boolean TypeFour = false;
        int categoryTwoVisibility = 0;
        int typeThreeCategoryOneVisibility = 0;
        int typeFourCategoryOneVisibility = 0;
        int typeTwoCategoryOneVisibility = 0;

        // Mask 0x5 means category changed or a full rebind. TextUtils.equals handles null, so a
        // null category counts as not "2" and the essay block becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read TextUtils.equals(Category, "2")
            CategoryTwo = TextUtils.equals(Category, "2");
            if((dirtyFlags & 0x5L) != 0) {
                if(CategoryTwo) {
                        // Bits 0x100 and 0x80 only record which way the category test went; none
                        // of the later masks test them.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            categoryTwoVisibility = CategoryTwo ? View.VISIBLE : View.GONE;
        }
        // Mask 0x7 also fires on a category-only change. This is needed because the combined
        // type-and-category results below depend on both values.
        if((dirtyFlags & 0x7L) != 0) {
            TypeTwo = TextUtils.equals("2", Type);
            TypeFour = TextUtils.equals("4", Type);
            TypeThree = TextUtils.equals("3", Type);
            if((dirtyFlags & 0x7L) != 0) {
                if(TypeTwo) {
                        // Bits 0x10000, 0x4000 and 0x400 mark type "2", "4" and "3" matches. They
                        // are exactly the bits in the 0x14400 mask that gates the category "1"
                        // check.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(TypeFour) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(TypeThree) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Category "1" is only read when one of the type checks matched
        if ((dirtyFlags & 0x14400L) != 0) {
            categoryOne = TextUtils.equals(Category, "1");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // If no type matched, categoryOne stays false, but each combined flag is already false
            // whenever its type flag is false. Example: type "3" with category "1" sets 0x400, so
            // categoryOne becomes true and typeThreeCategoryOne is true. The video image and time
            // become VISIBLE, while the album list and audio label become GONE.
            boolean typeThreeCategoryOne = TypeThree ? categoryOne : false;
            boolean typeFourCategoryOne = TypeFour ? categoryOne : false;
            boolean typeTwoCategoryOne = TypeTwo ? categoryOne : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(typeThreeCategoryOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(typeFourCategoryOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(typeTwoCategoryOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            typeThreeCategoryOneVisibility = typeThreeCategoryOne ? View.VISIBLE : View.GONE;
            typeFourCategoryOneVisibility = typeFourCategoryOne ? View.VISIBLE : View.GONE;
            typeTwoCategoryOneVisibility = typeTwoCategoryOne ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // The video duration label shares the video image's visibility, so both always
                // appear or disappear together.
                this.albumRecycler.setVisibility(typeTwoCategoryOneVisibility);
                this.ivVideoImg.setVisibility(typeThreeCategoryOneVisibility);
                this.tvAudio.setVisibility(typeFourCategoryOneVisibility);
                this.tvVideoTime.setVisibility(typeThreeCategoryOneVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The essay block depends on category alone; type has no effect on it.
                this.llEssay.setVisibility(categoryTwoVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
