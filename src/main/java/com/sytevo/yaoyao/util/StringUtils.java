/*
 * Converts strings to long, int and float with a fallback default, and maps the digits one to nine
 * to Chinese numeral characters. The parsers never throw on bad input: null, empty or unparsable
 * text yields the default, and the parse failure's stack trace is printed.
 */
package com.sytevo.yaoyao.util;

import android.text.TextUtils;

public class StringUtils {
    /**
     * "42" returns 42, while "4.2", "", null or a number outside the long range returns
     * defaultValue.
     */
    public static long toLong(String value, long defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            try {
                defaultValue = Long.parseLong(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    /**
     * Uses 0 as the default, so a failed parse cannot be told apart from "0".
     */
    public static long toLong(String value) {
        return toLong(value, 0);
    }

    public static int toInteger(String value, int defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            try {
                defaultValue = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    public static int toInteger(String value) {
        return toInteger(value, 0);
    }

    /**
     * Float.parseFloat trims whitespace and accepts exponents, so " 1.5 " and "1e3" become 1.5 and
     * 1000.0.
     */
    public static float toFloat(String value, float defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            try {
                defaultValue = Float.parseFloat(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    public static float toFloat(String value) {
        return toFloat(value, 0);
    }

    /**
     * Only the exact strings "1" to "9" map to a numeral; "0", "10" and any other text return an
     * empty string. A null argument throws NullPointerException because switching on a String
     * dereferences it.
     */
    public static String transferNum(String str){
        switch (str){
            case "1":
                return "一";
            case "2":
                return "二";
            case "3":
                return "三";
            case "4":
                return "四";
            case "5":
                return "五";
            case "6":
                return "六";
            case "7":
                return "七";
            case "8":
                return "八";
            case "9":
                return "九";
        }
        return "";
    }
}
