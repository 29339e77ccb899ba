// Stand-in for RongCloud IMLib's io.rong.message.ImageMessage: an image message body (the app only tests
// for the type; this stand-in sends none).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

public class ImageMessage extends MessageContent {

    @Override
    public String getObjectName() {
        return "RC:ImgMsg";
    }

    @Override
    public JSONObject encode() {
        return new JSONObject();
    }
}
