/*
 * Formats times for display in three ways: as a relative "time ago" phrase in Chinese, as an hour
 * padded to "HH:00", and as a bare hour number taken from "HH:mm"-style text. The relative phrase
 * is always computed from epoch seconds, so the Date and Calendar overloads first divide their
 * milliseconds by 1000.
 */
package com.sytevo.yaoyao.util;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    private static final long minute = 60 * 1000L;// 1分钟的毫秒数
    private static final long hour = 60 * minute;// 1小时的毫秒数
    private static final long day = 24 * hour;// 1天的毫秒数
    /**
     * A month counts as 31 days and a year as 12 such months, 372 days, so a gap of 365 days
     * reports as 11 months.
     */
    private static final long month = 31 * day;// 月的毫秒数
    private static final long year = 12 * month;// 年的毫秒数
	private static final String TIME_MARK = ":";

    public static String getTimeFormatText(Date date) {
        long time = date.getTime() / 1000;
        return getTimeFormatText(time);
    }


    /**
     * date is in epoch seconds, and 0 means no time, so it returns "". Each threshold is strict
     * and the quotient rounds down: a gap of 90 minutes gives "1个小时前", and anything under a
     * minute, or in the future, gives "刚刚".
     */
    public static String getTimeFormatText(long date) {
        if (date == 0) {
            return "";
        }
        long diff = System.currentTimeMillis() - date * 1000;// 手机当前时间与传入时间的差距
        if (diff > year) {
            return diff / year + "年" + "前";
        }
        if (diff > month) {
            return diff / month + "个月" + "前";
        }
        if (diff > day) {
            return diff / day + "天" + "前";
        }
        if (diff > hour) {
            return diff / hour + "个小时" + "前";
        }
        if (diff > minute) {
            return diff / minute + "分钟" + "前";
        }
        return "刚刚";
    }

    public static String getTimeFormatText(Calendar calendar) {
        long time = calendar.getTimeInMillis() / 1000;
        return getTimeFormatText(time);
    }

	/**
	 * Pads single-digit hours: 9 gives "09:00" and 14 gives "14:00".
	 */
	public static String getTimeHSFormat(int time) {
		if (time < 10){
			return "0"+time+":00";
		}
		return time+":00";
	}
	public static String getTimeHSFormat(String time) {
		// Unparsable text becomes 0 and so returns "00:00".
		return getTimeHSFormat(StringUtils.toInteger(time));
	}

	/**
	 * Returns the number before the first ':' without leading zeros, so "08:30" gives "8". A
	 * non-empty value must contain ':', since otherwise indexOf returns -1 and substring throws.
	 */
	public static String getTimeInteger(String value) {
		if (TextUtils.isEmpty(value)){
			return "0";
		}
		int index = value.indexOf(TIME_MARK);
		return StringUtils.toInteger(value.substring(0,index))+"";
	}

}
