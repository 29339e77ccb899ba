/*
 * Drives a screen with no network calls: subscribe runs the view's initData, initTitle and
 * initEvent in that order, and unsubscribe clears mDisposable.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YCSCostContract;

public class YCSCostPresenter extends BasePresenterImp<YCSCostContract.View> implements YCSCostContract.Presenter {
    public YCSCostPresenter(YCSCostContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initData();
        mView.initTitle();
        mView.initEvent();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }
}
