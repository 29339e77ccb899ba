package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in for AMap 3D map's BitmapDescriptorFactory (the map SDK needs native libraries, not
 * available here).
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
