/*
 * Declares the create-group screen contract. The presenter creates a group from a name and note,
 * and it handles an avatar given as a local path. The view shows a photo dialog and the chosen
 * avatar, reports success, and exposes its Context.
 */
package com.sytevo.yaoyao.contract;

import android.content.Context;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityCreateGroupBinding;

public interface CreateGroupContract {

    interface Presenter extends BasePresenter {
        void requestCreateGroup(String name, String note);

        /**
         * The avatar is given as a file path string, not as image data.
         */
        void requestGroupAvatar(String avatarPath);
    }

    interface View extends BaseView<ActivityCreateGroupBinding> {
        void initTitle();

        void initEvent();

        void showLoadingView();

        void dismissLoadingView();

        void initPhotoUtils();

        void showCreateGroupSucess();

        /**
         * The avatar is typed as Object, so the view must handle whatever type the presenter
         * passes.
         */
        void showGroupAvatar(Object o);

        void showPhotoDialog();

        /**
         * Exposes the view's Android Context to its collaborators.
         */
        Context getContext();
    }
}
