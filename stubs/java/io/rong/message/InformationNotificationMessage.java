// Stand-in for RongCloud IMLib's io.rong.message.InformationNotificationMessage: a grey hint line
// shown in a conversation.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class InformationNotificationMessage extends MessageContent {
    public static final String OBJECT_NAME = "RC:InfoNtf";
    private String message;

    public static InformationNotificationMessage obtain(String message) {
        InformationNotificationMessage content = new InformationNotificationMessage();
        content.message = message;
        return content;
    }

    public String getMessage() {
        return message;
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
        return new JSONObject().put("message", message);
    }
}
