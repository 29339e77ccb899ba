/*
 * Drives a friend-search filter screen: it picks the title by view type, sets up helpers, and
 * fetches the filter option lists (base data and areas). The view supplies the listeners for those
 * requests, so this presenter only tracks each request's Disposable and never touches the result.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.ConditionSearchFriendContract;
import com.sytevo.yaoyao.data.AreaData;
import com.sytevo.yaoyao.data.BaseInfoData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConditionSearchFriendPresenter extends BasePresenterImp<ConditionSearchFriendContract.View> implements ConditionSearchFriendContract.Presenter {

    public ConditionSearchFriendPresenter(ConditionSearchFriendContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        // Type 1 selects the friend-search title, and any other value falls through to the second
        // title.
        if (mView.getType() == 1) {
            mView.showSearchFriendTitle();
        } else {
            mView.showSearchYaoFriendTitle();
        }
        mView.initDaoUtils();
        mView.initEvent();
    }

    @Override
    public void unsubscribe() {
        // All four option dialogs and the loading view are dismissed before the requests are
        // cleared.
        mView.dismissAgeRangeDialog();
        mView.dismissAreaDialog();
        mView.dismissEducationDialog();
        mView.dismissIncomeDialog();
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestBaseData(String parentId, HttpManage.OnHttpListener<List<BaseInfoData>> onHttpListener) {
        Map<String, Object> parameter = new HashMap<>();
        // The parentId argument is sent under the key type, and unlike the other presenters'
        // requests no token is added.
        parameter.put("type", parentId);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(parameter).baseData(), onHttpListener);
        mDisposable.add(disposable);
    }

    @Override
    public void requestAreaData(HttpManage.OnHttpListener<List<AreaData>> onHttpListener) {
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(null).areaData(), onHttpListener);
        mDisposable.add(disposable);
    }
}
