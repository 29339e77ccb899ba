/*
 * Static helpers for downloads. One asks a server for a file's size from its response headers.
 * Another empties a directory tree but keeps the directory itself. The rest close streams, logging
 * any IOException at debug level instead of throwing it.
 */
package com.sytevo.yaoyao.download;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadUtil {

    /**
     * 获取服务器上文件的大小
     *
     * Only the response headers are read; the connection is closed before the body.
     *
     * @return the Content-Length, or -1 when the server does not send one
     */
    public static long getNetFileSize(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // Five seconds to connect and ten to wait for data; going over either limit throws a
            // SocketTimeoutException to the caller.
            connection.setConnectTimeout(5 * 1000);
            connection.setReadTimeout(10 * 1000);
            connection.setRequestMethod("GET");
            connection.connect();
            return connection.getContentLengthLong();
        } finally {
            // This runs even when connect throws, so the connection is released on every path.
            connection.disconnect();
        }
    }

    /**
     * 清空目录下的文件，目录本身保留
     */
    public static void deleteContentsOfDir(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is missing, is not a directory or cannot be read; in
        // that case nothing is deleted.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are removed first, because delete fails on a directory that is not
                // empty.
                deleteContentsOfDir(file);
            }
            file.delete();
        }
    }

    public static void closeInputStream(InputStream is) {
        if (is == null) return;
        try {
            is.close();
        } catch (IOException e) {
            // String.valueOf turns a null message into the text "null", so Log.d always gets a
            // string.
            Log.d("download", String.valueOf(e.getMessage()));
        }
    }

    public static void closeOutputStream(OutputStream os) {
        if (os == null) return;
        try {
            os.close();
        } catch (IOException e) {
            Log.d("download", String.valueOf(e.getMessage()));
        }
    }
}
