/*
 * Draws a target of seven concentric rings of fading yellow arcs around a centre image, places up
 * to twelve labelled balls on the rings from the list passed to setData, and reports which ball
 * was tapped. onDraw computes every position from the current view size and refills the list of
 * hit circles on each pass. onTouchEvent reads that list, so taps only match balls after at least
 * one draw. A point's index in the hit list equals the index of its item in the data list.
 */
package com.sytevo.yaoyao.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.data.ZMListData;
import com.sytevo.yaoyao.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WXTView extends View {
    /**
     * Eight levels: seven rings, indices 0 to 6, plus the centre image at index 7.
     */
    private static final int MAX_LINE = 8;
    /**
     * Each arc covers 60 degrees and is drawn as 60 one-degree pieces so its width and alpha can
     * change along it.
     */
    private final float mSweepAngel = 60;
    private Bitmap mTextBgBitmap;
    private Bitmap mCenterBitmap;

    private TextPaint mTextPaint;

    private int bgColor;
    /**
     * 画笔
     */
    private Paint mLinePaint;
    private Paint mCirclePaint;

    /**
     * X轴坐标
     */
    private float mXCenter;

    /**
     * Y轴坐标
     */
    private float mYCenter;

    /**
     * 星球间距
     */
    private float mPadding;

    /**
     * 初始角度
     */
    private float mStartAngle = 0;
    private Random mRandom;

    private int lineColor;
    /**
     * Each ring starts 50 degrees further round than the one outside it, so the arcs stagger from
     * ring to ring.
     */
    private float mStartAnglePadding;
    private float lineWidth;
    private float mCircleRadius;
    /**
     * Hit circles rebuilt by every onDraw, in the same order as the items in mData.
     */
    private List<CirclePoint> mPoints;
    private List<ZMListData.ZMKey> mData;
    private OnStarBallClickListener mOnStarBallClickListener;

    public WXTView(Context context) {
        super(context);
        init(context);
    }

    public WXTView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setOnStarBallClickListener(OnStarBallClickListener onStarBallClickListener) {
        this.mOnStarBallClickListener = onStarBallClickListener;
    }

    private void init(Context icontext) {
        bgColor = Color.parseColor("#292A2E");
        lineColor = Color.parseColor("#ffe719");
        lineWidth = DensityUtil.dp2px(icontext, 2);
        mRandom = new Random();
        //给画笔初始化
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(getResources().getColor(R.color.colorYellow));

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(DensityUtil.sp2px(icontext, 12));
        mTextPaint.setColor(getResources().getColor(R.color.colorBlack));

        mTextBgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_wxt_circle_yellow);
        mCenterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_wxt_circle_center_yellow);

        mStartAnglePadding = 50;
        mCircleRadius = DensityUtil.dp2px(icontext, 24);

        mPoints = new ArrayList<>();
        mData = new ArrayList<>();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mXCenter = getWidth() / 2.0f;
        // The centre sits at 40% of the height, above the middle of the view.
        mYCenter = getHeight() * 0.4f;
            /*
			1.区分横竖屏上下左右间距不同，方便显示
			2.画圆，分为7层每层相隔一个padding，而且每层交错开来排列
			 */
        mPadding = 0;

        // The spacing is the smaller of the two half-dimensions divided by 7, so the outer ring
        // fits; for 1080x1920 the centre is (540, 768) and the padding is 540 / 7, about 77.1.
        if (mYCenter >= mXCenter) {
            mPadding = mXCenter / (MAX_LINE - 1);
        } else {
            mPadding = mYCenter / (MAX_LINE - 1);
        }
        //. 画背景
        canvas.drawColor(bgColor);

        mLinePaint.setColor(lineColor);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(lineWidth);

        mCirclePaint.setStyle(Paint.Style.FILL);

        //清空点位
        mPoints.clear();

        for (int i = 0; i < MAX_LINE; i++) {
            if (i == MAX_LINE - 1) {
                RectF btmRect = new RectF(mXCenter - mCircleRadius, mYCenter - mCircleRadius, mXCenter + mCircleRadius, mYCenter + mCircleRadius);
                //画中心圆
                canvas.drawBitmap(mCenterBitmap, null, btmRect, mCirclePaint);
                continue;
            }
            //先画弧线
            RectF oval = new RectF(mXCenter - mPadding * (MAX_LINE - i - 1), mYCenter - mPadding * (MAX_LINE - i - 1),
                    mXCenter + mPadding * (MAX_LINE - i - 1), mYCenter + mPadding * (MAX_LINE - i - 1));
            // On each ring the arc whose index equals i % 3 gets no ball, so rings 1 to 6 each
            // carry at most two balls.
            int mYellowPosition = i % 3;
            // Ring i starts at data index (i - 1) * 2: ring 1 takes items 0 and 1 and ring 6 takes
            // items 10 and 11, so at most 12 items are shown.
            int position = (i - 1) * 2;
            for (int j = 0; j < 3; j++) {
                // For ring 2 and arc 1 the start is 0 + 2 * 50 + 120 = 220 degrees, and the three
                // arcs of a ring are 120 degrees apart.
                float currentStartAngle = mStartAngle + (i * (mStartAnglePadding)) + j * 120;
                for (int k = 0; k < mSweepAngel; k++) {
                    //线由浅到深的渐变
                    mLinePaint.setStrokeWidth(lineWidth * (0.2f + 0.8f * (k + 1) / mSweepAngel));
                    int ala = (int) (45 + 180 * (k + 1) / mSweepAngel);
                    mLinePaint.setAlpha(ala);
                    canvas.drawArc(oval, currentStartAngle + k, 1, false, mLinePaint);
                }
                // Ring 0 has no balls, and a ball is drawn only while its data index exists; once
                // one is skipped for lack of data, every later one is skipped too, which keeps hit
                // indices matching data indices.
                if (j != mYellowPosition && i != 0 && (mData.size() - 1) >= position) {
                    // The ball is placed on the ring at the end angle of its arc.
                    double mRadians = Math.toRadians(currentStartAngle + mSweepAngel);
                    double x = mPadding * (MAX_LINE - i - 1) * Math.cos(mRadians);
                    double y = mPadding * (MAX_LINE - i - 1) * Math.sin(mRadians);
                    mPoints.add(new CirclePoint(mXCenter + x, mYCenter + y, mCircleRadius));
                    //画背景
                    canvas.drawCircle((float) (mXCenter + x), (float) (mYCenter + y), mCircleRadius, mCirclePaint);
                    //画文字
                    String content = mData.get(position).getKeyName();
                    canvas.save();
                    // Text wraps within a width equal to the ball's radius and is centred per
                    // line.
                    StaticLayout layout = new StaticLayout(content, mTextPaint, (int) mCircleRadius,
                            Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
                    // Shifting by half the layout's width and height centres the text block on the
                    // ball.
                    canvas.translate((float) (mXCenter + x - (layout.getEllipsizedWidth() / 2)), (float) (mYCenter + y - (layout.getHeight() / 2)));
                    layout.draw(canvas);
                    canvas.restore();

                    position++;
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float downX = event.getX();
                float downY = event.getY();
                //判断范围
                if (mPoints != null) {
                    for (int i = 0; i < mPoints.size(); i++) {
                        CirclePoint circleCurrent = mPoints.get(i);
                        // The hit test uses the square around each ball, so taps just outside the
                        // circle near its corners also count.
                        if (downX >= circleCurrent.getX() - circleCurrent.getRadius() &&
                                downX <= circleCurrent.getX() + circleCurrent.getRadius() &&
                                downY >= circleCurrent.getY() - circleCurrent.getRadius() &&
                                downY <= circleCurrent.getY() + circleCurrent.getRadius()) {
                            if (mOnStarBallClickListener != null) {
                                // Point i was drawn for data item i, so the same index selects the
                                // tapped item.
                                mOnStarBallClickListener.onClickStarBall(mData.get(i));
                            }
                            return true;
                        }
                    }
                }
                break;
        }
        // A tap that hits no ball falls through to the default View handling.
        return super.onTouchEvent(event);
    }

    public void setData(List<ZMListData.ZMKey> zms) {
        mData.clear();
        mPoints.clear();
        if (zms != null) {
            for (ZMListData.ZMKey zm : zms) {
                // Placeholder points keep mPoints the same size as mData until the next onDraw
                // replaces them with real positions.
                mPoints.add(new CirclePoint());
                mData.add(zm);
            }
        }
        // invalidate() schedules a redraw, which lays out the new items.
        invalidate();
    }

    /**
     * Recycled bitmaps cannot be drawn, so call this only once the view will no longer be drawn.
     */
    public void release() {
        if (mTextBgBitmap != null) {
            mTextBgBitmap.recycle();
        }
        if (mCenterBitmap != null) {
            mCenterBitmap.recycle();
        }
    }

    public interface OnStarBallClickListener {
        void onClickStarBall(ZMListData.ZMKey zm);
    }

    /**
     * Centre and radius of one drawn ball, used for hit testing.
     */
    private class CirclePoint {
        private double x;
        private double y;
        private double radius;

        public CirclePoint() {
        }

        public CirclePoint(double x, double y, double radius) {
            this.x = x;
            this.y = y;
            this.radius = radius;
        }

        public double getX() {
            return x;
        }

        public void setX(double x) {
            this.x = x;
        }

        public double getY() {
            return y;
        }

        public void setY(double y) {
            this.y = y;
        }

        public double getRadius() {
            return radius;
        }

        public void setRadius(double radius) {
            this.radius = radius;
        }

        @Override
        public String toString() {
            return "CirclePoint{" +
                    "x=" + x +
                    ", y=" + y +
                    ", radius=" + radius +
                    '}';
        }
    }
}
