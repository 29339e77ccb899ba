package com.amap.api.services.core;

/**
 * Stand-in for AMap search's AMapException (the search SDK calls AMap's servers): its result codes.
 */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** No place data could be read. */
    public static final int CODE_AMAP_SERVICE_UNKNOWN_ERROR = 1900;
}
