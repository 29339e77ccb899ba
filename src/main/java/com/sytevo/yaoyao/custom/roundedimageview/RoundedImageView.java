package com.sytevo.yaoyao.custom.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sytevo.yaoyao.R;

/**
 * ImageView whose content is clipped to a rounded rectangle, or to an oval when riv_oval is set.
 * Attributes (all optional): riv_corner_radius (dimension, default 0) and riv_oval (boolean,
 * default false). With neither set it draws like a plain ImageView.
 */
public class RoundedImageView extends ImageView {

    private float mCornerRadius;
    private boolean mIsOval;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        mCornerRadius = ta.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
        mIsOval = ta.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mIsOval && mCornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        // The clip follows the content area, inside the padding.
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mClipPath.reset();
        if (mIsOval) {
            mClipPath.addOval(mRect, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
        int count = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
