/*
 * Backs a search screen. The view lists results as plain strings or shows an empty state. The
 * presenter has one data call, getShareData.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.ActivitySearchBinding;

import java.util.List;

public interface SearchContract {
    interface View extends BaseView<ActivitySearchBinding>{

        void initEvent();

        void initRecycler();

        void showEmptyRecycler();

        /**
         * Rows are plain strings, so no richer result model is passed to the view.
         */
        void showRecyclerData(List<String > data);
    }

    interface Presenter extends BasePresenter{
        void getShareData();
    }
}
