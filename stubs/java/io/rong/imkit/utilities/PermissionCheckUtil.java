// Stand-in for RongCloud IMKit's io.rong.imkit.utilities.PermissionCheckUtil: checks runtime
// permissions and names the ones refused.
package io.rong.imkit.utilities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionCheckUtil {

    public static boolean checkPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static String getNotGrantedPermissionMsg(Context context, String[] permissions, int[] grantResults) {
        StringBuilder names = new StringBuilder();
        PackageManager pm = context.getPackageManager();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults != null && i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            CharSequence label;
            try {
                label = pm.getPermissionInfo(permissions[i], 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException e) {
                label = permissions[i];
            }
            if (names.length() > 0) names.append("、");
            names.append(label);
        }
        return "请在设置中打开以下权限：" + names;
    }
}
