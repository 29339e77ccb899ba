/*
 * Pairs a view that sets up its title, fragments, loading view and intro with a presenter that
 * requests the intro for a given zmType.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;

public interface YaoMathcMeasureContract {

    interface View extends BaseView {
        void initTitle();
        void initFragment();
        void showLoadingView(boolean clickFresh);
        void showIntro(String introUrl);
    }

    interface Presenter extends BasePresenter {
        void requestIntro(String zmType);
    }

}
