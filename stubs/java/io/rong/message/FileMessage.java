// Stand-in for RongCloud IMLib's io.rong.message.FileMessage: a file message body (the app only tests
// for the type; this stand-in sends none).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

public class FileMessage extends MessageContent {

    @Override
    public String getObjectName() {
        return "RC:FileMsg";
    }

    @Override
    public JSONObject encode() {
        return new JSONObject();
    }
}
