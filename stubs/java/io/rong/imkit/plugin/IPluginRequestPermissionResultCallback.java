// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.IPluginRequestPermissionResultCallback: a
// plugin that asked RongExtension for permissions hears the answer here.
package io.rong.imkit.plugin;

import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;

public interface IPluginRequestPermissionResultCallback {
    boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode,
                                      String[] permissions, int[] grantResults);
}
