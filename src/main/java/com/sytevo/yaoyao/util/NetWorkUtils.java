/*
 * Answers two connectivity questions from the system ConnectivityManager: whether the active
 * network is connected, and whether that connected network is Wi-Fi. Both return false when the
 * service or the active network is missing.
 */
package com.sytevo.yaoyao.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sytevo.yaoyao.app.App;

public class NetWorkUtils {

    /**
     * 是否有可用网络
     */
    public static boolean isNetworkConnected() {
        // Uses the application instance, so callers need no Context of their own.
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 当前连接是否为wifi
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A connected mobile or other network gives false; only TYPE_WIFI counts.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
