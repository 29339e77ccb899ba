/*
 * Runs an ApiInterface Flowable on the io scheduler and delivers results on the Android main
 * thread. The BaseData envelope is routed to an OnHttpListener: status 1 calls onSuccess with the
 * data, status -1 calls onTokenInvalid and then onFailed, and any other status calls onFailed with
 * the server message. Transport and parsing errors are mapped to fixed user-facing messages. The
 * loading view is shown on subscribe and hidden before any result callback. The returned
 * Disposable lets the caller cancel the request.
 */
package com.sytevo.yaoyao.http;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.sytevo.yaoyao.data.BaseData;
import com.sytevo.yaoyao.util.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;
import org.reactivestreams.Subscription;

public class HttpManage {
    private static final String TAG = HttpManage.class.getSimpleName();
    public static <T> Disposable doHttp(Flowable<BaseData<T>> flowable, final OnHttpListener<T> listener) {
        // onBackpressureLatest keeps only the newest envelope if the main thread falls behind.
        // Because subscribeOn signals onSubscribe on the subscribing thread,
        // onShowLoadingView(true) runs on whichever thread calls doHttp.
        return flowable.onBackpressureLatest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        listener.onShowLoadingView(true);
                        Log.d(TAG,"*********doOnSubscribe***********");
                    }
                })
                .subscribe(new Consumer<BaseData<T>>() {
                    @Override
                    public void accept(BaseData<T> tBaseData) throws Exception {
                        Log.d(TAG,"*********doOnNext***********");
                        listener.onShowLoadingView(false);
                        if(tBaseData!=null){
                            // For example, a status of 1 with a null data field still calls
                            // onSuccess, passing null.
                            if(tBaseData.getStatus() == 1){
                                listener.onSuccess(tBaseData.getData());
                            }else if(tBaseData.getStatus() == -1){
                                // A token failure reaches the listener twice, so with the default
                                // onFailed the server message is also toasted.
                                listener.onTokenInvalid();
                                listener.onFailed(tBaseData.getMessage());
                            }else{
                                listener.onFailed(tBaseData.getMessage());
                            }
                        }else{
                            // Covers an envelope that arrived as null.
                            listener.onFailed("服务器数据异常");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        listener.onShowLoadingView(false);
                        Log.d(TAG,"*********doOnError***********："+e.getLocalizedMessage());
                        // HttpException is raised for non-2xx responses. A listener exception
                        // thrown inside onSuccess or onFailed also ends up in this consumer,
                        // usually under the last branch.
                        if (e instanceof HttpException) {
                            listener.onFailed("网络连接失败，请检查网络");
                        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                            listener.onFailed("服务器连接异常");
                        } else if (e instanceof SocketTimeoutException) {
                            // Raised when a call exceeds ApiManager's 120-second connect or read
                            // timeout.
                            listener.onFailed("连接超时，请稍后再试");
                        } else if (e instanceof JsonParseException
                                || e instanceof JSONException
                                || e instanceof ParseException) {
                            // Covers Gson failures while converting the response, as well as JSON
                            // or parse errors raised further down the chain.
                            listener.onFailed("数据解析异常");
                        } else {
                            listener.onFailed("未知错误");
                        }
                    }
                });
    }

    /**
     * Callers subclass this for each request. onFailed defaults to a toast and may be overridden,
     * while the other three callbacks must be supplied.
     */
    public static abstract class OnHttpListener<T> {

        public abstract void onShowLoadingView(boolean show);

        protected void onFailed(String msg) {
            ToastUtils.show(msg);
        }

        public abstract void onSuccess(T data);

        protected abstract void onTokenInvalid();
    }
}
