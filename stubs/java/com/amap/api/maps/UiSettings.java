package com.amap.api.maps;

/**
 * Stand-in for AMap 3D map's UiSettings (the map SDK needs native libraries, not available here):
 * the map's controls and gestures. The stand-in map draws no controls; the gesture flags decide
 * whether a drag pans it.
 */
public final class UiSettings {
    boolean myLocationButtonEnabled;
    boolean compassEnabled;
    boolean zoomGesturesEnabled = true;
    boolean scrollGesturesEnabled = true;
    boolean zoomControlsEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
