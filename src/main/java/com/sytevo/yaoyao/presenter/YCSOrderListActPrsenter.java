/*
 * Sets up a tabbed order screen only through view init calls. It makes no requests, so unsubscribe
 * has nothing to release.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YCSOrderListActContract;

public class YCSOrderListActPrsenter extends BasePresenterImp<YCSOrderListActContract.View>
        implements YCSOrderListActContract.Presenter {

    public YCSOrderListActPrsenter(YCSOrderListActContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initData();
        mView.initTitle();
        mView.initTab();
        mView.initViewPager();
    }

    @Override
    public void unsubscribe() {

    }
}
