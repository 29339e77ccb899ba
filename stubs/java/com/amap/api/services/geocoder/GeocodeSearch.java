package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for AMap search's GeocodeSearch (the real one asks AMap's servers). Reverse geocoding
 * answers from the place data file: the address is that of the nearest place within 50 km
 * (province, city, district, street address and the place's name) with its city and city code;
 * farther from every place, the address is the point's coordinates and city and city code are
 * empty. The result comes to the listener on the main thread.
 */
public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    private static final double NEAREST_LIMIT_M = 50000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        List<PlaceData.Place> places = PlaceData.places(context);
        final RegeocodeResult result;
        final int code;
        if (places == null || query == null || query.point == null) {
            result = null;
            code = AMapException.CODE_AMAP_SERVICE_UNKNOWN_ERROR;
        } else {
            LatLonPoint point = query.point;
            PlaceData.Place nearest = null;
            double best = Double.MAX_VALUE;
            for (PlaceData.Place place : places) {
                double d = PlaceData.distance(point.getLatitude(), point.getLongitude(), place.lat, place.lng);
                if (d < best) {
                    best = d;
                    nearest = place;
                }
            }
            RegeocodeAddress address;
            if (nearest != null && best <= NEAREST_LIMIT_M) {
                StringBuilder sb = new StringBuilder(nearest.province);
                if (!nearest.city.equals(nearest.province)) {
                    sb.append(nearest.city);
                }
                sb.append(nearest.district).append(nearest.address).append(nearest.name);
                address = new RegeocodeAddress(sb.toString(), nearest.city, nearest.cityCode);
            } else {
                address = new RegeocodeAddress(String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude()), "", "");
            }
            result = new RegeocodeResult(address);
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, code);
                }
            }
        });
    }
}
