/*
 * Unlike the AMap location SDK, which combines Wi-Fi, cell and GPS data through AMap's servers,
 * this stub reads only the device's own GPS and network providers, so with both switched off it
 * fails with code 13.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap location SDK's AMapLocationClient (the SDK asks AMap's servers for the fix and
 * its address). Reads the platform's LocationManager: on start it reports the newest last known fix
 * of the enabled GPS and network providers, or else asks them for updates; one-shot, it reports one
 * fix and stops listening, otherwise every update. City and address come from the AMap search
 * stand-in's reverse geocoding. Results reach the listener on the main thread; without location
 * permission, with no provider enabled, or with no fix within 30 s, a failure with a non-zero
 * error code is reported instead.
 */
public class AMapLocationClient {

    private static final long FIX_TIMEOUT_MS = 30000;
    private static final long UPDATE_INTERVAL_MS = 2000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    // Bumped by every start and stop, so the answers of a stopped request are dropped.
    private int request;
    private boolean updatesRequested;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location, request);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            final int current = request;
            if (option.isOnceLocation()) {
                removeUpdates();
            }
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_NO_FIX, "no location fix within 30 s"), current);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        final int current = request;
        if (context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED
                && context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            deliver(noPermission(), current);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        if (manager != null) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.isProviderEnabled(provider)) {
                    providers.add(provider);
                }
            }
        }
        if (providers.isEmpty()) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_NO_PROVIDER, "no location provider enabled"), current);
            return;
        }
        try {
            Location best = null;
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            if (best != null) {
                onFix(best, current);
                if (option.isOnceLocation()) {
                    return;
                }
            }
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0, platformListener, Looper.getMainLooper());
            }
            updatesRequested = true;
            if (best == null) {
                handler.postDelayed(timeout, FIX_TIMEOUT_MS);
            }
        } catch (SecurityException e) {
            removeUpdates();
            deliver(noPermission(), current);
        }
    }

    public void stopLocation() {
        request++;
        handler.removeCallbacks(timeout);
        removeUpdates();
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation noPermission() {
        return new AMapLocation(AMapLocation.ERROR_CODE_NO_PERMISSION, "no location permission");
    }

    private void removeUpdates() {
        if (!updatesRequested) {
            return;
        }
        updatesRequested = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(platformListener);
        }
    }

    private void onFix(Location fix, final int forRequest) {
        if (forRequest != request || fix == null) {
            return;
        }
        handler.removeCallbacks(timeout);
        if (option.isOnceLocation()) {
            removeUpdates();
        }
        // The platform's coordinates are passed on unchanged, whereas the AMap SDK reports
        // positions in China in the GCJ-02 frame, so a fix here can sit some hundreds of metres
        // off from the SDK's fix for the same place.
        final AMapLocation location = new AMapLocation(fix);
        if (!option.isNeedAddress()) {
            deliver(location, forRequest);
            return;
        }
        GeocodeSearch search = new GeocodeSearch(context);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
                    location.setAddress(result.getRegeocodeAddress().getCity(), result.getRegeocodeAddress().getFormatAddress());
                }
                notifyListener(location, forRequest);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        });
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(fix.getLatitude(), fix.getLongitude()), 200, GeocodeSearch.AMAP));
    }

    private void deliver(final AMapLocation location, final int forRequest) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyListener(location, forRequest);
            }
        });
    }

    private void notifyListener(AMapLocation location, int forRequest) {
        if (forRequest == request && listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
