/*
 * Custom view that draws a centred row of page dots and fills the selected one. setViewPager
 * registers it as a page-change listener and reads the current item. onPageSelected then moves the
 * selection and redraws. The dot count is read from the pager's adapter on each measure and draw,
 * so both see the same count.
 */
package com.sytevo.yaoyao.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.sytevo.yaoyao.util.DensityUtil;

/**
 * A row of dots, one per pager page, with the current page's dot filled. It follows the pager
 * once setViewPager is called; a single page shows no dots.
 */
public class DotsIndicator extends View implements ViewPager.OnPageChangeListener {

    private Paint mPaint;
    private ViewPager mViewPager;
    private int mSelectedIndex;
    private int mRadius;
    private int mSpace;

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mRadius = DensityUtil.dp2px(context, 3);
        mSpace = DensityUtil.dp2px(context, 8);
    }

    /**
     * Call after the pager has its adapter; the dot count is read from it.
     */
    public void setViewPager(ViewPager viewPager) {
        // Detaches from any earlier pager, so that pager's page changes stop moving this
        // indicator.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mSelectedIndex = viewPager.getCurrentItem();
        // requestLayout because the width depends on the page count; invalidate for the new
        // selection.
        requestLayout();
        invalidate();
    }

    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
        invalidate();
    }

    private int getCount() {
        if (mViewPager == null) {
            return 0;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // For example, 4 pages with radius 3dp and gap 8dp give 4*6 + 3*8 = 48dp of dots plus
        // padding. With no pages, only the padding is left.
        int width = getPaddingLeft() + getPaddingRight() + (count > 0 ? count * mRadius * 2 + (count - 1) * mSpace : 0);
        int height = getPaddingTop() + getPaddingBottom() + mRadius * 2;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count <= 1) {
            return;
        }
        // Centres the row. With radius 6px, gap 16px and 4 pages, total is 96. In a 200px view the
        // first centre is (200-96)/2+6 = 58, then each next one is 28px further.
        float total = count * mRadius * 2 + (count - 1) * mSpace;
        float x = (getWidth() - total) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // The selected dot is white; the others use the translucent color.
            mPaint.setColor(i == mSelectedIndex ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += mRadius * 2 + mSpace;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setSelectedIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
