/*
 * Reads the place list on the first call that succeeds and keeps it in a static field that every
 * caller shares. A missing resource, a read error or a malformed entry gives null and caches
 * nothing, so the next call tries again. distance uses the haversine formula on a sphere of radius
 * 6371 km.
 */
package com.amap.api.services.core;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the AMap search stand-in (the search SDK calls AMap's servers): the places it answers
 * from, read once from the raw resource amap_places (stubs/res/raw/amap_places.json), and the
 * distance between points.
 */
public final class PlaceData {

    public static final class Place {
        public String id, name, type, address, province, city, cityCode, district, businessArea;
        public double lat, lng;

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, new LatLonPoint(lat, lng), name, address);
            item.setProvinceName(province);
            item.setCityName(city);
            item.setBusinessArea(businessArea);
            return item;
        }
    }

    private static List<Place> sPlaces;

    private PlaceData() {
    }

    /** The places, or null when the data file cannot be read. */
    public static synchronized List<Place> places(Context context) {
        if (sPlaces != null) {
            return sPlaces;
        }
        int id = context.getResources().getIdentifier("amap_places", "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONObject(out.toString("UTF-8")).getJSONArray("places");
            List<Place> places = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Place p = new Place();
                p.id = o.getString("id");
                p.name = o.getString("name");
                p.type = o.optString("type");
                p.address = o.optString("address");
                p.province = o.optString("province");
                p.city = o.optString("city");
                p.cityCode = o.optString("citycode");
                p.district = o.optString("district");
                p.businessArea = o.optString("businessArea");
                p.lat = o.getDouble("lat");
                p.lng = o.getDouble("lng");
                places.add(p);
            }
            sPlaces = Collections.unmodifiableList(places);
            return sPlaces;
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
