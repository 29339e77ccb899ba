package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search's RegeocodeResult (the search SDK calls AMap's servers).
 */
public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
