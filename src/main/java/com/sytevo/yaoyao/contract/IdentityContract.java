/*
 * Declares the identity verification contract. The presenter uploads a single image, saves the
 * certificate id with its front and back images, and fetches the existing identity info. The view
 * shows a photo dialog, refreshes the front and back previews from file paths, and switches
 * between an editable form and a read-only IdentityInfoData view.
 */
package com.sytevo.yaoyao.contract;

import android.content.Context;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.IdentityInfoData;
import com.sytevo.yaoyao.databinding.ActivityIdentityBinding;
import com.sytevo.yaoyao.presenter.IdentityPresenter;

public interface IdentityContract {
    interface View extends BaseView<ActivityIdentityBinding> {
        void init();

        void showPhotoDialog();

        void freshFrontImage(String filePath);

        void freshBackImage(String filePath);

        void showIdentitySucess();

        void showLoadingView();

        void dismissLoadingView();

        Context getContext();

        /**
         * showCanEditView and showCannotEditView are the two display states, and only the
         * read-only one receives IdentityInfoData.
         */
        void showCanEditView();

        void showCannotEditView(IdentityInfoData infoData);

        void showBack();
    }

    interface Presenter extends BasePresenter {
        /**
         * Each image is uploaded on its own, and the result goes to the listener type declared on
         * IdentityPresenter.
         */
        void requestPostImage(String imagePath, IdentityPresenter.OnIdentityPresenterListener listener);

        /**
         * The front and back values are strings passed together with the certificate id.
         */
        void requestSaveImage(String certId, String certFront, String certBack);

        void requestGetIdentityInfo();
    }
}
