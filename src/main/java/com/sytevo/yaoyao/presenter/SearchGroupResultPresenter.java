/*
 * Searches groups by name and shows the matches in one list with no paging. subscribe only
 * prepares the title, swipe and list. requestSearchGroupByKey sends the token plus the key as
 * "name", toggles the loader around the call, and shows either the results or an empty state.
 * Pending requests are held in mDisposable and cancelled in unsubscribe.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.SearchGroupResultContract;
import com.sytevo.yaoyao.data.GroupData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchGroupResultPresenter extends BasePresenterImp<SearchGroupResultContract.View>
        implements SearchGroupResultContract.Presenter {

    public SearchGroupResultPresenter(SearchGroupResultContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.iniTitle();
        mView.initSwipe();
        mView.initRecyler();
    }

    @Override
    public void unsubscribe() {
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestSearchGroupByKey(String key) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("name", key);

        Disposable disposable = HttpManage.doHttp(
                ApiManager.getApi(params).searchGroupList(),
                new HttpManage.OnHttpListener<List<GroupData>>() {
                    @Override
                    public void onShowLoadingView(boolean flag) {
                        if (flag) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(List<GroupData> data) {
                        // A null reply is handled the same way as an empty list.
                        if (data != null && !data.isEmpty()) {
                            mView.showRecyclerData(data);
                        } else {
                            mView.showEmptyRecycler();
                        }
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }
                });
        // Stored so that unsubscribe can cancel the request if the screen closes first.
        mDisposable.add(disposable);

    }
}
