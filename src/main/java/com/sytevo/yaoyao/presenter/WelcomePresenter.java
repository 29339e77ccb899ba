/*
 * Sets up the welcome pager when subscribed and makes no requests of its own; unsubscribe only
 * clears the shared disposables.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.WelcomeContract;

/**
 * Description:Welcomepresenter
 * <br/>
 * <br/>
 */
public class WelcomePresenter extends BasePresenterImp<WelcomeContract.View> implements WelcomeContract.Presenter {

    public WelcomePresenter(WelcomeContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        // 初始化viewpager
        mView.initViewPager();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }
}
