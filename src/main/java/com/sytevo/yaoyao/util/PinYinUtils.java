package com.sytevo.yaoyao.util;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音。首字母是 A-Z 之一，其它开头（数字、符号、空）都归到 "#"，与 LetterSideBar 的字母一致。
 */
public class PinYinUtils {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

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
     * 整句转成小写无声调拼音，非汉字原样保留（字母转小写），例如 "解梦A" 得 "jiemenga"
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
     * A Chinese character gives its first reading; any other character itself, lower-cased.
     */
    private static String toPinYin(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (readings != null && readings.length > 0) {
                return readings[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return String.valueOf(Character.toLowerCase(c));
    }
}
