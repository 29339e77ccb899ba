package com.amap.api.location;

/**
 * Stand-in for AMap location SDK's AMapLocationClientOption (the SDK asks AMap's servers): the
 * settings of an AMapLocationClient. One-shot and address are honoured; the only mode is high
 * accuracy (GPS and network providers); purpose, cache and mock settings change nothing here, as
 * the client keeps no cache of its own and takes the platform's fixes as they are.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public enum AMapLocationPurpose {
        SignIn
    }

    private boolean onceLocation;
    private boolean needAddress = true;

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setLocationCacheEnable(boolean enable) {
    }

    public void setMockEnable(boolean enable) {
    }

    boolean isOnceLocation() {
        return onceLocation;
    }

    boolean isNeedAddress() {
        return needAddress;
    }
}
