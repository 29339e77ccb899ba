package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search's RegeocodeAddress (the search SDK calls AMap's servers): the address
 * found for a point and its city code.
 */
public class RegeocodeAddress {
    private final String formatAddress;
    private final String cityCode;

    RegeocodeAddress(String formatAddress, String cityCode) {
        this.formatAddress = formatAddress;
        this.cityCode = cityCode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCityCode() {
        return cityCode;
    }
}
