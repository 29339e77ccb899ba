/*
 * Holds the token used for the chat login; the getter yields an empty string when no token was
 * set.
 */
package com.sytevo.yaoyao.data;

/**
 * RongCloud token for the IM login.
 */
public class ChatLoginData {
    private String rongCloudToken;

    public String getRongCloudToken() {
        return rongCloudToken == null ? "" : rongCloudToken;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
    }
}
