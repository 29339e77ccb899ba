package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Stand-in for mcxtzhang's SwipeMenuLayout (library not served here): child 0 is the row content,
 * the other children are menu buttons laid out to its right. Swiping left reveals the menu (it
 * stays open past a third of its width), swiping right or tapping the content closes it; only one
 * row's menu is open at a time. With swipe disabled the row is plain.
 */
public class SwipeMenuLayout extends ViewGroup {

    private static SwipeMenuLayout sOpened;

    private final int touchSlop;
    private final Scroller scroller;
    private boolean swipeEnable = true;
    private int menuWidth;
    private float downX, downY, lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub reads no XML attributes, so swipe starts enabled and the menu always opens
        // from the right; the library reads swipeEnable, ios and leftSwipe from the layout.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        setClickable(true);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            smoothTo(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        menuWidth = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            int menuWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                    lp.width == LayoutParams.MATCH_PARENT ? LayoutParams.WRAP_CONTENT : lp.width);
            menu.measure(menuWidthSpec, menuHeightSpec);
            menuWidth += menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            child.layout(cl, top + lp.topMargin, cl + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            left = cl + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                if (sOpened != null && sOpened != this) {
                    sOpened.smoothTo(0);
                }
                // a tap on the content of an open row closes it instead of clicking the content
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    lastX = ev.getX();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, menuWidth)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Only the dragged distance decides here, whereas the library also opens or
                    // closes the menu on a fast fling, judged by its velocity.
                    smoothTo(getScrollX() > menuWidth / 3 ? menuWidth : 0);
                } else if (getScrollX() > 0) {
                    smoothTo(0);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothTo(int x) {
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        if (x > 0) {
            sOpened = this;
        } else if (sOpened == this) {
            sOpened = null;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (sOpened == this) {
            sOpened = null;
        }
        scroller.forceFinished(true);
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
