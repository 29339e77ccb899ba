/*
 * Drives a five-slot bottom tab bar from three inputs: an unread count, one shared click listener
 * and a selected position. Each setter stores its value, sets its own dirty bit (count 0x1,
 * listener 0x2, position 0x4) and requests a rebind, while invalidateAll sets 0x8, which every
 * group check also accepts. executeBindings later snapshots and clears the bits under the lock,
 * then refreshes only the groups whose bits are present: the icon drawables and center visibility
 * for position, the listeners for the click handler, and the badge label for the count.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevo.yaoyao.R;

public class ViewBottomTabBindingImpl extends ViewBottomTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two center icons, which have ids but no bound expression, slots 12 and 13 of the
     * array mapBindings fills; the constructor hands those slots to the base class as its last two
     * views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yao_gray_icon, 12);
        sViewsWithIds.put(R.id.yao_yellow_icon, 13);
    }

    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView3;

    public ViewBottomTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into 14 slots: 0 to 11 come from the layout's bound
        // views and 12 and 13 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewBottomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[12]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[13]
            );
        // Each bound view's tag is cleared once it has been mapped; only the root gets a tag
        // again, through setRootTag below.
        this.discover.setTag(null);
        this.discoverIcon.setTag(null);
        this.friend.setTag(null);
        this.friendIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.message.setTag(null);
        this.messageIcon.setTag(null);
        this.mine.setTag(null);
        this.mineIcon.setTag(null);
        this.yaoGray.setTag(null);
        this.yaoYellow.setTag(null);
        setRootTag(root);
        // A full invalidation at the end makes the first executeBindings fill every group even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone satisfies the 0x9, 0xa and 0xc masks, so
                // one pass refreshes all three groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any bit is set; only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches on the same ids the setters pass to notifyPropertyChanged, and unknown ids
        // return false; the two int cases unbox, so a null or non-Integer value throws instead of
        // returning false.
        boolean variableSet = true;
        if (65 == variableId) {
            setMessageCount((int) variable);
        }
        else if (64 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (89 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageCount(int MessageCount) {
        // The field is stored before its bit is set, then observers of id 65 are notified and a
        // rebind is scheduled; setOnClick and setPosition follow the same order with their own
        // bits.
        this.mMessageCount = MessageCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and gets its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageCount = mMessageCount;
        View.OnClickListener onClick = mOnClick;
        int position = mPosition;
        boolean messageCountZero = false;
        String messageCountText = null;
        boolean positionEquals4 = false;
        boolean positionEquals1 = false;
        boolean positionEquals0 = false;
        boolean positionEquals3 = false;
        boolean positionEquals2 = false;
        Drawable mineIconDrawable = null;
        Drawable friendIconDrawable = null;
        Drawable messageIconDrawable = null;
        Drawable discoverIconDrawable = null;
        int yaoYellowVisibility = 0;
        int yaoGrayVisibility = 0;

        // Count group, entered for bit 0x1 or 0x8: the text is built even for 0, but a count of 0
        // hides the badge, while 7 shows "7" and a negative count such as -3 shows "-3".
        if ((dirtyFlags & 0x9L) != 0) {

                if (messageCount == 0) {
                    messageCountZero = true;
                } 
                    messageCountText = (String.valueOf((messageCount)));
            if((dirtyFlags & 0x9L) != 0) {
                if(messageCountZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Position group, entered for bit 0x4 or 0x8: positions 0, 1, 3 and 4 each turn one side
        // tab yellow (message, friend, discover, mine), and position 2 swaps the two center icons;
        // e.g. position 2 leaves all four side icons gray and shows yaoYellow, while a value
        // outside 0 to 4 leaves every icon gray and yaoGray visible.
        if ((dirtyFlags & 0xcL) != 0) {

                if (position == 4) {
                    positionEquals4 = true;
                } 
                if (position == 1) {
                    positionEquals1 = true;
                } 
                if (position == 0) {
                    positionEquals0 = true;
                } 
                if (position == 3) {
                    positionEquals3 = true;
                } 
                if (position == 2) {
                    positionEquals2 = true;
                } 
            if((dirtyFlags & 0xcL) != 0) {
                if(positionEquals4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(positionEquals1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(positionEquals0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(positionEquals3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(positionEquals2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                        // Each side icon turns yellow only when the position equals its own value,
                        // so at most one side icon is yellow at a time; the drawables are reloaded
                        // from resources on every pass of this group.
                        mineIconDrawable = positionEquals4 ?
                                getDrawableFromResource(mineIcon, R.drawable.ic_bottom_tab_mine_yellow) : getDrawableFromResource(mineIcon, R.drawable.ic_bottom_tab_mine_gray);
                        friendIconDrawable = positionEquals1 ?
                                getDrawableFromResource(friendIcon, R.drawable.ic_bottom_tab_friend_yellow) : getDrawableFromResource(friendIcon, R.drawable.ic_bottom_tab_friend_gray);
                        messageIconDrawable = positionEquals0 ?
                                getDrawableFromResource(messageIcon, R.drawable.ic_bottom_tab_message_yellow) : getDrawableFromResource(messageIcon, R.drawable.ic_bottom_tab_message_gray);
                        discoverIconDrawable = positionEquals3 ?
                                getDrawableFromResource(discoverIcon, R.drawable.ic_bottom_tab_discover_yellow) : getDrawableFromResource(discoverIcon, R.drawable.ic_bottom_tab_discover_gray);
                        // Exactly one of the two center icons is VISIBLE; INVISIBLE keeps the
                        // hidden one's space, so the bar's layout does not shift between states.
                        yaoYellowVisibility = positionEquals2 ? View.VISIBLE : View.INVISIBLE;
                        yaoGrayVisibility = positionEquals2 ? View.INVISIBLE : View.VISIBLE;
        }
        // The same listener goes on all six tappable views, so it receives whichever of them was
        // clicked as its view argument.
        if ((dirtyFlags & 0xaL) != 0) {
            this.discover.setOnClickListener(onClick);
            this.friend.setOnClickListener(onClick);
            this.message.setOnClickListener(onClick);
            this.mine.setOnClickListener(onClick);
            this.yaoGray.setOnClickListener(onClick);
            this.yaoYellow.setOnClickListener(onClick);
        }
        // Applies the position results only when they were computed in this pass; otherwise the
        // locals still hold null and 0 and must not reach the views.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.discoverIcon, discoverIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.friendIcon, friendIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.messageIcon, messageIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mineIcon, mineIconDrawable);
            this.yaoGray.setVisibility(yaoGrayVisibility);
            this.yaoYellow.setVisibility(yaoYellowVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, messageCountText);
            // GONE takes the badge out of the layout entirely rather than leaving an empty gap.
            this.mboundView3.setVisibility(messageCountZero ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
