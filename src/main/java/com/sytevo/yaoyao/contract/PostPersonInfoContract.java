/*
 * Collects first-time profile details: gender, nickname, birthday, signature and avatar. The
 * presenter uploads the avatar, reporting back through updateAvatarUrl. It then submits the
 * details and logs into chat with a token, which leads to loginSuccess.
 */
package com.sytevo.yaoyao.contract;

import android.content.Context;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityPostPersonInfoBinding;

public interface PostPersonInfoContract {
    interface View extends BaseView<ActivityPostPersonInfoBinding>{
        void init();

        void showMale();

        void showFemale();

        void showBirthdayDialog();

        Context getContext();

        void updateAvatarUrl(String url);

        void dismissBirthdayDialog();

        void loginSuccess();

        /**
         * A single boolean call both shows and hides the loading view, instead of the separate
         * show and dismiss pair used elsewhere.
         */
        void showLoadingView(boolean show);

        void showAlbumDialog();
    }
    interface Presenter extends BasePresenter{
        /**
         * Gender is an int and the birthday a long.
         */
        void requestUpdateInfo(int gender,String nick,long birthday,String words);

        void requestPostAvatar(String avatar);

        void requestLoginChat(String chatToken);
    }
}
