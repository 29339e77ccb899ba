// Part of the RongCloud stand-in (no counterpart in the SDK): the HTTP link to the chat relay of
// the backend stand-in (protocol: tools/CHAT_PROTOCOL.md). Requests run on one worker thread;
// results are posted to the main looper.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class Relay {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public interface Callback {
        /**
         * On the main thread. envelope is null when the server could not be reached.
         */
        void onResult(JSONObject envelope);
    }

    public static void post(final String path, final JSONObject body, final Callback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject envelope = null;
                try {
                    envelope = request(path, body);
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                final JSONObject result = envelope;
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        });
    }

    public static boolean isOk(JSONObject envelope) {
        return envelope != null && envelope.optInt("status") == 1;
    }

    public static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static JSONObject request(String path, JSONObject body) throws IOException, JSONException {
        String base = System.getProperty("yaoyao.baseUrl", "https://api.app.example");
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            in.close();
            return new JSONObject(buffer.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
