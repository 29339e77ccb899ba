package com.sytevo.yaoyao.util;

/**
 * Base64 of file contents sent to the server under "file": one line, no line breaks.
 */
public class Base64 {

    public static String encode(byte[] data) {
        if (data == null) return "";
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
