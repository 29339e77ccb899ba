package com.amap.api.maps.model;

/**
 * Stand-in for AMap 3D map's MarkerOptions (the map SDK needs native libraries, not available
 * here): where a new marker goes and how it looks.
 */
public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
