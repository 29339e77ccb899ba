// Stand-in for RongCloud IMLib's io.rong.imlib.model.MessageContent: the base of every message
// body. A body travels as its object name plus a JSON string (encode / decode).
package io.rong.imlib.model;

import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent {

    public abstract String getObjectName();

    public abstract JSONObject encode() throws JSONException;

    /**
     * Rebuilds a body from the object name and JSON the relay carries; null for an unknown name.
     */
    public static MessageContent decode(String objectName, String json) {
        try {
            JSONObject o = new JSONObject(json == null || json.isEmpty() ? "{}" : json);
            if (TextMessage.OBJECT_NAME.equals(objectName)) {
                return TextMessage.obtain(o.optString("content"));
            } else if (InformationNotificationMessage.OBJECT_NAME.equals(objectName)) {
                return InformationNotificationMessage.obtain(o.optString("message"));
            } else if (LocationMessage.OBJECT_NAME.equals(objectName)) {
                return LocationMessage.obtain(o.optDouble("latitude"), o.optDouble("longitude"),
                        o.optString("poi"), null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
