package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for AMap search's PoiSearch (the real one asks AMap's servers). It answers from the
 * place data file: places whose name, address or type contains the keyword (all places for an
 * empty keyword), of the category when one is given, in the query's city when the city limit is
 * on, and within the bound's radius of its centre when a bound is set, nearest first; then the
 * page asked for (page numbers from 0). The page comes to the listener on the main thread.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String category;
        final String city;
        int pageSize = 20;
        int pageNum;
        boolean cityLimit;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        public void setPageNum(int pageNum) {
            this.pageNum = Math.max(0, pageNum);
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private final Context context;
    private final Query query;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike AMap's PoiSearch, which sends the query to AMap's servers away from the calling
     * thread, this stub reads and filters the place data on the calling thread, so the first call
     * can block while the data file is parsed. Only the listener call is posted to the main
     * thread.
     */
    public void searchPOIAsyn() {
        List<PlaceData.Place> places = PlaceData.places(context);
        final PoiResult result;
        final int code;
        if (places == null) {
            result = null;
            code = AMapException.CODE_AMAP_SERVICE_UNKNOWN_ERROR;
        } else {
            result = search(places);
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, code);
                }
            }
        });
    }

    private PoiResult search(List<PlaceData.Place> places) {
        final List<PlaceData.Place> hits = new ArrayList<>();
        final List<Double> distances = new ArrayList<>();
        for (PlaceData.Place place : places) {
            if (!TextUtils.isEmpty(query.keyword) && !contains(place.name, query.keyword)
                    && !contains(place.address, query.keyword) && !contains(place.type, query.keyword)) {
                continue;
            }
            if (!TextUtils.isEmpty(query.category) && !contains(place.type, query.category)) {
                continue;
            }
            if (query.cityLimit && !TextUtils.isEmpty(query.city)
                    && !query.city.equals(place.cityCode) && !contains(place.city, query.city)) {
                continue;
            }
            double d = 0;
            if (bound != null && bound.center != null) {
                d = PlaceData.distance(bound.center.getLatitude(), bound.center.getLongitude(), place.lat, place.lng);
                if (d > bound.radius) {
                    continue;
                }
            }
            hits.add(place);
            distances.add(d);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < hits.size(); i++) {
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return Double.compare(distances.get(a), distances.get(b));
            }
        });
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = query.pageNum * query.pageSize;
        for (int i = from; i < order.size() && i < from + query.pageSize; i++) {
            page.add(hits.get(order.get(i)).toPoiItem());
        }
        return new PoiResult(page);
    }

    private static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }
}
