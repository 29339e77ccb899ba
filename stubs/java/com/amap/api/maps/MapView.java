package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.Locale;

/**
 * Stand-in for AMap 3D map's MapView (the real one renders through native libraries, not
 * available here). It draws no map tiles: a plain Web-Mercator canvas (a tile grid) centred on
 * the camera, with the markers, the my-location dot and the centre's coordinates; a drag pans and
 * a pinch zooms when the UiSettings allow, and every touch goes to the OnMapTouchListener. The
 * location and camera logic is in AMap.
 */
public class MapView extends FrameLayout {

    private static final double TILE = 256;

    private final AMap map;
    private final Paint gridPaint = new Paint();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        map = new AMap(context, this);
        gridPaint.setColor(0xFFDDD8CE);
        dotPaint.setColor(0xFF2D8CF0);
        textPaint.setColor(0xFF555555);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (map.settings().zoomGesturesEnabled) {
                    float zoom = map.zoom + (float) (Math.log(detector.getScaleFactor()) / Math.log(2));
                    map.zoom = Math.max(3f, Math.min(20f, zoom));
                    invalidate();
                }
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap_camera_lat")) {
            map.cameraTarget = new LatLng(savedInstanceState.getDouble("amap_camera_lat"), savedInstanceState.getDouble("amap_camera_lng"));
            map.zoom = savedInstanceState.getFloat("amap_camera_zoom", map.zoom);
        }
    }

    /**
     * This method and onPause and onLowMemory are empty here, whereas the real MapView relies on
     * these calls to pause, resume and trim its native rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.stopLocate();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble("amap_camera_lat", map.cameraTarget.latitude);
        outState.putDouble("amap_camera_lng", map.cameraTarget.longitude);
        outState.putFloat("amap_camera_zoom", map.zoom);
    }

    public void onLowMemory() {
    }

    private double worldSize() {
        return TILE * Math.pow(2, map.zoom) * getResources().getDisplayMetrics().density;
    }

    private double projectX(double lng) {
        return (lng + 180) / 360 * worldSize();
    }

    private double projectY(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    private double unprojectLng(double x) {
        return x / worldSize() * 360 - 180;
    }

    private double unprojectLat(double y) {
        double n = Math.PI - 2 * Math.PI * y / worldSize();
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFF2EFE9);
        double cx = projectX(map.cameraTarget.longitude);
        double cy = projectY(map.cameraTarget.latitude);
        double left = cx - getWidth() / 2.0;
        double top = cy - getHeight() / 2.0;
        double tile = TILE * getResources().getDisplayMetrics().density;
        for (double x = Math.floor(left / tile) * tile; x < left + getWidth(); x += tile) {
            canvas.drawLine((float) (x - left), 0, (float) (x - left), getHeight(), gridPaint);
        }
        for (double y = Math.floor(top / tile) * tile; y < top + getHeight(); y += tile) {
            canvas.drawLine(0, (float) (y - top), getWidth(), (float) (y - top), gridPaint);
        }
        for (Marker marker : map.markers) {
            LatLng p = marker.getPosition();
            if (p == null) {
                continue;
            }
            float x = (float) (projectX(p.longitude) - left);
            float y = (float) (projectY(p.latitude) - top);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                canvas.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, textPaint);
            }
        }
        Location location = map.myLocation;
        if (location != null && map.showsMyLocation()) {
            float x = (float) (projectX(location.getLongitude()) - left);
            float y = (float) (projectY(location.getLatitude()) - top);
            canvas.drawCircle(x, y, 6 * getResources().getDisplayMetrics().density, dotPaint);
        }
        canvas.drawText(String.format(Locale.US, "%.6f, %.6f  z%.0f", map.cameraTarget.latitude, map.cameraTarget.longitude, map.zoom),
                8, getHeight() - 8, textPaint);
    }

    /**
     * Only a one-finger drag and a pinch change the camera here; the SDK's map also zooms on a
     * double tap and can rotate and tilt, which this stub never does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.onMapTouchListener != null) {
            map.onMapTouchListener.onTouch(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (map.settings().scrollGesturesEnabled && event.getPointerCount() == 1) {
                    double x = projectX(map.cameraTarget.longitude) - (event.getX() - lastX);
                    double y = projectY(map.cameraTarget.latitude) - (event.getY() - lastY);
                    map.cameraTarget = new LatLng(unprojectLat(y), unprojectLng(x));
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
        }
        return true;
    }
}
