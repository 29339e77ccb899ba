/*
 * Launches an installed navigation app with a driving route to one destination, converting the
 * destination between the two coordinate systems these apps use. Each goTo method first calls
 * isInstalled, which scans the package list of the App singleton. If the app is missing, it shows
 * a toast and returns. Otherwise it converts the point with BD2GCJ or GCJ2BD according to the type
 * argument, then starts an intent whose URI carries latitude, longitude and the destination name.
 */
package com.sytevo.yaoyao.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.sytevo.yaoyao.app.App;

import java.util.List;

/**
 * Describe: 地图导航工具
 */

public class MapNaviUtils {

    /**
     * Values callers pass as type to say which coordinate system the given point is in; the goTo
     * methods only test whether type equals TYPE_BAIDU_MAP.
     */
    public static final int TYPE_BAIDU_MAP = 22;
    public static final int TYPE_GAODE_MAP = 11;
    public static final int TYPE_TENGXUN_MAP = 33;

    /**
     * Package names checked by isInstalled; PN_GAODE_MAP is also set on its intent so only that
     * app receives it.
     */
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENGXUN_MAP = "com.tencent.map";

    public  static final String DOWNLOAD_BAIDU_MAP = "http://map.baidu.com/zt/client/index/";
    public  static final String DOWNLOAD_GAODE_MAP = "http://www.autonavi.com/";

    //判断是否安装某个应用
    private static boolean isInstalled(String packagename) {
        // Lists installed packages with no extra flags and compares names exactly; a null list
        // counts as not installed.
        List<PackageInfo> infos = App.getInstance().getPackageManager().getInstalledPackages(0);
        if (infos != null) {
            for (PackageInfo info : infos) {
                if (info.packageName.equals(packagename)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 使用高德地图进行导航
     */
    public static void goToGaodeMap(Context context, int type, double Latitude, double Longitude, String dName) {
        if (!isInstalled(PN_GAODE_MAP)) {
            ToastUtils.show("请先安装高德地图客户端");
            return;
        }
        LatLng latLng = new LatLng(Latitude, Longitude);


        // Only TYPE_BAIDU_MAP points are converted with BD2GCJ; every other type is sent as given.
        if(type==TYPE_BAIDU_MAP) {
            latLng = BD2GCJ(latLng);
        }

        // dlat,dlon 表示目的地的纬度经度. dname 为目的地名称. dev 为是否进行过坐标加密. t 为出行方式.
        String uri = "amapuri://route/plan/?sourceApplication="+"amap"+"&dlat="+latLng.latitude+"&dlon="+latLng.longitude+"&dname="+dName+"&dev=0&t=0";
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
        intent.setPackage(PN_GAODE_MAP);
        context.startActivity(intent);
    }

    /**
     * 使用百度地图进行导航
     */
    public static void goToBaiduMap(Context context,int type, double lat, double lon, String dName) {
        if (!isInstalled(PN_BAIDU_MAP)) {
            ToastUtils.show("请先安装百度地图客户端");
            return;
        }

        LatLng latLng = new LatLng(lat, lon);
        // This is the reverse of the other two methods: every point not marked TYPE_BAIDU_MAP goes
        // through GCJ2BD, and a TYPE_BAIDU_MAP point goes out unchanged.
        if(type != TYPE_BAIDU_MAP) {
            latLng = GCJ2BD(latLng);
        }

        Intent intent = new Intent();
        // No action or package is set, so the intent is resolved from the baidumap URI alone.
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"
                + latLng.latitude + "," + latLng.longitude
                + "|name:"+ dName +"&mode=driving&src="
                + AppInfo.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * 使用腾讯地图进行导航
     */
    public static void goToTencentMap(Context context,int type, double lat,double lon, String dName) {
        if (!isInstalled(PN_TENGXUN_MAP)) {
            ToastUtils.show("请先安装腾讯地图客户端");
            return;
        }

        LatLng latLng = new LatLng(lat, lon);
        if(type==TYPE_BAIDU_MAP) {
            latLng = BD2GCJ(latLng);
        }

        String uri = "qqmap://map/routeplan?type=drive"+"&tocoord="+latLng.latitude+","+latLng.longitude+"&to="+dName;
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
        // No package is set here, so any app registered for the qqmap scheme may handle it.
        context.startActivity(intent);
    }

    /*********************百度坐标与高德坐标互转*************************/

    /**
     * 百度坐标转高德
     */
    public static LatLng BD2GCJ(LatLng startPoint) {
        // Removes the fixed offsets, treats the rest as polar radius z and angle theta, shrinks
        // both by small sine and cosine terms, and converts back. For example, lat 0.006, lon
        // 0.0065 gives x = y = 0, so z = 0 and the result is (0, 0).
        double x = startPoint.longitude - 0.0065, y = startPoint.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI);
        double lon = z * Math.cos(theta);
        double lat = z * Math.sin(theta);
        return new LatLng(lat, lon);
    }

    /**
     * 高德坐标转百度
     */
    public static LatLng GCJ2BD(LatLng point) {
        double gg_lon = point.longitude;
        double gg_lat = point.latitude;
        double x = gg_lon, y = gg_lat;
        // Same terms as BD2GCJ with opposite sign; (0, 0) gives z = 0, so the result is lat 0.006,
        // lon 0.0065, which BD2GCJ maps back to (0, 0).
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
        double bd_lon = z * Math.cos(theta);
        double bd_lat = z * Math.sin(theta);
        // LatLng takes latitude first, so 0.006 is added to latitude and 0.0065 to longitude,
        // matching what BD2GCJ subtracts.
        return new LatLng(bd_lat + 0.006, bd_lon + 0.0065);
    }
}
