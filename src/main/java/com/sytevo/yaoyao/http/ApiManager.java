/*
 * Builds ApiInterface instances on Retrofit with Gson conversion and the RxJava 2 call adapter.
 * Every call creates a new OkHttpClient and Retrofit, so instances share nothing but the caller's
 * parameter map. getApi and getApi1 differ only in default host and logger. getDefApi adds no
 * timeouts, interceptor or logging.
 */
package com.sytevo.yaoyao.http;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.sytevo.yaoyao.http.log.DongjiuLogger;
import com.sytevo.yaoyao.http.sign.SignUtil;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {
    /**
     * Connect and read timeout in seconds for getApi and getApi1; exceeding it surfaces in
     * HttpManage as a SocketTimeoutException.
     */
    private static final int TIME_OUT = 120;

    private static String baseUrl(String def) {
        String url = System.getProperty("yaoyao.baseUrl", def);
        return url.endsWith("/") ? url : url + "/";
    }

    public static ApiInterface getApi(final Map<String, Object> finalParams) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(TIME_OUT, TimeUnit.SECONDS);
        // With a map given, every request through this client gets its body replaced, so the map
        // must be mutable and outlive the calls. Later changes the caller makes to the map show up
        // in later requests.
        if (finalParams != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The sign is recomputed for each request and stored into the caller's map
                    // before serialization, so it travels in the JSON body.
                    finalParams.put("sign", SignUtil.getSign());
                    JSONObject object = new JSONObject(finalParams);
                    RequestBody requestBody = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            object.toString());
                    // post() forces the method to POST and discards any original body, so all
                    // calls on this instance send the same parameters.
                    return chain.proceed(chain.request().newBuilder().post(requestBody).build());
                }
            });
        }
        // Added as a network interceptor, it runs after the body rewrite and logs the final
        // request line and response status at BASIC level, without headers or bodies.
        HttpLoggingInterceptor mLoggingInterceptor = new HttpLoggingInterceptor(new DongjiuLogger());
        mLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addNetworkInterceptor(mLoggingInterceptor);

        return new Retrofit.Builder().baseUrl(baseUrl("https://api.app.example"))
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    /**
     * Same as getApi except for the default host and the logger, which writes through
     * HttpLoggingInterceptor's default logger.
     */
    public static ApiInterface getApi1(final Map<String, Object> finalParams) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(TIME_OUT, TimeUnit.SECONDS);
        if (finalParams != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    finalParams.put("sign", SignUtil.getSign());
                    JSONObject object = new JSONObject(finalParams);
                    RequestBody requestBody = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            object.toString());
                    return chain.proceed(chain.request().newBuilder().post(requestBody).build());
                }
            });
        }
        HttpLoggingInterceptor mLoggingInterceptor = new HttpLoggingInterceptor();
        mLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addNetworkInterceptor(mLoggingInterceptor);

        return new Retrofit.Builder().baseUrl(baseUrl("https://oa.service.example"))
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    /**
     * Without timeouts set, OkHttp's defaults apply. Without the interceptor, requests keep their
     * own verb and body, which download and postFile rely on.
     */
    public static ApiInterface getDefApi() {
        return new Retrofit.Builder().baseUrl(baseUrl("https://api.app.example"))
                .client(new OkHttpClient.Builder()
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInterface.class);
    }
}
