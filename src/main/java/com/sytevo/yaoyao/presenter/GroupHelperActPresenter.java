/*
 * Presenter for a titled tab-and-pager screen, typed on LayoutTitleTabViewPagerContract.View.
 * subscribe() builds the title, the tabs and then the pager, and unsubscribe() only clears
 * mDisposable.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.GroupHelperActContract;
import com.sytevo.yaoyao.contract.LayoutTitleTabViewPagerContract;

public class GroupHelperActPresenter extends BasePresenterImp<LayoutTitleTabViewPagerContract.View> implements GroupHelperActContract.Presenter {

    public GroupHelperActPresenter(LayoutTitleTabViewPagerContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initTab();
        mView.initViewPager();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }
}
