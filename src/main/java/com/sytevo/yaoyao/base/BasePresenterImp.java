package com.sytevo.yaoyao.base;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the view and the requests started for it. Subclasses add each request to mDisposable and
 * clear it in their unsubscribe().
 */
public abstract class BasePresenterImp<V extends BaseView> implements BasePresenter {

    protected V mView;
    protected CompositeDisposable mDisposable;

    public BasePresenterImp(V view) {
        this.mView = view;
        this.mDisposable = new CompositeDisposable();
    }
}
