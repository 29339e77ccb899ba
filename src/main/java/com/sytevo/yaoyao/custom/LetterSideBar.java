package com.sytevo.yaoyao.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sytevo.yaoyao.util.DensityUtil;

/**
 * Vertical A-Z index bar. The letters are the ones PinYinUtils.getFirshLetter hands out: an
 * upper-case initial, and "#" for names that do not start with a letter or a Chinese character.
 * While a finger is on the bar the letter under it is reported each time it changes; lifting the
 * finger reports onNoChooseLetter.
 */
public class LetterSideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private Paint mPaint;
    /**
     * -1 while nothing is touched.
     */
    private int mChoose = -1;
    private OnChooseLetterChangedListener mListener;

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(DensityUtil.sp2px(context, 12));
    }

    public void setOnTouchingLetterChangedListener(OnChooseLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float itemHeight = height / (float) LETTERS.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Baseline offset that centres the glyph in its slot.
        float offset = (itemHeight - fm.bottom - fm.top) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#FEC90B") : Color.parseColor("#666666"));
            mPaint.setFakeBoldText(i == mChoose);
            canvas.drawText(LETTERS[i], x, getPaddingTop() + itemHeight * i + offset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Slot under the finger, kept inside the bar when the finger slides past either end.
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        if (index < 0) {
            index = 0;
        } else if (index >= LETTERS.length) {
            index = LETTERS.length - 1;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != mChoose) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onChooseLetter(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mListener != null) {
                    mListener.onNoChooseLetter();
                }
                invalidate();
                break;
        }
        return true;
    }

    public interface OnChooseLetterChangedListener {
        void onChooseLetter(String letter);

        void onNoChooseLetter();
    }
}
