/*
 * Declares the friend profile contract. The presenter loads a member's FriendInfoData and match
 * score, and it applies, agrees to, rejects and deletes friendships, adds and removes blacklist
 * entries and blocks dynamics. The view renders the profile with its dynamic and album recyclers,
 * and switches the title action by friend status and by whether the profile is the user's own.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.data.FriendInfoData;
import com.sytevo.yaoyao.databinding.ActivityFriendInfoBinding;

public interface FriendInfoContract {
    interface View extends BaseView<ActivityFriendInfoBinding> {

        void initDaoUtils();

        void initTitle();

        void initDanymicRecycler();

        void initAlbumRecycler();

        void showView(FriendInfoData friendInfoData);

        /**
         * Takes a boolean friend flag that selects which title action is shown.
         */
        void showTitleRight(boolean isFriend);

        void showDealFriendSucess();

        void showLoadingView();

        void dismissLoadingView();

        void showMatchScore(String matchScore);

        void initSwipe();

        void initEvent();

        void showIsSelf(boolean self);

        /**
         * Receives the block state as a boolean after it changes.
         */
        void freshBlockStatus(boolean status);
    }

    interface Presenter extends BasePresenter {
        void requestFriendInfoData(String memberId);

        void reqeustApplyFriend(String memberId);

        void requestDeleteFriend(String memberId);

        void requestAddBlack(String memberId);

        void requestRejectFriend(String memberId);

        void requestAgreeFriend(String memberId);

        void requestMatch(String memberId);

        /**
         * The boolean sets the block on or off, so one method covers both directions.
         */
        void requestBlockDanymic(String memberId, boolean blocked);

        void requestRemoveBlack(String memberId);
    }
}
