/*
 * Declares a topic feed contract on LayoutTitleSwipeRecyclerBinding over YaoTopicListData.YaoTopic
 * items. The Presenter has separate initial-load and load-more requests plus a release count
 * request. The View takes the unread count as an int.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadMoreView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.YaoTopicListData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;

public interface YaoBaContract {
    interface View extends BaseLoadMoreView<LayoutTitleSwipeRecyclerBinding, YaoTopicListData.YaoTopic> {
        void initTitle();

        void initSwipe();

        void initRecycler();

        void freshReleaseUnReadCount(int unReadCount);
    }

    interface Presenter extends BasePresenter {
        void requestYaoBaData();

        void loadMoreYaoBaData();

        void requestReleaseCountData();
    }
}
