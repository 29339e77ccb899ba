/*
 * Declares the do-not-disturb settings contract. The presenter loads the settings and sends
 * changes, and the view reflects each setting as an open or closed boolean switch, with loading
 * indicators around the calls.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityDistrubBinding;

import java.util.Map;

public interface DistrubContract {
    interface View extends BaseView<ActivityDistrubBinding> {

        void init();

        void showNoLimit(boolean isOpen);

        void showSameCity(boolean isOpen);

        void showMatchMe(boolean isOpen);

        void showMeToOther(boolean isOpen);

        void showToMe(boolean isOpen);

        void showLoadingView();

        void dismissLoadingView();
    }

    interface Presenter extends BasePresenter {
        void requestDistrubData();

        /**
         * Changes travel as an untyped map of names to values rather than as fixed parameters, so
         * the caller decides which settings the map holds.
         */
        void requestModifyDistrubData(Map<String, Object> disturbMap);
    }
}
