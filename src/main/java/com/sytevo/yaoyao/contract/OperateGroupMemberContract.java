/*
 * Backs group member selection with two lists: a sectioned list of FriendData with a letter bar,
 * and a list of selected members. The presenter fills the lists in setData and handles taps in
 * onListRecyclerClick. On each tap it adds to or removes from the selected list through the view
 * and reads its size and the current group members.
 */
package com.sytevo.yaoyao.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.databinding.ActivityOperateGroupMemberBinding;

import java.util.List;

public interface OperateGroupMemberContract {
    interface View extends BaseView<ActivityOperateGroupMemberBinding>{

        void initTitle();

        void initSelectedRecylcer();

        void initListRecycler();

        void initEvent();

        void showConfirmText(String confirm);

        void showFriendInfo(String s);

        void initLetterBar();

        int getType();

        void showBottomRecylcer(boolean show);

        /**
         * Entries are SectionEntity wrappers, so section headers and FriendData rows share one
         * list.
         */
        void showListRecycler(List<SectionEntity<FriendData>> list);

        void showEmptyListReycler();

        void showTitle(String s);

        /**
         * Lets the presenter check the selected count, for example before updating the confirm
         * text.
         */
        int getSelectedRecyclerDataSize();

        void selectedRecycleraddData(FriendData friendData);

        void selectedRecyclerRemoveData(FriendData friendData);

        List<FriendData> getGroupMemberData();
    }

    interface Presenter extends BasePresenter{
        void setData();

        /**
         * Fully qualifies android.view.View because the enclosing name View here refers to the
         * nested contract interface.
         */
        void onListRecyclerClick(BaseQuickAdapter adapter, android.view.View view, int position);
    }
}
