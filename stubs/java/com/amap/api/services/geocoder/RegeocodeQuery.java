package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for AMap search's RegeocodeQuery (the search SDK calls AMap's servers): the point to
 * describe.
 */
public class RegeocodeQuery {
    final LatLonPoint point;
    final float radius;
    final String latLonType;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }
}
