/*
 * Sets up its view's event handlers and status bar on subscribe and clears tracked requests on
 * unsubscribe; it sends no requests itself.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.DiscoverContract;

public class DiscoverPresenter extends BasePresenterImp<DiscoverContract.View> implements DiscoverContract.Presenter {


    public DiscoverPresenter(DiscoverContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initEvent();
        mView.initStatusbar();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

}
