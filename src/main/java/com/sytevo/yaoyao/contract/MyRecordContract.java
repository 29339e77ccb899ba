/*
 * A view with title, events and a count, and a presenter whose one request supplies the number
 * shown by freshCount.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityMyRecordBinding;

public interface MyRecordContract {
    interface View extends BaseView<ActivityMyRecordBinding>{
        void initTitle();

        void initEvent();

        void freshCount(int count);
    }

    interface Presenter extends BasePresenter{
        /**
         * The presenter's single request, whose result the view shows through freshCount.
         */
        void requestReleaseUnReadCount();
    }
}
