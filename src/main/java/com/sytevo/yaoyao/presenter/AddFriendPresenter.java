/*
 * Presenter for the add-friend screen. Subscribing only sets up the view; unsubscribing clears the
 * disposable container.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.AddFriendContract;

public class AddFriendPresenter extends BasePresenterImp<AddFriendContract.View> implements AddFriendContract.Presenter {

    public AddFriendPresenter(AddFriendContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initView();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

}
