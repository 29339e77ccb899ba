package io.rong.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Stand-in for the PhotoView bundled in RongCloud's IMKit (io.rong.photoview; not served here): an
 * ImageView that fits its drawable to the view, zooms with a pinch (1x to 3x) or a double tap
 * (1x / 2x / 3x), pans while zoomed, and reports single taps to its OnViewTapListener.
 * setScale(1f) returns to the fitted picture.
 */
public class PhotoView extends ImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private PhotoViewAttacher.OnViewTapListener onViewTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                float target = scale < MID_SCALE ? MID_SCALE : scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE;
                // Jumps straight to the target scale, whereas the library's PhotoView animates the
                // double-tap zoom.
                zoomBy(target / scale, e.getX(), e.getY());
                return true;
            }

            // Moves the picture only while a finger drags it; this stub has no fling, so the
            // picture stops when the finger lifts, whereas the library's PhotoView keeps it
            // gliding.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > MIN_SCALE) {
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * factor));
                zoomBy(target / getScale(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }

    /** Zoom about the view's centre; 1 is the fitted picture. */
    public void setScale(float scale) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        if (target == MIN_SCALE) {
            suppMatrix.reset();
            applyMatrix();
        } else {
            zoomBy(target / getScale(), getWidth() / 2f, getHeight() / 2f);
        }
    }

    private float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        // While the picture is zoomed, the parent never gets the gesture, even when the picture is
        // at its edge; the library's PhotoView lets a parent such as a ViewPager take the swipe
        // once the edge is reached.
        if (getScale() > MIN_SCALE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (baseMatrix != null) {
            // null while ImageView's constructor sets android:src
            updateBaseMatrix();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed && baseMatrix != null) {
            updateBaseMatrix();
        }
        return changed;
    }

    /** Fits the drawable into the view, centred (FIT_CENTER). */
    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** Keeps the zoomed picture covering the view where it can, then draws with base x zoom. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = 0, dy = 0;
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            suppMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        super.setImageMatrix(drawMatrix);
    }
}
