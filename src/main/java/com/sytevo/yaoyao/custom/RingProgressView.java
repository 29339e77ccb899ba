/*
 * Draws a grey ring and, over it, a yellow round-capped arc whose sweep is mProgress times 360
 * degrees from the top. start() clamps its target and runs a ValueAnimator that writes mProgress
 * on each frame and redraws; onDetachedFromWindow cancels it so no updates run after the view
 * leaves the window. The ring is fitted to the smaller side of the view and centred in the other.
 */
package com.sytevo.yaoyao.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sytevo.yaoyao.util.DensityUtil;

/**
 * Ring that fills clockwise from 12 o'clock. start(p) animates the filled share from 0 to p
 * (0..1) over the set duration.
 */
public class RingProgressView extends View {

    private Paint mBgPaint;
    private Paint mProgressPaint;
    private final RectF mRect = new RectF();
    private int mCircleWidth;
    /**
     * Milliseconds; read only when start() builds the animator.
     */
    private int mDuration = 1000;
    /**
     * Filled share of the ring, 0..1; written only by the animator's update listener.
     */
    private float mProgress;
    private ValueAnimator mAnimator;

    public RingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default stroke of 4 dp, converted to pixels for the current screen density.
        mCircleWidth = DensityUtil.dp2px(context, 4);
        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setColor(Color.parseColor("#EEEEEE"));
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#FEC90B"));
    }

    /**
     * Applies to the next start().
     */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setCircleWidth(int circleWidth) {
        mCircleWidth = circleWidth;
        invalidate();
    }

    /**
     * Values outside 0..1 are clamped. A running animation is replaced.
     */
    public void start(float progress) {
        // Example: start(1.4f) animates to 1, and start(-0.2f) to 0, which leaves only the grey
        // ring.
        float target = Math.max(0f, Math.min(1f, progress));
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Always starts from 0, so a repeated start() refills from empty rather than from the
        // current share.
        mAnimator = ValueAnimator.ofFloat(0f, target);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stroke widths are applied at draw time so a setCircleWidth() change shows on the next
        // frame.
        mBgPaint.setStrokeWidth(mCircleWidth);
        mProgressPaint.setStrokeWidth(mCircleWidth);
        // Half the stroke is inset so the ring stays inside the view.
        float half = mCircleWidth / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        // Example: a 100x60 view with a 4 px stroke gives size 60, left 20 + 2 = 22, top 0 + 2 =
        // 2, and a 56 px square, so the stroke's outer edge touches the view's 60 px sides.
        mRect.set(left, top, left + size - mCircleWidth, top + size - mCircleWidth);
        canvas.drawArc(mRect, 0, 360, false, mBgPaint);
        // At zero no arc is drawn and the grey ring alone shows the empty state.
        if (mProgress > 0) {
            // -90 degrees is 12 o'clock; a positive sweep runs clockwise on the canvas.
            canvas.drawArc(mRect, -90, 360 * mProgress, false, mProgressPaint);
        }
    }
}
