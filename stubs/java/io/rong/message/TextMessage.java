// Stand-in for RongCloud IMLib's io.rong.message.TextMessage: a text message body.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class TextMessage extends MessageContent {
    public static final String OBJECT_NAME = "RC:TxtMsg";
    private String content;

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    public String getContent() {
        return content;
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
        return new JSONObject().put("content", content);
    }
}
