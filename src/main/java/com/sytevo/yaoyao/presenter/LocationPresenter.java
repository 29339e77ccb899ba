/*
 * Sets up the location screen only: subscribe has the view init events, title, list and swipe
 * before starting location, and unsubscribe clears mDisposable.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.LocationContract;

public class LocationPresenter extends BasePresenterImp<LocationContract.View> implements LocationContract.Presenter {

    public LocationPresenter(LocationContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initEvent();
        mView.initTitle();
        mView.initRecycler();
        mView.initSwipe();
        mView.requestLocation();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }
}
