/*
 * Shows the saved search history. subscribe sets up events and the list, then reads the stored
 * history string, which is parsed with fastjson as a JSON array of strings. A missing or empty
 * string shows the empty state instead.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.SearchContract;
import com.sytevo.yaoyao.data.SharePrefData;

import java.util.List;

public class SearchPresenter extends BasePresenterImp<SearchContract.View> implements SearchContract.Presenter{
    public SearchPresenter(SearchContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initEvent();
        mView.initRecycler();
        getShareData();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    @Override
    public void getShareData() {
        String strData = SharePrefData.getSearchHistory();
        if (TextUtils.isEmpty(strData)) {
            mView.showEmptyRecycler();
        } else {
            List<String> list = JSONArray.parseArray(strData, String.class);
            mView.showRecyclerData(list);
        }
    }
}
