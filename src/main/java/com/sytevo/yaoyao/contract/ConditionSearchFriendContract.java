/*
 * Declares the condition search screen contract. The view opens and closes dialogs for area, age
 * range, education and income, then shows each chosen value. Option lists come from the presenter,
 * and unlike most contracts here they are returned through an HTTP listener supplied by the caller
 * rather than through view methods.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.AreaData;
import com.sytevo.yaoyao.data.BaseInfoData;
import com.sytevo.yaoyao.databinding.ActivityConditionSearchFriendBinding;
import com.sytevo.yaoyao.http.HttpManage;

import java.util.List;

public interface ConditionSearchFriendContract {
    interface View extends BaseView<ActivityConditionSearchFriendBinding> {

        void initEvent();

        void showSearchFriendTitle();

        void showSearchYaoFriendTitle();

        void initDaoUtils();

        void showAreaDialog();

        void dismissAreaDialog();

        void showAgeRangeDialog();

        void dismissAgeRangeDialog();

        void showEducationDialog();

        void dismissEducationDialog();

        void showIncomeDialog();

        void dismissIncomeDialog();

        void showLoadingView();

        void dismissLoadingView();

        /**
         * Sex is passed as an int code, not as text.
         */
        void showChoiseSex(int sex);

        void showArea(String area);

        /**
         * The start and end of the age range are passed as two separate strings.
         */
        void showAgeRange(String start, String end);

        void showEducation(String education);

        void showIncome(String income);

        /**
         * This is the only getter in the contract; it returns an int that tells the two title
         * variants apart.
         */
        int getType();
    }

    interface Presenter extends BasePresenter {
        /**
         * The caller passes both the lookup value and the OnHttpListener, so the resulting
         * BaseInfoData list goes to that callback instead of to a method on the view.
         */
        void requestBaseData(String value, HttpManage.OnHttpListener<List<BaseInfoData>> listener);

        void requestAreaData(HttpManage.OnHttpListener<List<AreaData>> listener);
    }
}
