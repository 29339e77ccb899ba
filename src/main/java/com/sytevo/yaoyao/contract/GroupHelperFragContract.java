/*
 * Declares the group helper fragment contract on LayoutSwipeRecyclerContract. The view refreshes
 * or appends group apply items and toggles swipe and load-more. The presenter accepts an applicant
 * into a group and fetches apply data by page number.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.GroupHelperData;

import java.util.List;

public interface GroupHelperFragContract extends LayoutSwipeRecyclerContract {
    /**
     * Widens the inherited swipe and recycler view with paging methods.
     */
    interface View extends LayoutSwipeRecyclerContract.View {
        void freshRecylcerData(List<GroupHelperData.GroupHelper> groupHelperData);

        void showLoadMoreEnd();

        void showLoadMoreComplete();

        void showMoreRecycleData(List<GroupHelperData.GroupHelper> groupHelperData);

        void showLoadMoreEnable(boolean enable);

        void showSwipeEnable(boolean enable);
    }


    interface Presenter extends BasePresenter {
        void requestAccepteGroup(String groupId, String memberId);

        /**
         * Refreshing and loading more both take an explicit page, so the caller keeps track of the
         * page count.
         */
        void FreshGroupApplyData(int page);

        void loadMoreGroupApplyData(int page);
    }
}
