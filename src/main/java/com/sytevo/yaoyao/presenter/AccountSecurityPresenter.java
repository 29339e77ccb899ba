/*
 * Presenter for the account security screen. On subscribe it initialises the view, then shows the
 * phone number read from SharePrefData.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.AccountSecurityContract;
import com.sytevo.yaoyao.data.SharePrefData;

public class AccountSecurityPresenter extends BasePresenterImp<AccountSecurityContract.View> implements AccountSecurityContract.Presenter {

    public AccountSecurityPresenter(AccountSecurityContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        // init runs before showPhone, so the view is set up before the number is written into it.
        mView.init();
        String phone = SharePrefData.getPhone();
        mView.showPhone(phone);
    }

    @Override
    public void unsubscribe() {
        // Clears this presenter's subscriptions, though subscribe here adds none.
        mDisposable.clear();
    }

}
