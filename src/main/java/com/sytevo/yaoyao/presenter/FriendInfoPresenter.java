/*
 * Drives a friend profile screen. subscribe() asks the view to set itself up, and each request
 * method builds a parameter map holding the stored token, runs one API call through HttpManage and
 * passes the result to the view. Every call mirrors HttpManage's loading flag onto the view and
 * sends the user to login when the token is invalid. Each call also adds its Disposable to
 * mDisposable, so unsubscribe() clears all pending requests together. Friend, blacklist and block
 * changes also post an EventBus Event with a fixed code after success.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.FriendInfoContract;
import com.sytevo.yaoyao.data.FriendInfoData;
import com.sytevo.yaoyao.data.MeasureMatchData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FriendInfoPresenter extends BasePresenterImp<FriendInfoContract.View> implements FriendInfoContract.Presenter {

    public FriendInfoPresenter(FriendInfoContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        // The view is set up in a fixed order: DAO utilities first, then title, events, swipe and
        // both recyclers. It starts with showIsSelf(true) and the right title action hidden, and
        // nothing in this presenter changes either of them later.
        mView.initDaoUtils();
        mView.initTitle();
        mView.initEvent();
        mView.initSwipe();
        mView.initAlbumRecycler();
        mView.initDanymicRecycler();
        mView.showIsSelf(true);
        mView.showTitleRight(false);
    }

    @Override
    public void unsubscribe() {
        // The loading view is dismissed before mDisposable is cleared, because once a request is
        // disposed its own dismiss callback may never arrive and the spinner would stay on screen.
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestFriendInfoData(String TempId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        // The profile id is put into the map exactly as passed, and a HashMap accepts a null value
        // here.
        map.put("id", TempId);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).friendInfo(), new HttpManage.OnHttpListener<FriendInfoData>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(FriendInfoData data) {
                // A null body leaves the screen unchanged, while the loading flag is still handled
                // separately by onShowLoadingView.
                if (data != null) {
                    mView.showView(data);
                }
            }

            // This request, like every other one here, answers an invalid token by routing to
            // login instead of touching the displayed data.
            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestMatch(String memberId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("memberId", memberId);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).measureMatch(), new HttpManage.OnHttpListener<MeasureMatchData>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(MeasureMatchData data) {
                // Only the score from the match reply is used; a null reply shows nothing.
                if (data == null) {
                    return;
                }
                mView.showMatchScore(data.getScore());
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestRejectFriend(String responseId) {
        // Rejecting is the shared friend-apply call with status -1.
        requestDealFriendApply(responseId, -1);
    }

    /**
     * 好友申请处理
     *
     * @param responseId 响应id
     * @param dealStatus 处理状态(1同意 -1拒绝 0申请中)
     */
    private void requestDealFriendApply(String responseId, final int dealStatus) {
        // requestId is always the logged-in member from SharePrefData and responseId is the other
        // party, so one endpoint serves agreeing (1), rejecting (-1) and applying (0). The status
        // is sent as an int.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("status", dealStatus);
        map.put("requestId", SharePrefData.getMemberId());
        map.put("responseId", responseId);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).dealFriendApply(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object data) {
                // The toast and showDealFriendSucess run for every status, but an Event is posted
                // only for the three known values: 1 posts 8, -1 posts 9 and 0 posts 10. The only
                // callers are the three public wrappers, which pass exactly those values.
                mView.showToast("操作成功");
                // 同意添加好友
                if (dealStatus == 1) {
                    EventBus.getDefault().post(new Event(8));
                } else if (dealStatus == -1) {
                    // 拒绝添加好友
                    EventBus.getDefault().post(new Event(9));
                } else if (dealStatus == 0) {
                    // 申请添加好友
                    EventBus.getDefault().post(new Event(10));
                }
                mView.showDealFriendSucess();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestAgreeFriend(String responseId) {
        // Agreeing is the shared friend-apply call with status 1.
        requestDealFriendApply(responseId, 1);
    }

    @Override
    public void reqeustApplyFriend(String responseId) {
        // Applying is the shared friend-apply call with status 0, which posts Event 10 on success.
        requestDealFriendApply(responseId, 0);
    }

    @Override
    public void requestRemoveBlack(String memberId) {
        // Removing from the blacklist sends only the token and the member id, and it posts Event
        // 19 on success.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("memberId", memberId);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).removeBlackList(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object data) {
                mView.showToast("移除黑名单成功");
                EventBus.getDefault().post(new Event(19));
                mView.showDealFriendSucess();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestDeleteFriend(String memberId) {
        // Deleting a friend follows the same pattern as removeBlackList, but calls deleteFriend
        // and posts Event 18.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("memberId", memberId);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).deleteFriend(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object data) {
                mView.showToast("删除好友成功");
                EventBus.getDefault().post(new Event(18));
                mView.showDealFriendSucess();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestAddBlack(String memberId) {
        // Adding to the blacklist calls addBlackList and posts Event 17 on success, then calls the
        // same showDealFriendSucess as the friend calls.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("memberId", memberId);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).addBlackList(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object data) {
                mView.showToast("添加黑名单成功");
                EventBus.getDefault().post(new Event(17));
                mView.showDealFriendSucess();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestBlockDanymic(String memberId, final boolean isBlock) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("memberId", memberId);
        // The flag is sent as the string "1" or "0" under "isImpeach", unlike the int status of
        // the friend calls. For example, isBlock true sends "1".
        map.put("isImpeach", isBlock ? "1" : "0");
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).block(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object data) {
                // The same isBlock flag picks the toast and updates the view's block state before
                // Event 20 is posted. Unlike the friend and blacklist calls, this one does not
                // call showDealFriendSucess.
                mView.showToast(isBlock ? "已屏蔽TA的动态" : "已恢复查看TA的动态");
                mView.freshBlockStatus(isBlock);
                EventBus.getDefault().post(new Event(20));
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }
}
