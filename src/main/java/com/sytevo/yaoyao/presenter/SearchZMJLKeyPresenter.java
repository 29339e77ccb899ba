/*
 * Fetches a keyword list for a given type and key, sorts it by the first pinyin letter of each
 * keyword name, and passes it to the view. subscribe only sets up the screen. Each request passes
 * the loading flag straight to the view and adds its Disposable to mDisposable, which unsubscribe
 * clears. A null reply or an empty list shows the empty state.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.SearchZMJLKeyContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.ZMListData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.PinYinUtils;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchZMJLKeyPresenter extends BasePresenterImp<SearchZMJLKeyContract.View> implements
        SearchZMJLKeyContract.Presenter {

    public SearchZMJLKeyPresenter(SearchZMJLKeyContract.View view) {
        super(view);
    }

    @Override
    public void requestSearchKeyLit(String type, String key) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("type", type);
        // The key argument is sent under the parameter name keyId.
        params.put("keyId", key);
        Disposable disposable = HttpManage.doHttp(
                ApiManager.getApi(params).zmjlKeyList(),
                new HttpManage.OnHttpListener<ZMListData>() {
                    @Override
                    public void onShowLoadingView(boolean flag) {
                        mView.showLoadingView(flag);
                    }

                    @Override
                    public void onSuccess(ZMListData data) {
                        if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                            List<ZMListData.ZMKey> lists = data.getList();
                            // Sorts the reply's list in place by the string PinYinUtils gives for
                            // each name, compared with String.compareTo. Names with different
                            // first letters therefore fall in alphabetical order. Any pair
                            // containing a null entry compares as equal.
                            Collections.sort(lists, new Comparator<ZMListData.ZMKey>() {
                                @Override
                                public int compare(ZMListData.ZMKey key1, ZMListData.ZMKey key2) {
                                    if (key1 != null && key2 != null) {
                                        String pinyin1 = PinYinUtils.getFirshLetter(key1.getKeyName());
                                        String pinyin2 = PinYinUtils.getFirshLetter(key2.getKeyName());
                                        return pinyin1.compareTo(pinyin2);
                                    }
                                    return 0;
                                }
                            });
                            mView.showNewData(lists);
                        } else {
                            mView.showEmptyList();
                        }
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void subscribe() {
        mView.initData();
        mView.initTitle();
        mView.initSearch();
        mView.initSwipe();
        mView.initRecycle();
        mView.initEvent();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }
}
