/*
 * Binds a system message list View on LayoutTitleSwipeRecyclerBinding to a Presenter with one
 * parameterless request. Results reach the View as a MessageData.Message list, with a separate
 * empty-state method and a loading show/dismiss pair.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.MessageData;
import com.sytevo.yaoyao.databinding.LayoutTitleSwipeRecyclerBinding;

import java.util.List;

public interface SystemMsgContract {
    interface Presenter extends BasePresenter {
        void requestSystemMsgData();
    }

    interface View extends BaseView<LayoutTitleSwipeRecyclerBinding> {
        void initTitle();

        void initSwipe();

        void initRecycler();

        void showLoadingView();

        void dismissLoadingView();

        void showSystemMessageList(List<MessageData.Message> list);

        void showSystemMessageEmpty();
    }
}
