/*
 * Reads this app's label, package name and version from the package manager through the App
 * instance. Both version getters share one lookup that returns null on failure, which they turn
 * into 0 or an empty string.
 */
package com.sytevo.yaoyao.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.sytevo.yaoyao.app.App;

/**
 * Name and version of this app, read from the package manager.
 */
public class AppInfo {

    public static String getAppName() {
        ApplicationInfo info = App.getInstance().getApplicationInfo();
        // The label is a CharSequence, and String.valueOf turns it into a String.
        return String.valueOf(App.getInstance().getPackageManager().getApplicationLabel(info));
    }

    public static String getPackageName() {
        return App.getInstance().getPackageName();
    }

    /**
     * @return versionCode, 0 if the package info cannot be read
     */
    public static int getPackageVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getPackageVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    /**
     * Flag 0 asks for the basic package info only; a missing package is logged and gives null.
     */
    private static PackageInfo getPackageInfo() {
        try {
            return App.getInstance().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
