// Stand-in for RongCloud IMLib's io.rong.message.LocationMessage: a shared place (latitude,
// longitude, place name and map thumbnail); Parcelable so it can travel as an Intent extra.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationMessage extends MessageContent implements Parcelable {
    public static final String OBJECT_NAME = "RC:LBSMsg";
    private double lat;
    private double lng;
    private String poi;
    private Uri imgUri;

    public static LocationMessage obtain(double lat, double lng, String poi, Uri imgUri) {
        LocationMessage message = new LocationMessage();
        message.lat = lat;
        message.lng = lng;
        message.poi = poi;
        message.imgUri = imgUri;
        return message;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPoi() {
        return poi;
    }

    @Override
    public String getObjectName() {
        return OBJECT_NAME;
    }

    /**
     * Encodes to a JSONObject in this stub, whereas RongCloud's message content encodes to a byte
     * array.
     */
    @Override
    public JSONObject encode() throws JSONException {
        return new JSONObject().put("latitude", lat).put("longitude", lng).put("poi", poi);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(poi);
        dest.writeParcelable(imgUri, flags);
    }

    public static final Creator<LocationMessage> CREATOR = new Creator<LocationMessage>() {
        @Override
        public LocationMessage createFromParcel(Parcel in) {
            return obtain(in.readDouble(), in.readDouble(), in.readString(),
                    (Uri) in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public LocationMessage[] newArray(int size) {
            return new LocationMessage[size];
        }
    };
}
