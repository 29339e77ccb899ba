/*
 * One view serves several editing modes, each with its own show call. The presenter reads the
 * entered text through getContent and the int from getType, then builds a result Intent.
 */
package com.sytevo.yaoyao.contract;

import android.content.Intent;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityModifyInfoBinding;

public interface ModifyInfoContract {
    interface View extends BaseView<ActivityModifyInfoBinding>{
        void showModifyNickView();
        void showInputGroupApplyView();
        void showModifyWordsView();
        void showModifyGroupName();
        void showModifyGroupNote();
        void showYcsIntroView();

        void freshWordsCount(String s);

        String getContent();

        void showBack();

        void showToast(String hint);

        void showSaveSuccess();

        /**
         * The int the presenter reads to tell which editing mode is active.
         */
        int getType();
    }

    interface Presenter extends BasePresenter{
        /**
         * The presenter builds the Intent returned from the screen, carrying what was edited.
         */
        Intent getResultIntent();
    }
}
