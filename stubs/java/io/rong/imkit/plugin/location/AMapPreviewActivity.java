// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.location.AMapPreviewActivity: shows the
// place of a LocationMessage (Intent extra "location") on the map, with its name below. The
// title bar's search button (rc_search) stays hidden unless a subclass uses it.
package io.rong.imkit.plugin.location;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import io.rong.imkit.R;
import io.rong.message.LocationMessage;

public class AMapPreviewActivity extends Activity {
    private MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_location_preview_activity);
        mMapView = findViewById(R.id.rc_ext_amap);
        mMapView.onCreate(savedInstanceState);
        LocationMessage location = getIntent().getParcelableExtra("location");
        if (location != null) {
            LatLng latLng = new LatLng(location.getLat(), location.getLng());
            AMap map = mMapView.getMap();
            map.addMarker(new MarkerOptions().position(latLng));
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
            ((TextView) findViewById(R.id.rc_location_poi)).setText(location.getPoi());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
