package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search's GeocodeResult (the search SDK calls AMap's servers): the app only
 * names the type; forward geocoding is not offered.
 */
public class GeocodeResult {
    private GeocodeResult() {
    }
}
