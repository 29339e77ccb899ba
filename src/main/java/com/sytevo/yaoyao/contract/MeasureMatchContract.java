/*
 * Backs a screen that scores a match between two birthdays. The view collects both dates through
 * dialogs and shows them as strings. The presenter takes both as long times and hands back a score
 * string through showScore. The view has paired start and stop calls for a rotating image.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivityMeasureMatchBinding;

public interface MeasureMatchContract {
    interface Presenter extends BasePresenter{
        /**
         * Both arguments are long time values, while the view shows birthdays as strings.
         */
        void requestMeasureMatch(long yourTime, long otherTime);
    }

    interface View extends BaseView<ActivityMeasureMatchBinding>{
        void initTitle();

        void initEvent();

        void showYourBirthday(String birthday);

        void initYourBirthday(long l);

        void showOtherBirthday(String birthday);

        void stopRotateImage();

        void startRotateImage();

        void showScore(String score);

        void showYourBirthdayDialog();

        void showOtherBirthdayDialog();
    }
}
