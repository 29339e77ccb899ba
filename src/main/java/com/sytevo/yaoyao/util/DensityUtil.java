/*
 * Converts dp and sp values to pixels using the screen's density factors, rounding to the nearest
 * pixel.
 */
package com.sytevo.yaoyao.util;

import android.content.Context;

public class DensityUtil {

    /**
     * dp转px，四舍五入
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds the result: 3dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp转px，四舍五入
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
