package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap 3D map's AMap controller (the map SDK needs native libraries, not available
 * here). Keeps the camera (centre, zoom) and the markers the MapView draws. Its my-location layer
 * reads the platform's LocationManager: once enabled it reports the newest last known fix of the
 * enabled providers, or else asks them for updates, to the OnMyLocationChangeListener on the main
 * thread and moves the camera there. With LOCATION_TYPE_LOCATE it reports one fix per enabling.
 */
public class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent motionEvent);
    }

    private final Context context;
    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    LatLng cameraTarget = new LatLng(39.908692, 116.397477);
    float zoom = 10f;
    Location myLocation;

    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    OnMapTouchListener onMapTouchListener;
    private boolean updatesRequested;
    /** Bumped on every (re)start, so a fix posted for an older request is dropped. */
    private int request;

    private final LocationListener locationListener = new LocationListener() {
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

    AMap(Context context, MapView mapView) {
        this.context = context;
        this.mapView = mapView;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
        mapView.invalidate();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        stopLocate();
        if (enabled) {
            startLocate();
        }
        mapView.invalidate();
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.onMyLocationChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.onMapTouchListener = listener;
    }

    /**
     * The camera jumps at once with no animation, unlike the AMap SDK, which animates the move;
     * zoom is clamped to 3–20.
     */
    public void animateCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        if (update.zoom != null) {
            zoom = Math.max(3f, Math.min(20f, update.zoom));
        }
        mapView.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, new Runnable() {
            @Override
            public void run() {
                mapView.invalidate();
            }
        });
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    UiSettings settings() {
        return uiSettings;
    }

    boolean showsMyLocation() {
        return myLocationEnabled && myLocationStyle.isMyLocationShowing();
    }

    private void startLocate() {
        final int current = ++request;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            if (best != null) {
                final Location fix = best;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onFix(fix, current);
                    }
                });
                if (myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
                    return;
                }
            }
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, myLocationStyle.getInterval(), 0, locationListener, Looper.getMainLooper());
                updatesRequested = true;
            }
        } catch (SecurityException e) {
            // no location permission: the layer stays without a fix
        }
    }

    void stopLocate() {
        request++;
        if (!updatesRequested) {
            return;
        }
        updatesRequested = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(locationListener);
        }
    }

    private void onFix(Location location, int forRequest) {
        if (forRequest != request || !myLocationEnabled || location == null) {
            return;
        }
        myLocation = location;
        // Only the one-shot LOCATE type recentres the camera here; the SDK's follow types also
        // keep moving the camera onto each new fix, which this stub never does.
        if (myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
            stopLocate();
            cameraTarget = new LatLng(location.getLatitude(), location.getLongitude());
        }
        mapView.invalidate();
        if (onMyLocationChangeListener != null) {
            onMyLocationChangeListener.onMyLocationChange(location);
        }
    }
}
