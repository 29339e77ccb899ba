/*
 * Draws a dark backdrop with five concentric ellipses tilted by 10 degrees and places up to twelve
 * data keys on the outer four rings as bitmap discs, each labelled with its key name. setData
 * replaces the keys and calls invalidate. Each onDraw recomputes the centre and rebuilds mPoints
 * in key order, so the point at index i always belongs to mData.get(i). onTouchEvent relies on
 * that pairing and on the centre from the last draw to turn a tap into a listener callback.
 * release recycles the shared bitmaps, so the view must not draw after it.
 */
package com.sytevo.yaoyao.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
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

public class ZMJLView extends View {
    private float mCircleRadius; // 显示圆的半径
    /**
     * Recomputed on every onDraw and read by onTouchEvent, so touches before the first draw see a
     * centre of zero.
     */
    private float mXCenter; // 扇形圆心x坐标
    private float mYCenter; // 扇形圆心y坐标
    /**
     * Refilled by onDraw in the same order as mData, one entry per disc actually drawn.
     */
    private List<CirclePoint> mPoints; // 显示圆的位置合集
    private Paint mPaint;
    private Paint mImagePaint;
    private Random mRandom;
    private List<Bitmap> mBitmaps; // 显示的图片合集
    /**
     * Polar angles in degrees, picked by key position modulo 10, so keys 0 and 10 share the 60
     * degree direction on different rings.
     */
    private Double[] mAngle; // 角度集合
    private List<ZMListData.ZMKey> mData;
    private TextPaint mTextPaint;

    private float lineWidth;
    private ColorStateList bgColor;
    private ColorStateList lineColor;

    public void setOnStarBallClickListener(OnStarBallClickListener onStarBallClickListener) {
        mOnStarBallClickListener = onStarBallClickListener;
    }

    private OnStarBallClickListener mOnStarBallClickListener;

    public ZMJLView(Context context) {
        super(context);
        init(context);
    }

    public ZMJLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZMJLView);
        // Styleable indices: 0 is the background colour, 1 the line colour, 2 the ring stroke
        // width, which falls back to 2dp.
        lineWidth = a.getDimensionPixelSize(2, DensityUtil.dp2px(context, 2));
        bgColor = a.getColorStateList(0);
        if (bgColor == null) bgColor = ColorStateList.valueOf(Color.WHITE);
        lineColor = a.getColorStateList(1);
        if (lineColor == null) lineColor = ColorStateList.valueOf(Color.GRAY);
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        // Fills in defaults only for values the attribute constructor did not set, so the
        // one-argument constructor gets these dark colours while the XML path gets white and gray.
        if (bgColor == null) bgColor = ColorStateList.valueOf(Color.parseColor("#292A2E"));
        if (lineColor == null) lineColor = ColorStateList.valueOf(Color.parseColor("#93791c"));
        if (lineWidth == 0) lineWidth = DensityUtil.dp2px(context, 2);

        mAngle = new Double[]{60.0, 120.0, 290.0, 240.0, 40.0, 90.0, 180.0, 260.0, 300.0, 45.0};

        mBitmaps = new ArrayList<>();
        mBitmaps.add(BitmapFactory.decodeResource(getResources(), R.drawable.ic_zmjl_circler_1));
        mBitmaps.add(BitmapFactory.decodeResource(getResources(), R.drawable.ic_zmjl_circler_2));
        mBitmaps.add(BitmapFactory.decodeResource(getResources(), R.drawable.ic_zmjl_circler_3));
        mBitmaps.add(BitmapFactory.decodeResource(getResources(), R.drawable.ic_zmjl_circler_4));
        mBitmaps.add(BitmapFactory.decodeResource(getResources(), R.drawable.ic_zmjl_circler_5));
        mBitmaps.add(BitmapFactory.decodeResource(getResources(), R.drawable.ic_zmjl_circler_6));
        mBitmaps.add(BitmapFactory.decodeResource(getResources(), R.drawable.ic_zmjl_circler_7));
        mPoints = new ArrayList<>();
        mData = new ArrayList<>();


        // 画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mRandom = new Random();

        mImagePaint = new Paint();
        mImagePaint.setStyle(Paint.Style.FILL);
        mImagePaint.setAntiAlias(true);

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(DensityUtil.sp2px(context, 12));

        // Disc radius of 25dp, used for the bitmap bounds, the hit box and the text wrap width.
        mCircleRadius = DensityUtil.dp2px(getContext(), 25);
    }

    /**
     * The placeholder points keep mPoints the same size as mData until the next onDraw replaces
     * them with real positions.
     */
    public void setData(List<ZMListData.ZMKey> data) {
        mData.clear();
        mPoints.clear();
        if (data != null) {
            for (ZMListData.ZMKey item : data) {
                mPoints.add(new CirclePoint());
                mData.add(item);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.parseColor("#292A2E"));
        mXCenter = getWidth() / 2f;
        // Base semi-axis of 15% of the width, for example a = 150 on a 1000px wide view, with the
        // minor semi-axis b set to 0.6a.
        float a = (getWidth() / 2f - getWidth() * 0.2f) / 2f;
        // With a = 150 and a height of 1600, the centre sits at 400 + 240 = 640.
        mYCenter = getHeight() / 4f + 1.6f * a;
        float b = a * 0.6f;
        mPaint.setStrokeWidth(lineWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.parseColor("#93791c"));
        mPaint.setStyle(Paint.Style.STROKE);
        // Everything drawn afterwards is turned 10 degrees counter-clockwise about the centre, and
        // onTouchEvent undoes this for taps.
        canvas.rotate(-10, mXCenter, mYCenter);

        mPoints.clear();
        for (int i = 0; i < 5; i++) {
            // Scale factors per ring: 5, 3.67, 2.5, 1.5 and 0.67 times a, so ring 0 with a = 150
            // has scaleA = 750 and scaleB = 450.
            float scaleA = (5 - i) * (1f - i / 12f) * a;
            float scaleB = (5 - i) * (1f - i / 12f) * b;
            RectF rectF = new RectF(mXCenter - scaleA, mYCenter - scaleB, mXCenter + scaleA, mYCenter + scaleB);
            canvas.drawArc(rectF, 0, 360, false, mPaint);

            // The innermost ring is drawn but holds no keys, so only rings 0 to 3 take items,
            // three each, which caps the shown keys at twelve.
            if (i == 4) {
                break;
            }

            mRandom.nextInt(101);
            if (mData.isEmpty()) {
                continue;
            }
            for (int j = 0; j < 3; j++) {
                int pos = i * 3 + j;
                if (pos > mData.size() - 1) {
                    break;
                }
                // A new random image is chosen on every draw, so a disc's picture can change each
                // time the view redraws.
                int nextInt2 = mRandom.nextInt(mBitmaps.size());
                float finalY = mYCenter;
                double finalR = scaleA;// 水平方向的偏差

                int index = pos % mAngle.length;
                double angle = Math.toRadians(mAngle[index]);
                // 按角度求椭圆上的点
                double x = finalR * scaleB / Math.sqrt(scaleB * scaleB + finalR * finalR * Math.tan(angle) * Math.tan(angle));
                double y = finalR * scaleB * Math.tan(angle) / Math.sqrt(scaleB * scaleB + finalR * finalR * Math.tan(angle) * Math.tan(angle));

                // The formula always gives a non-negative x, so both signs are flipped for angles
                // in the left half. For 120°, (245.5, -425.2) becomes (-245.5, 425.2).
                if (angle > Math.PI / 2 && angle < Math.PI * 3 / 2) {
                    x = -(finalR * scaleB / Math.sqrt(scaleB * scaleB + finalR * finalR * Math.tan(angle) * Math.tan(angle)));
                    y = -(finalR * scaleB * Math.tan(angle) / Math.sqrt(scaleB * scaleB + finalR * finalR * Math.tan(angle) * Math.tan(angle)));
                }
                double centerPointX = mXCenter + x;// 坐标
                double centerPointY = finalY + y;
                double radius = mCircleRadius;
                RectF rect3 = new RectF((float) ((double) centerPointX - radius), (float) ((double) centerPointY - radius), (float) (centerPointX + radius), (float) (centerPointY + radius));

                canvas.drawBitmap(mBitmaps.get(nextInt2), null, rect3, mImagePaint);
                // Stored in unrotated canvas coordinates, which is why the touch handler rotates
                // the tap back before comparing.
                mPoints.add(new CirclePoint(rect3.centerX(), rect3.centerY(), radius));
                String keyName = mData.get(pos).getKeyName();
                // 文字
                // 将开始旋转中心点移动到绘制的位置
                canvas.save();
                // The label wraps to a width equal to the disc radius, so long names break onto
                // several centred lines.
                StaticLayout staticLayout = new StaticLayout(keyName, mTextPaint, (int) radius, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
                // Moves the origin so that the text block's centre sits on the disc centre before
                // the layout draws at (0, 0). The restore afterwards undoes this shift for the
                // next disc.
                canvas.translate(rect3.centerX() - staticLayout.getEllipsizedWidth() / 2f, rect3.centerY() - staticLayout.getHeight() / 2f);
                staticLayout.draw(canvas);
                canvas.restore();
            }


        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            double x, y;
            x = event.getX();
            y = event.getY();
            // 处理手机旋转后的坐标
            double angle = Math.toRadians(10);
            double cos = Math.cos(angle);
            double sin = Math.sin(angle);

            // Rotates the tap by +10 degrees about the centre, the inverse of the canvas rotation,
            // so it lands in the same frame as the stored points.
            double rotatedX = (x - mXCenter) * cos - (y - mYCenter) * sin + mXCenter;
            y = (x - mXCenter) * sin + (y - mYCenter) * cos + mYCenter;
            x = rotatedX;

            if (mPoints != null) {
                for (int i = 0; i < mPoints.size(); i++) {
                    CirclePoint point = mPoints.get(i);
                    // Tests the square around each disc rather than the circle, so corners just
                    // outside the image still count. The first matching disc in key order wins.
                    if (x >= (point.getX() - point.getRadius()) && x <= (point.getX() + point.getRadius())) {
                        if (y >= (point.getY() - point.getRadius()) && y <= (point.getY() + point.getRadius())) {
                            if (mOnStarBallClickListener != null) {
                                // Index i maps straight to the key because the points were added
                                // in key order.
                                mOnStarBallClickListener.onClickStarBall(mData.get(i));
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Afterwards the bitmaps cannot be drawn, so call this only once the view will not draw again.
     */
    public void release() {
        if (mBitmaps != null) {
            for (Bitmap mBitmap : mBitmaps) {
                mBitmap.recycle();
            }
        }
    }

    public interface OnStarBallClickListener {
        void onClickStarBall(ZMListData.ZMKey key);
    }

    /**
     * Disc centre and radius. The two-argument constructor leaves the radius at 0.
     */
    private class CirclePoint {
        private double x;
        private double y;
        private double radius;

        public CirclePoint() {
        }

        public CirclePoint(double x, double y) {
            this.x = x;
            this.y = y;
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

    /**
     * Rotates rawPoint about center by angle degrees with the same formula as the touch handler,
     * then truncates both coordinates to whole numbers, so 12.9 becomes 12.
     */
    private CirclePoint calcNewPoint(CirclePoint rawPoint, CirclePoint center, float angle) {
        double resultX;
        double resultY;
        double a = Math.toRadians(angle);
        double cos = Math.cos(a);
        double sin = Math.sin(a);
        resultX = (rawPoint.x - center.x) * cos - (rawPoint.y - center.y) * sin + center.x;
        resultY = (rawPoint.x - center.x) * sin + (rawPoint.y - center.y) * cos + center.y;
        return new CirclePoint((int) resultX, (int) resultY);
    }
}
