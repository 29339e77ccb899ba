package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap 3D map's CameraUpdate (the map SDK needs native libraries, not available
 * here): a new camera centre and, when set, zoom.
 */
public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
