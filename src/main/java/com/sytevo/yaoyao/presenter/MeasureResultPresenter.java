/*
 * Fills the result screen on subscribe by setting up the title and showing the result. It starts
 * no requests, so unsubscribe has nothing to release.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.MeasureResultContract;

public class MeasureResultPresenter extends BasePresenterImp<MeasureResultContract.View> implements MeasureResultContract.Presenter {

    public MeasureResultPresenter(MeasureResultContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.showResult();
    }

    @Override
    public void unsubscribe() {
    }
}
