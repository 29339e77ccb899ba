package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

/**
 * Stand-in for AMap location SDK's AMapLocation (the SDK asks AMap's servers): a platform fix with
 * its coordinates as the platform gave them, plus city and address from the AMap search stand-in's
 * reverse geocoding; or a failure with a non-zero error code (12: no location permission) and
 * its reason.
 */
public class AMapLocation extends Location {

    static final int ERROR_CODE_NO_PERMISSION = 12;
    static final int ERROR_CODE_NO_PROVIDER = 13;
    static final int ERROR_CODE_NO_FIX = 14;

    static final int LOCATION_TYPE_GPS = 1;
    static final int LOCATION_TYPE_NETWORK = 2;

    private int errorCode;
    private String errorInfo = "success";
    private int locationType;
    private String city = "";
    private String address = "";

    AMapLocation(Location fix) {
        super(fix);
        locationType = LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_NETWORK;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setAddress(String city, String address) {
        this.city = city;
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** 1 for a GPS fix, 2 for a network fix, 0 for a failure. */
    public int getLocationType() {
        return locationType;
    }

    /** The city of the nearest known place, empty when none is near or no address was asked for. */
    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
