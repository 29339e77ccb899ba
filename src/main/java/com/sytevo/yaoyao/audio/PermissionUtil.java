/*
 * Checks one runtime permission through the support library and returns true only while it is
 * granted.
 */
package com.sytevo.yaoyao.audio;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {

    /**
     * 是否已获得该权限
     */
    public static boolean hasSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
