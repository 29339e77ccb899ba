/*
 * Declares a paged list contract for YCSListData.YCS items on LayoutTitleSwipeRecyclerBinding. The
 * Presenter requests a page given as a String, reads and updates a free status, and fetches an
 * intro. The View has a head view plus setters for a free description and an intro.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadMoreView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;

public interface YCSListContract {
    interface View extends BaseLoadMoreView<LayoutTitleSwipeRecyclerBinding, YCSListData.YCS> {
        void initTitle();

        void initSwipe();

        void initRecycler();

        void initData();

        void initHeadView();

        void showFreeDesc(String desc);

        void showIntro(String intro);
    }

    interface Presenter extends BasePresenter {
        void requestYcsList(String page);

        void requestFreeYCStatus();

        void requestUpdateFreeStatus();

        void requestIntro();
    }
}
