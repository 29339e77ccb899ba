/*
 * Rows here are drawn flat and evenly spaced, and only the text colour marks the centre row,
 * unlike the library's WheelView, which tilts and shrinks the rows toward the top and bottom so
 * the wheel looks like a turning drum.
 */
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the WheelView of Android-PickerView (library not served here): a vertical wheel
 * of text rows. Dragging or flinging moves the rows; on release the wheel settles on the row
 * nearest the centre and tells the OnItemSelectedListener its index. A tap above or below the
 * centre scrolls to the tapped row. A disabled wheel ignores touches. With a label, the label
 * follows every row, or only the centre row when the label is centred.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 7;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private String label;
    private boolean centerLabel = true;
    private boolean cyclic;
    private float itemHeight;
    /** Scroll position in rows; the row at round(position) sits in the centre. */
    private float position;
    private int selected;
    private OnItemSelectedListener onItemSelectedListener;

    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;
    private float lastY;
    private float downY;
    private final int touchSlop;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Rows to show; the current row is kept when still in range. */
    public void setItems(List<?> newItems) {
        items.clear();
        if (newItems != null) {
            for (Object item : newItems) {
                items.add(String.valueOf(item));
            }
        }
        setCurrentItem(Math.max(0, Math.min(selected, items.size() - 1)));
        requestLayout();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        selected = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        position = selected;
        invalidate();
    }

    public int getCurrentItem() {
        return selected;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        itemHeight = px * 2.2f;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : items) {
            textWidth = Math.max(textWidth, paintCenter.measureText(rowText(item)));
        }
        int wantedWidth = (int) (textWidth + paintCenter.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    private String rowText(String item) {
        return centerLabel || label == null ? item : item + label;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = items.size();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        if (size == 0) {
            return;
        }
        int half = VISIBLE_ITEMS / 2 + 1;
        int first = (int) Math.floor(position) - half;
        int last = (int) Math.ceil(position) + half;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        for (int k = first; k <= last; k++) {
            int index = k;
            if (cyclic) {
                index = ((k % size) + size) % size;
            } else if (k < 0 || k >= size) {
                continue;
            }
            float y = centerY + (k - position) * itemHeight;
            boolean center = Math.abs(k - position) < 0.5f;
            Paint paint = center ? paintCenter : paintOuter;
            canvas.drawText(rowText(items.get(index)), centerX, y + baselineShift, paint);
        }
        if (centerLabel && label != null && !label.isEmpty()) {
            float textWidth = paintCenter.measureText(items.get(selected));
            paintCenter.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, centerX + textWidth / 2 + paintCenter.getTextSize() / 4, centerY + baselineShift, paintCenter);
            paintCenter.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastY = downY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                position -= (event.getY() - lastY) / itemHeight;
                if (!cyclic) {
                    position = Math.max(-0.5f, Math.min(position, items.size() - 0.5f));
                }
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                float target;
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // a tap: bring the tapped row to the centre
                    target = Math.round(position + (event.getY() - getHeight() / 2f) / itemHeight);
                } else {
                    target = Math.round(position - velocity * 0.3f / itemHeight);
                }
                settleTo(target);
                return true;
        }
        return true;
    }

    private void settleTo(float target) {
        if (!cyclic) {
            target = Math.max(0, Math.min(target, items.size() - 1));
        }
        settleAnimator = ValueAnimator.ofFloat(position, target);
        settleAnimator.setDuration(Math.min(600, 150 + (long) (Math.abs(target - position) * 40)));
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        final float end = target;
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                int size = items.size();
                int index = Math.round(end);
                selected = ((index % size) + size) % size;
                position = selected;
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(selected);
                }
            }
        });
        settleAnimator.start();
    }
}
