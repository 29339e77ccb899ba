/*
 * Declares the group info contract. The presenter loads a group by id, uploads its avatar, edits
 * its info and adds or removes members. It can also exit or destroy the group and apply to join
 * it. The view shows the name, note, avatar and members, and switches owner or member sections,
 * the invite, verify, public and disturb states, and the success results.
 */
package com.sytevo.yaoyao.contract;

import android.content.Context;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.FriendData;
import com.sytevo.yaoyao.data.GroupInfoData;
import com.sytevo.yaoyao.databinding.ActivityGroupInfoBinding;
import com.sytevo.yaoyao.presenter.GroupInfoPresenter;

import java.util.List;

public interface GroupInfoContract {
    interface View extends BaseView<ActivityGroupInfoBinding> {
        void initView();

        void showGroupName(String name);

        void showGroupNote(String note);

        /**
         * showMemberView and showOwnerView take separate booleans, so each section is switched on
         * its own.
         */
        void showMemberView(boolean isShow);

        void showOwnerView(boolean isShow);

        void showMsgDistrub(boolean isDistrub);

        void showLoadingView();

        void dismissLoadingView();

        /**
         * The avatar is typed as Object, so the view must accept whatever type the presenter hands
         * it.
         */
        void showGroupAvatar(Object o);

        void showGroupMembers(List<FriendData> friendList);

        /**
         * Both flags arrive together to update the adapter, while showMemberInvite and
         * showEnterVerify set them one at a time.
         */
        void freshAdapterStatus(boolean memberInvite, boolean enterVerify);

        Context getContext();

        void exitGroupSuccess();

        void showContainer(boolean isShow);

        void modifyGroupInfoSuccess();

        void showMemberInvite(boolean memberInvite);

        void showEnterVerify(boolean enterVerify);

        void showApplyGroupSuccessDialog();

        void showPublicGroup(boolean isPublicGroup);

    }

    interface Presenter extends BasePresenter {

        void requestGroupInfo(String groupId);

        /**
         * Takes the whole GroupInfoData instead of a path or a group id.
         */
        void requestPostAvatar(GroupInfoData groupInfoData);

        /**
         * Friend data comes back through the listener type declared on GroupInfoPresenter, not
         * through a view method.
         */
        void requestFriendData(GroupInfoPresenter.OnGroupInfoPresenterListener listener);

        /**
         * Members are added and removed as whole FriendData lists, so a single call can change
         * several members of the given group.
         */
        void requestDeleteMembers(List<FriendData> deleteList, String groupId);

        void requestAddMembers(List<FriendData> addList, String groupId);

        void requestModifyGroupInfo(GroupInfoData data);

        void requestExitGroup(String groupId);

        void requestDestroyGroup(String groupId);

        void requestApplyJoinGroup(String groupId, String note);
    }
}
