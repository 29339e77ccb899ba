/*
 * Drives the measurement screen. subscribe() sets up the view and fills in the birthday from
 * stored preferences, with person type 1 selected and the result list hidden.
 * reqeustYaoMeasureData() loads today's solar and lunar dates and the list of measure results.
 * requestBalanceData() submits a chosen birthday and calendar options, then shows the result text
 * or, when the text is empty, a pay dialog with the returned cost data. Both requests add their
 * Disposable to mDisposable, which unsubscribe() clears after hiding the loading view.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YaoMeasureContract;
import com.sytevo.yaoyao.data.PayCostData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YaoMeasureData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YaoMeasurePresenter extends BasePresenterImp<YaoMeasureContract.View> implements YaoMeasureContract.Presenter {

    public YaoMeasurePresenter(YaoMeasureContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initEvent();
        mView.initSwipe();
        mView.initRecycler();
        mView.initBirthday(SharePrefData.getBirthday());
        mView.showMeasurePersonType(1);
        // The stored birthday is in seconds, and multiplying by 1000L gives milliseconds for the
        // yyyy-MM-dd HH:mm pattern. A stored 0 formats as the epoch moment in the device's time
        // zone.
        mView.showBirthday(DateFormat.format("yyyy-MM-dd HH:mm",SharePrefData.getBirthday() * 1000L).toString());
        mView.hideMeasureResultList();
    }

    @Override
    public void unsubscribe() {
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void reqeustYaoMeasureData() {

        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());

        Disposable disposable = HttpManage.doHttp(
                ApiManager.getApi(params).yaoMeasure(),
                new HttpManage.OnHttpListener<YaoMeasureData>() {

                    @Override
                    public void onShowLoadingView(boolean isShow) {
                        if (isShow) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(YaoMeasureData data) {

                        if (data == null) return;
                        //公历时间
                        mView.showSolarDay(DateFormat.format("dd", data.getNewDate() * 1000L).toString());
                        mView.showSolarYearMonth(DateFormat.format("yyyy/MM", data.getNewDate() * 1000L).toString());
                        //农历时间
                        mView.showLunarMonthday(data.getLunarCalendar());
                        // The lunar year, month, day and hour parts and the weekday are joined
                        // with tabs.
                        mView.showLunarYearMonthDayWeek(data.getYearZhu() + "\t" + data.getMonthZhi() + "\t" + data.getDayZhu() + "\t" + data.getTimeZhi() + "\t" + data.getWeek());

                        List<YaoMeasureData.MeasureResult> results = data.getResults();
                        // A null or empty result list keeps the list hidden.
                        if (results == null || results.isEmpty()) {
                            mView.hideMeasureResultList();
                        } else {
                            mView.showMeasureResultList(results);
                        }

                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }

                }
        );
        mDisposable.add(disposable);
    }

    @Override
    public void requestBalanceData(long birthday,
                                   int dateType,
                                   int isLeapMonth,
                                   int measureType) {
        // A birthday of 0 means none was chosen, so the user is prompted and no request is sent.
        if (birthday == 0) {
            mView.showToast("请选择出生日期");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("birthday", birthday);
        params.put("dateType", dateType);
        // -1 means no leap-month value, and in that case the key is left out of the request.
        if (isLeapMonth != -1) {
            params.put("isLeapMonth", isLeapMonth);
        }
        params.put("measureType", measureType);

        Disposable disposable = HttpManage.doHttp(
                ApiManager.getApi(params).memberMeasure(),
                new HttpManage.OnHttpListener<PayCostData>() {

                    @Override
                    public void onShowLoadingView(boolean isShow) {
                        if (isShow) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(PayCostData data) {
                        if (data == null) return;
                        // Non-empty result text is shown directly. Otherwise, including when the
                        // text is null, the whole PayCostData goes to the pay dialog.
                        if (!TextUtils.isEmpty(data.getResult())) {
                            mView.showMeasureResult(data.getResult());
                        } else {
                            mView.showPayDialog(data);
                        }
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }
                }
        );
        mDisposable.add(disposable);
    }
}
