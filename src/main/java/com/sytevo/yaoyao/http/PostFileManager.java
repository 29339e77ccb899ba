/*
 * Builds a multipart upload body for one local file and wraps it in a FileRequestBody along with a
 * caller-supplied listener. Both overloads send the same four form fields: the stored token, the
 * file itself, its name and a caller-given type. They differ only in whether a URL or null is
 * handed to FileRequestBody.
 */
package com.sytevo.yaoyao.http;

import com.sytevo.yaoyao.data.SharePrefData;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostFileManager {

    private static final String TAG = PostFileManager.class.getSimpleName();

    public static RequestBody getPostRequestBody(String url, String filePath, String type, FileRequestBody.FilePostProgressListener filePostProgressListener) {
        File file = new File(filePath);
        // RequestBody.create with a File reads the file contents only when OkHttp writes the body.
        // A missing path therefore fails at send time, not here.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("token", SharePrefData.getToken())
                .addFormDataPart("file", file.getName(), fileBody)
                .addFormDataPart("fileName", file.getName())
                .addFormDataPart("type", type)
                .build();
        return new FileRequestBody(url, multipartBody, filePostProgressListener);
    }

    /**
     * Same as the overload above, minus the URL.
     */
    public static RequestBody getPostRequestBody(String filePath, String type, FileRequestBody.FilePostProgressListener filePostProgressListener) {
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("token", SharePrefData.getToken())
                .addFormDataPart("file", file.getName(), fileBody)
                .addFormDataPart("fileName", file.getName())
                .addFormDataPart("type", type)
                .build();
        // Passes null where the other overload passes the URL, so FileRequestBody gets the same
        // multipart content without a URL.
        return new FileRequestBody(null, multipartBody, filePostProgressListener);
    }

}
