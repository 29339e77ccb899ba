package com.sytevo.yaoyao.util;

import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;

/**
 * 汉字转拼音，用系统的 ICU "Han-Latin" 转写（Android 10 起才有；更早的系统汉字原样保留，首字母归到 "#"）。
 * 首字母是 A-Z 之一，其它开头（数字、符号、空）都归到 "#"，与 LetterSideBar 的字母一致。
 */
public class PinYinUtils {

    private static Transliterator sTransliterator;

    /**
     * @return the upper-case initial of the first character's pinyin, "A" to "Z", or "#"
     */
    public static String getFirshLetter(String text) {
        if (TextUtils.isEmpty(text) || text.trim().isEmpty()) return "#";
        String pinyin = toPinYin(text.trim().charAt(0));
        char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /**
     * 整句转成小写无声调拼音，字与字之间不加空格，非汉字原样保留（字母转小写），例如 "解梦A" 得 "jiemenga"
     */
    public static String trans2PinYin(String text) {
        if (TextUtils.isEmpty(text)) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(toPinYin(text.charAt(i)));
        }
        return sb.toString();
    }

    /**
     * A Chinese character gives its usual reading; any other character itself, lower-cased.
     */
    private static String toPinYin(char c) {
        if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
            Transliterator transliterator = getTransliterator();
            if (transliterator != null) {
                synchronized (PinYinUtils.class) {
                    return transliterator.transliterate(String.valueOf(c)).trim();
                }
            }
        }
        return String.valueOf(Character.toLowerCase(c));
    }

    private static synchronized Transliterator getTransliterator() {
        if (sTransliterator == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return sTransliterator;
    }
}
