package com.amap.api.maps.model;

/**
 * Stand-in for AMap 3D map's LatLng (the map SDK needs native libraries, not available here): a
 * latitude/longitude pair in degrees.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
