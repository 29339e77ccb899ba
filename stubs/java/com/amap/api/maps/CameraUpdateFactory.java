package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap 3D map's CameraUpdateFactory (the map SDK needs native libraries, not
 * available here).
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate changeLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
