/*
 * Publishes a dynamic post made of selected images and a topic string. The view sets up photo
 * picking, the image list and its footer, and exposes a Context for that work. The presenter sends
 * all paths and the topic in one call, which the view follows with showAddDynamicSuccess.
 */
package com.sytevo.yaoyao.contract;

import android.content.Context;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityReleaseDynamicBinding;

import java.util.List;

public interface ReleaseDynamicContract {

    interface Presenter extends BasePresenter{
        /**
         * Takes the selected local paths and the topic together.
         */
        void requestReleaseDynamic(List<String> pahts, String topic);
    }

    interface View extends BaseView<ActivityReleaseDynamicBinding>{
        void initTitle();

        void initRecycler();

        void showEmptyRecyler();

        void initFooter();

        void showLoadingView();

        void dismissLoadingView();

        void showAddDynamicSuccess();

        void initPhotoUtilts();

        Context getContext();

        /**
         * Opens the picker, whose results become the paths sent with requestReleaseDynamic.
         */
        void showPhotoSelectDialog();
    }
}
