/*
 * Loads the current member's record when the screen subscribes, hands it to the view and keeps the
 * last result in mYCS for getYCS. The request uses the stored token and member id and shows no
 * loading indicator.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YCSManageContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import java.util.HashMap;
import java.util.Map;

public class YCSManagePresenter extends BasePresenterImp<YCSManageContract.View>
        implements YCSManageContract.Presenter {

    private YCSListData.YCS mYCS;

    public YCSManagePresenter(YCSManageContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initEvent();

        requestYCSInfo();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    @Override
    public void requestYCSInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("memberId", SharePrefData.getMemberId());

        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(map).ycsInfo(),
                new HttpManage.OnHttpListener<YCSListData.YCS>() {

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }

                    @Override
                    public void onShowLoadingView(boolean show) {}

                    public void onSuccess(YCSListData.YCS data) {
                        // Assigned before the null check, so a null reply clears any earlier
                        // record and getYCS then returns null, while the view keeps what it last
                        // showed.
                        mYCS = data;
                        if (data != null) {
                            mView.showViewData(data);
                        }
                    }
                }));
    }

    /**
     * Null until the info request has returned.
     */
    public YCSListData.YCS getYCS() {
        return mYCS;
    }
}
