/*
 * Sets up one shared editing screen according to the view's type code and builds the Intent it
 * returns. Types 1 to 6 each choose a different editing view. The edited text goes back under the
 * "content" extra, taken from the nick field for types 1 and 3 and from the words field for types
 * 2, 4, 5 and 6.
 */
package com.sytevo.yaoyao.presenter;

import android.content.Intent;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.ModifyInfoContract;

public class ModifyInfoPresenter extends BasePresenterImp<ModifyInfoContract.View>
        implements ModifyInfoContract.Presenter {

    public ModifyInfoPresenter(ModifyInfoContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        setView();
    }

    public void setView()
    {
        // A type outside 1 to 6 matches no branch, so no editing view is shown.
        if (mView.getType() == 1) {
            mView.showModifyNickView();
        } else if (mView.getType() == 2) {
            mView.showModifyWordsView();
        } else if (mView.getType() == 3) {
            mView.showModifyGroupName();
        } else if (mView.getType() == 4) {
            mView.showModifyGroupNote();
        } else if (mView.getType() == 5) {
            mView.showInputGroupApplyView();
        } else if (mView.getType() == 6) {
            mView.showYcsIntroView();
        }
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    @Override
    public Intent getResultIntent() {
        Intent intent = new Intent();
        if (mView.getType() == 1 || mView.getType() == 3) {
            intent.putExtra("content", mView.getBinding().getNick());
        } else if (mView.getType() == 2 || mView.getType() == 4 || mView.getType() == 5 || mView.getType() == 6) {
            intent.putExtra("content", mView.getBinding().getWords());
        }
        // For any other type the Intent carries no "content" extra.
        return intent;
    }
}
