/*
 * Collects OkHttp logging-interceptor lines into one buffer, pretty-printing single-line JSON
 * bodies. It prints the whole exchange as one debug entry under tag "Http".
 */
package com.sytevo.yaoyao.http.log;

import okhttp3.logging.HttpLoggingInterceptor;

public class DongjiuLogger implements HttpLoggingInterceptor.Logger {

    private StringBuilder mMessage = new StringBuilder();

    @Override
    public void log(String message) {
        // Only a line starting with "--> POST" clears the buffer. Lines from any other request are
        // appended to what the buffer already holds.
        if (message.startsWith("--> POST")){
            mMessage.setLength(0);
        }
        if ((message.startsWith("{") && message.endsWith("}"))){
            message = JsonUtil.formatJson(message);
        }

        mMessage.append(message.concat("\n"));

        if (message.startsWith("<-- END HTTP")) {
            LogUtil.d("Http",mMessage.toString());
        }
    }
}
