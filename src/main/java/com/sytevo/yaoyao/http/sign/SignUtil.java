package com.sytevo.yaoyao.http.sign;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request signature put under "sign" in every JSON body. It takes no request data, so it signs the
 * time of the request: "seconds.md5(seconds)".
 */
public class SignUtil {

    public static String getSign() {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        return timestamp + "." + md5(timestamp);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
