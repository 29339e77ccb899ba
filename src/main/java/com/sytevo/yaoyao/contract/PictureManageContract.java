/*
 * Lists pictures for management. The presenter queries them through a ContentResolver that the
 * caller supplies. The view shows the resulting PictureUtils.IPicture list or an empty state.
 */
package com.sytevo.yaoyao.contract;

import android.content.ContentResolver;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityPictureManagerBinding;
import com.sytevo.yaoyao.util.PictureUtils;

import java.util.List;

public interface PictureManageContract {
    interface View extends BaseView<ActivityPictureManagerBinding>{

        void initTitle();

        void initRecycler();

        void initSwipe();

        void showEmptyRecycler();

        void showRcycler(List<PictureUtils.IPicture> iPictures);

        void showLoadingView();

        void dismissLoadingView();
    }

    interface Presenter extends BasePresenter{
        /**
         * Takes the ContentResolver as an argument, so the presenter itself needs no Android
         * context.
         */
        void requestPictures(ContentResolver contentResolver);
    }
}
