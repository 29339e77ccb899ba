/*
 * Runs the match-score screen. subscribe sets up the view and shows the stored birthday.
 * requestMeasureMatch clears the old score, posts both birthdays with the token, holds the
 * response back by TIME, and then shows the score while a rotating image marks the loading state.
 */
package com.sytevo.yaoyao.presenter;

import android.text.format.DateFormat;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.MeasureMatchContract;
import com.sytevo.yaoyao.data.MeasureMatchData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MeasureMatchPresenter extends BasePresenterImp<MeasureMatchContract.View> implements MeasureMatchContract.Presenter {

    /**
     * Each match response is held back 3000 ms before it reaches the listener.
     */
    private static final long TIME = 3 * 1000;

    public MeasureMatchPresenter(MeasureMatchContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initEvent();
        mView.initYourBirthday(SharePrefData.getBirthday());
        // The stored birthday is in seconds. Casting to long before multiplying avoids int
        // overflow, so 1,500,000,000 becomes 1,500,000,000,000 ms.
        mView.showYourBirthday(DateFormat.format("yyyy-MM-dd HH:mm", (long) SharePrefData.getBirthday() * 1000).toString());
    }

    @Override
    public void unsubscribe() {
        // Stops the rotation explicitly before cancelling, so the image does not keep spinning
        // after the screen goes away.
        mView.stopRotateImage();
        mDisposable.clear();
    }

    @Override
    public void requestMeasureMatch(long myBirthday, long taBirthday) {
        // The previous score is cleared first, so a null response leaves the score empty rather
        // than stale.
        mView.showScore(null);
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("token", SharePrefData.getToken());
        paraMap.put("myBirthday", myBirthday);
        paraMap.put("taBirthday", taBirthday);
        Disposable d = HttpManage.doHttp(ApiManager.getApi(paraMap).measureMatch().delay(TIME, TimeUnit.MILLISECONDS), new HttpManage.OnHttpListener<MeasureMatchData>() {
            @Override
            public void onShowLoadingView(boolean showLoading) {
                if (showLoading) {
                    mView.startRotateImage();
                } else {
                    mView.stopRotateImage();
                }
            }

            @Override
            public void onSuccess(MeasureMatchData data) {
                if (data != null) {
                    mView.showScore(data.getScore());
                }
            }

            @Override
            protected void onTokenInvalid() {
                // An invalid token sends the user to login.
                mView.goLogin();
            }
        });
        mDisposable.add(d);
    }
}
