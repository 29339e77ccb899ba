/*
 * Thin static wrappers that read, write and remove single typed values in a named
 * SharedPreferences file opened in private mode. Every write goes through apply(), which updates
 * the in-memory copy at once and reaches disk asynchronously without reporting success. Reads
 * return a fixed default when the key is absent: null, false, 0L or 0.
 */
package com.sytevo.yaoyao.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefrenceUtil {

    public static void putString(Context context, String filename, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        // A null value is skipped, leaving any string already stored under the key unchanged; use
        // clearKey to remove it.
        if (value != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    public static String getString(Context context, String filename, String key) {
        // Returns null, not an empty string, when the key has never been written.
        return context.getSharedPreferences(filename, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putBoolean(Context context, String filename, String key, boolean value) {
        context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * An absent key reads as false, the same as a stored false; getLong and getInt likewise return
     * 0 in both cases.
     */
    public static boolean getBoolean(Context context, String filename, String key) {
        return context.getSharedPreferences(filename, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void putLong(Context context, String filename, String key, long value) {
        context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String filename, String key) {
        return context.getSharedPreferences(filename, Context.MODE_PRIVATE).getLong(key, 0L);
    }

    public static void putInt(Context context, String filename, String key, int value) {
        context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String filename, String key) {
        return context.getSharedPreferences(filename, Context.MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * Removes every key in the named file, not just the keys written through this class.
     */
    public static void clear(Context context, String filename) {
        context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * After removal, every getter returns its default for this key.
     */
    public static void clearKey(Context mContext, String pref, String key) {
        SharedPreferences sp = mContext.getSharedPreferences(pref, Context.MODE_PRIVATE);
        sp.edit().remove(key).apply();
    }
}
