/*
 * Declares the information detail contract. The presenter fetches one item by id, and the view
 * shows its title, description and time and loads its content from a URL into a web view. The view
 * also has a swipe setup and a releaseWebView teardown.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityInformationDetailBinding;

public interface InformatinoDetailContract {
    interface View extends BaseView<ActivityInformationDetailBinding> {

        void initTtitle();

        void initWebView();

        /**
         * The content is given as a URL string for the web view, not as body text.
         */
        void showInformationContent(String url);

        void showLoadingView();

        void dismissLoadingView();

        void showDesc(String desc);

        void showTime(String time);

        void showTitle(String title);

        void initSwipe();

        /**
         * Pairs with initWebView as the teardown step of the web view's lifecycle.
         */
        void releaseWebView();
    }

    interface Presenter extends BasePresenter {
        void requestInformationDetail(String id);
    }
}
