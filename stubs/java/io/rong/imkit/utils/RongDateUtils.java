// Stand-in for RongCloud IMKit's io.rong.imkit.utils.RongDateUtils: the time label of a
// conversation list row.
package io.rong.imkit.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The context argument goes unused and the labels are fixed Chinese text, whereas IMKit's version
 * reads them from string resources through the context.
 */
public class RongDateUtils {

    /**
     * Today "HH:mm", yesterday "昨天", this year "M月d日", otherwise "yyyy/M/d".
     */
    public static String getConversationListFormatDate(long time, Context context) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        String pattern;
        if (sameDay(then, now)) {
            pattern = "HH:mm";
        } else {
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            if (sameDay(then, yesterday)) return "昨天";
            pattern = then.get(Calendar.YEAR) == now.get(Calendar.YEAR) ? "M月d日" : "yyyy/M/d";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
