package com.amap.api.location;

/**
 * Stand-in for AMap location SDK's AMapLocationListener (the SDK asks AMap's servers): receives
 * each result of an AMapLocationClient on the main thread.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
