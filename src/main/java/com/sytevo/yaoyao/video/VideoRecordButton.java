/*
 * Draws a round record button and reports how long it was held. Pressing starts a countdown of
 * maxSecond seconds and notifies the listener. Each tick turns the elapsed share of that time into
 * an arc angle, and onDraw sweeps the arc clockwise from the top. Releasing or cancelling reports
 * the whole seconds reached. If the countdown runs out first, it reports maxSecond instead.
 * mIsFinish makes sure each press ends with at most one finish callback.
 */
package com.sytevo.yaoyao.video;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.util.DensityUtil;

public class VideoRecordButton extends View {
    private Paint mCirclePaint;
    private Paint mOvalPaint;
    private float xCenter;
    private float yCenter;

    private float radius;//最外层圆半径
    private float borderWidth;//弧线宽度
    private float centerRadius;//中心圆半径
    private int maxSecond;//最大秒数
    private ColorStateList bgColor;//外层圆背景色
    private ColorStateList secondBgColor;//中心圆背景色
    private ColorStateList borderColor;//弧线色

    private boolean isInvalidate;
    /**
     * True once onFinishRecord has fired for the current press, so the timer's end and the touch
     * release cannot both report.
     */
    private boolean mIsFinish;
    /**
     * Sweep of the progress arc in degrees, 0 to 360, measured from the top.
     */
    private float currentAngle;

    private CountDownTimer mCountDownTimer;

    private OnViewRecordListener mOnViewRecordListener;

    public void setOnViewRecordListener(OnViewRecordListener onViewRecordListener) {
        mOnViewRecordListener = onViewRecordListener;
    }

    public VideoRecordButton(Context context) {
        super(context);
        init(context);
    }

    public VideoRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VideoRecordButton);
        // Sizes come from the styled attributes at the given indices, with dp-based defaults when
        // they are absent.
        radius = ta.getDimensionPixelSize(6, DensityUtil.dp2px(context, 42));
        borderWidth = ta.getDimensionPixelSize(1, DensityUtil.dp2px(context, 3));
        centerRadius = ta.getDimensionPixelSize(2, DensityUtil.dp2px(context, 15));
        maxSecond = ta.getInt(5, 15);
        bgColor = ta.getColorStateList(3);
        if (bgColor == null) {
            bgColor = ColorStateList.valueOf(Color.WHITE);
        }
        secondBgColor = ta.getColorStateList(4);
        if (secondBgColor == null) {
            secondBgColor = ColorStateList.valueOf(Color.GRAY);
        }
        borderColor = ta.getColorStateList(0);
        if (borderColor == null) {
            borderColor = ColorStateList.valueOf(Color.YELLOW);
        }
        ta.recycle();

        init(context);
    }

    private void init(Context context) {
        // On the one-argument constructor every field is still zero or null, so these fallbacks
        // apply. Note that they give a gray outer circle and a white centre, unlike the XML
        // defaults.
        if (radius == 0) {
            radius = DensityUtil.dp2px(context, 42);
        }
        if (borderWidth == 0) {
            borderWidth = DensityUtil.dp2px(context, 3);
        }
        if (centerRadius == 0) {
            centerRadius = DensityUtil.dp2px(context, 15);
        }
        if (bgColor == null) {
            bgColor = ColorStateList.valueOf(Color.GRAY);
        }
        if (secondBgColor == null) {
            secondBgColor = ColorStateList.valueOf(Color.WHITE);
        }
        if (borderColor == null) {
            borderColor = ColorStateList.valueOf(Color.YELLOW);
        }
        if (maxSecond == 0) {
            maxSecond = 15;
        }
        // The run is 200 ms longer than maxSecond, so early ticks can yield a negative angle.
        // onFinish then fixes the arc at a full 360.
        mCountDownTimer = new CountDownTimer(maxSecond * 1000 + 200, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With maxSecond 15 and 7500 ms left, this gives (15000 - 7500) * 360 / 15000 =
                // 180 degrees.
                currentAngle = (float) ((maxSecond * 1000 - millisUntilFinished) * 360) / (maxSecond * 1000);
                postInvalidate();
            }

            @Override
            public void onFinish() {
                currentAngle = 360;
                postInvalidate();
                // This only fires if the user has not already released the button for this press.
                if (mOnViewRecordListener != null && !mIsFinish) {
                    mOnViewRecordListener.onFinishRecord(maxSecond);
                    mIsFinish = true;
                }
            }
        };
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);

        mOvalPaint = new Paint();
        mOvalPaint.setStrokeWidth(borderWidth);
        mOvalPaint.setStrokeCap(Paint.Cap.ROUND);
        // Only the default colour of each state list is used, so pressed or other states have no
        // effect.
        mOvalPaint.setColor(borderColor.getDefaultColor());
        mOvalPaint.setStyle(Paint.Style.STROKE);
        mOvalPaint.setAntiAlias(true);

        isInvalidate = false;
    }

    /**
     * This only clears the arc. The timer and mIsFinish are left as they are.
     */
    public void reset() {
        currentAngle = 0;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        xCenter = getWidth() / 2f;
        yCenter = getHeight() / 2f;
        mCirclePaint.setColor(bgColor.getDefaultColor());
        canvas.drawCircle(xCenter, yCenter, radius, mCirclePaint);
        mCirclePaint.setColor(secondBgColor.getDefaultColor());
        canvas.drawCircle(xCenter, yCenter, centerRadius, mCirclePaint);

        // This skips drawing for zero or the small negative angles from the first ticks.
        if (currentAngle > 0) {
            // The arc is inset by the stroke width from the view bounds, so its size follows the
            // view rather than radius.
            RectF rect = new RectF(borderWidth, borderWidth, getWidth() - borderWidth, getHeight
                    () - borderWidth);
            // -90 starts the arc at twelve o'clock and sweeps it clockwise.
            canvas.drawArc(rect, -90, currentAngle, false, mOvalPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mOnViewRecordListener != null) {
                    mOnViewRecordListener.onStartRecord();
                    // The flag is cleared only when a listener is set, so without one it keeps its
                    // last value.
                    mIsFinish = false;
                }
                if (mCountDownTimer != null) {
                    // Cancelling first makes a new press restart the countdown from its full
                    // length.
                    mCountDownTimer.cancel();
                    mCountDownTimer.start();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mOnViewRecordListener != null && !mIsFinish) {
                    // The seconds are truncated from the angle. For example, 180 degrees of 15
                    // seconds gives (int) 7.5 = 7.
                    mOnViewRecordListener.onFinishRecord((int) (maxSecond * currentAngle / 360));
                    mIsFinish = true;
                }
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the UP and CANCEL events coming to this view after DOWN.
        return true;
    }

    public interface OnViewRecordListener {
        void onStartRecord();

        void onFinishRecord(int second);
    }
}
