package com.amap.api.maps.model;

/**
 * Stand-in for AMap 3D map's Marker (the map SDK needs native libraries, not available here): a
 * marker on the map; moving it redraws the map.
 */
public final class Marker {
    private LatLng position;
    private final BitmapDescriptor icon;
    private final Runnable onChange;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.position = options.position;
        this.icon = options.icon;
        this.onChange = onChange;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
