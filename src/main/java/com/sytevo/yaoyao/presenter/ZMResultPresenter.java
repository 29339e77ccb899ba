/*
 * Presenter for a result screen that starts no requests of its own and only drives the view's
 * setup.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.ZMResultContract;

public class ZMResultPresenter extends BasePresenterImp<ZMResultContract.View> implements ZMResultContract.Presenter {

    public ZMResultPresenter(ZMResultContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        // Data is set up before the title on each subscribe.
        mView.initData();
        mView.initTitle();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }
}
