/*
 * Only sets up the image view pager in subscribe. It makes no requests, so unsubscribe has nothing
 * to release.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.ViewImageActContract;

public class ViewImageActPresenter extends BasePresenterImp<ViewImageActContract.View> implements ViewImageActContract.Presenter {
    public ViewImageActPresenter(ViewImageActContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initViewPager();
    }

    @Override
    public void unsubscribe() {

    }
}
