package com.amap.api.maps.model;

/**
 * Stand-in for AMap 3D map's MyLocationStyle (the map SDK needs native libraries, not available
 * here): how the my-location layer locates (LOCATION_TYPE_LOCATE: one fix, then the camera moves
 * to it) and whether it draws its dot.
 */
public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;

    private long interval = 2000;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private boolean showMyLocation = true;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
