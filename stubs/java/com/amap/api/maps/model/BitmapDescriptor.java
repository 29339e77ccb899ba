package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in for AMap 3D map's BitmapDescriptor (the map SDK needs native libraries, not available
 * here): the picture of a marker.
 */
public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
