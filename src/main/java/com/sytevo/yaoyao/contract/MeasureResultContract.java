/*
 * Pairs an empty presenter with a view that sets its title and shows a result.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityMeasureResultBinding;

public interface MeasureResultContract {
    interface Presenter extends BasePresenter{

    }

    interface View extends BaseView<ActivityMeasureResultBinding>{
        void initTitle();

        /**
         * Takes no argument, so the view must already hold the result it displays.
         */
        void showResult();
    }
}
