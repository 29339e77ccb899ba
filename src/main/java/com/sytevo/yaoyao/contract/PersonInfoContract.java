/*
 * Edits the user's profile. Most fields use a show dialog and dismiss dialog pair on the view. The
 * presenter saves the whole PersonInfoData and uploads an avatar file. Area and base-info lookups
 * return through listener callbacks rather than through view methods. The view also exposes a
 * Context and a DaoUtils instance to the presenter.
 */
package com.sytevo.yaoyao.contract;

import android.content.Context;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.daomanager.DaoUtils;
import com.sytevo.yaoyao.data.AreaData;
import com.sytevo.yaoyao.data.BaseInfoData;
import com.sytevo.yaoyao.data.PersonInfoData;
import com.sytevo.yaoyao.databinding.ActivityPersonInfoBinding;
import com.sytevo.yaoyao.http.HttpManage;

import java.util.List;

public interface PersonInfoContract {
    interface Presenter extends BasePresenter {
        /**
         * Delivers results to the passed OnHttpListener, not to a view method, so the caller
         * decides where the area list goes.
         */
        void requestAreaData(HttpManage.OnHttpListener<List<AreaData>> listener);

        /**
         * The title string picks which base-info list to fetch, and the result goes to the given
         * listener.
         */
        void requestBaseData(String title, HttpManage.OnHttpListener<List<BaseInfoData>> listener);

        /**
         * Sends every field at once in one PersonInfoData object.
         */
        void requestModifyPersonInfo(PersonInfoData personInfoData);

        void requestPostAvatar(String avatarPath);

    }

    interface View extends BaseView<ActivityPersonInfoBinding> {

        void dismissAreaDialog();

        void showSexDialog();

        void showAreaDialog();

        void showIncomeDialog();

        void showEducationDailog();

        void dismissSexDialog();

        void showIncome(String income);

        void dismissIncomeDialog();

        void showEducation(String education);

        void dismissEducationDialog();

        void initTitle();

        /**
         * Takes sex as an int and birthday as a long, so the view formats them for display.
         */
        void showSex(int sex);

        void freshAvatar(String avatarPath);

        void showNick(String nick);

        void showId(String id);

        void showBirthdayDialog();

        void showBirthday(long birthday);

        void showArea(String area);

        void showWords(String words);

        void goModifyNick();

        void goModifyWords();

        void showPhone(String phone);

        /**
         * The photo dialog has no matching dismiss call, unlike the sex, area, income, education
         * and birthday dialogs.
         */
        void showPhotoDialog();

        void initPhotoUtils();

        void goAlbum();

        void goCamera();

        Context getContext();

        /**
         * Returns DaoUtils from the view so the presenter can use it without creating its own.
         */
        DaoUtils initDaoUtils();

        void dismissBirthdayDialog();

        void saveScucess();

        void showLoadingView();

        void dismissLoadingView();
    }
}
