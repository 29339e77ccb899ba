/*
 * Loads and updates the current user's recommendation and search settings from the server, and
 * turns the returned flags into the view's switches. Both requests use the same listener: it shows
 * or hides loading, sends an invalid token to login, and passes the returned PersonInfoData to
 * setView. Each request's disposable goes into mDisposable, which unsubscribe clears after
 * dismissing loading.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.DistrubContract;
import com.sytevo.yaoyao.data.PersonInfoData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class DistrubPresenter extends BasePresenterImp<DistrubContract.View> implements DistrubContract.Presenter {

    public DistrubPresenter(DistrubContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.init();
    }

    @Override
    public void unsubscribe() {
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestModifyDistrubData(Map<String, Object> paramsMap) {
        // The caller's paramsMap is passed through as given, so any token must already be in it;
        // requestDistrubData, by contrast, adds the token itself.
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(paramsMap).updatePersonInfo(), new HttpManage.OnHttpListener<PersonInfoData>() {
            @Override
            public void onShowLoadingView(boolean showOrDismissLoadingView) {
                if (showOrDismissLoadingView) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(PersonInfoData personInfoData) {
                // The server's updated PersonInfoData goes through the same setView as the initial
                // load, so the switches reflect what the server saved rather than what the user
                // tapped.
                setView(personInfoData);
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestDistrubData() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(paramsMap).distrub(), new HttpManage.OnHttpListener<PersonInfoData>() {
            @Override
            public void onShowLoadingView(boolean showOrDismissLoadingView) {
                if (showOrDismissLoadingView) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(PersonInfoData personInfoData) {
                setView(personInfoData);
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    /**
     * A null response is ignored, so the switches keep whatever state they already had.
     */
    private void setView(PersonInfoData data) {
        if (data != null) {
            int isAllowRecommendToOther = data.getIsAllowRecommendToOther();
            int isAllowRecommendToMeNoLimit = data.getIsAllowRecommendToMeNoLimit();
            int isAllowRecommendToMeLocal = data.getIsAllowRecommendToMeLocal();
            int isAllowSearchMe = data.getIsAllowSearchMe();
            // Only the value 1 counts as on. Any other value, such as 0, 2 or -1, shows the switch
            // as off.
            mView.showMeToOther(isAllowRecommendToOther == 1);
            mView.showNoLimit(isAllowRecommendToMeNoLimit == 1);
            mView.showSameCity(isAllowRecommendToMeLocal == 1);
            mView.showMatchMe(isAllowSearchMe == 1);
            // The combined switch is on if either source is on. For example, noLimit 0 and local 1
            // gives true, while both 0 gives false.
            boolean recommendToMe = isAllowRecommendToMeNoLimit == 1 || isAllowRecommendToMeLocal == 1;
            mView.showToMe(recommendToMe);
        }
    }
}
