/*
 * Extends RongIM's location picker so that, right after creation, it checks whether either the GPS
 * or the network provider is enabled, and shows a hint dialog asking the user to turn location on
 * when neither is.
 */
package com.sytevo.yaoyao.ui.activity.chat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.Bundle;

import io.rong.imkit.plugin.location.AMapLocationActivity;

public class MyAMapLocationActivity extends AMapLocationActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs after super.onCreate, so the inherited picker is set up before the dialog
        // appears over it.
        if (!gpsIsOpen(this)) {
            showHintDialog();
        }
    }

    private void showHintDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("请打开定位开关才能实现定位功能")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private boolean gpsIsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough: GPS off with network on returns true, so the hint only shows
        // when both are off.
        return gps || network;
    }
}
