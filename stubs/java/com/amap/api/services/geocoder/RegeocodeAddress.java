package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search's RegeocodeAddress (the search SDK calls AMap's servers): the address
 * found for a point, its city and city code (both empty when no place is near).
 */
public class RegeocodeAddress {
    private final String formatAddress;
    private final String city;
    private final String cityCode;

    RegeocodeAddress(String formatAddress, String city, String cityCode) {
        this.formatAddress = formatAddress;
        this.city = city;
        this.cityCode = cityCode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }
}
