/*
 * Replaces RongIM's default location plugin. Once all three location and network-state permissions
 * are held, tapping it opens a picker chosen by the rc_location_2D boolean resource: the 2D AMap
 * screen when true, otherwise MyAMapLocationActivity with its location-switch hint. Missing
 * permissions are requested through the extension; onRequestPermissionResult then opens the picker
 * or shows RongIM's permission-failure alert.
 */
package com.sytevo.yaoyao.ui.activity.chat;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.sytevo.yaoyao.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.location.AMapLocationActivity2D;
import io.rong.imkit.utilities.PermissionCheckUtil;

public class MyLocaionPlugin extends DefaultLocationPlugin {
    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension) {
        final String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE
        };
        // Every listed permission must be held; if any is missing, the request goes through the
        // extension and its answer comes back to onRequestPermissionResult.
        if (PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), permissions)) {
            startLocationActivity(currentFragment, extension);
        } else {
            extension.requestPermissionForPluginResult(permissions, 255, this);
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int requestCode, String[] permissions, int[] grantResults) {
        // Re-checks the current grants instead of reading grantResults, which only feed the
        // failure message; it returns true either way.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            startLocationActivity(fragment, rongExtension);
        } else {
            rongExtension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(),
                    permissions, grantResults));
        }
        return true;
    }

    private void startLocationActivity(Fragment currentFragment, RongExtension extension) {
        Intent intent;
        boolean isLocation2D = extension.getContext().getResources().getBoolean(R.bool.rc_location_2D);
        if (isLocation2D) {
            intent = new Intent(currentFragment.getActivity(), AMapLocationActivity2D.class);
        } else {
            intent = new Intent(currentFragment.getActivity(), MyAMapLocationActivity.class);
        }

        // Started through the extension with this plugin as the target, so the picked location is
        // delivered back to it.
        extension.startActivityForPluginResult(intent, 1, this);
    }
}
