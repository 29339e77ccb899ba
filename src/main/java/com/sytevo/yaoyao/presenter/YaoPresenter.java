/*
 * Sets up a tabbed screen's status bar, tabs and view pager in subscribe() and clears mDisposable
 * in unsubscribe(). It makes no requests of its own.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YaoContract;

public class YaoPresenter extends BasePresenterImp<YaoContract.View> implements YaoContract.Presenter{
    public YaoPresenter(YaoContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initStatusbar();
        mView.initTab();
        mView.initViewPage();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }
}
