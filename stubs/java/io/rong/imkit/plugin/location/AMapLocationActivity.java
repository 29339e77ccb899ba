// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.location.AMapLocationActivity: the location
// picker. On the AMap stand-ins it shows the map, waits for the own position, reverse-geocodes it
// and lists the places around (POI search); tapping one returns it to the plugin as the result
// extras "lat", "lng" and "poi".
package io.rong.imkit.plugin.location;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;

public class AMapLocationActivity extends Activity implements AMap.OnMyLocationChangeListener,
        GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    private MapView mMapView;
    private final List<PoiItem> mPlaces = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private LatLonPoint mPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_location_activity);
        mMapView = findViewById(R.id.rc_ext_amap);
        mMapView.onCreate(savedInstanceState);
        ListView list = findViewById(R.id.rc_list_nearby);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoiItem place = mPlaces.get(position);
                Intent data = new Intent();
                data.putExtra("lat", place.getLatLonPoint().getLatitude());
                data.putExtra("lng", place.getLatLonPoint().getLongitude());
                data.putExtra("poi", place.getTitle());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        AMap map = mMapView.getMap();
        map.setOnMyLocationChangeListener(this);
        map.setMyLocationEnabled(true);
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Only the first fix picks the places.
        if (mPoint != null || location == null) return;
        mPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        GeocodeSearch search = new GeocodeSearch(this);
        search.setOnGeocodeSearchListener(this);
        search.getFromLocationAsyn(new RegeocodeQuery(mPoint, 200, GeocodeSearch.AMAP));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        if (code != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) return;
        addPlace(new PoiItem("", mPoint, result.getRegeocodeAddress().getFormatAddress(), null));
        PoiSearch.Query query = new PoiSearch.Query("", "", result.getRegeocodeAddress().getCityCode());
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch search = new PoiSearch(this, query);
        search.setBound(new PoiSearch.SearchBound(mPoint, 1000));
        search.setOnPoiSearchListener(this);
        search.searchPOIAsyn();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int code) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        if (code != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPois() == null) return;
        for (PoiItem place : result.getPois()) {
            addPlace(place);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    private void addPlace(PoiItem place) {
        mPlaces.add(place);
        mAdapter.add(place.getSnippet() == null ? place.getTitle() : place.getTitle() + "\n" + place.getSnippet());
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
