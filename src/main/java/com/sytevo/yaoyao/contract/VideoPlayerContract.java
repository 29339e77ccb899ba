/*
 * Declares a video player contract. The Presenter downloads from a URL string, and the View has a
 * downloadSuccess callback that takes a path string.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;

public interface VideoPlayerContract {
    interface View extends BaseView {
        void initTitle();

        void initVideo();

        void initData();

        void downloadSuccess(String path);
    }

    interface Presenter extends BasePresenter {
        void downloadVideo(String videoUrl);
    }
}
