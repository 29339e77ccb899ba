/*
 * Loads a paged feed of one member's posts and handles commenting, replying, and deleting posts or
 * comments in that feed. subscribe must run first: it captures the member id used by every later
 * list request and titles the screen, using a fixed label when that id equals the stored logged-in
 * id. Paging state lives in mCurrent and mMax: a refresh resets to page 1, load-more advances one
 * page, and each response overwrites both with the server's values. Each request sends the stored
 * token, adds its Disposable to mDisposable, and sends the view to login when the token is
 * reported invalid.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.FriendDynamicContract;
import com.sytevo.yaoyao.data.DynamicListData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendDynamicPresenter extends BasePresenterImp<FriendDynamicContract.View> implements FriendDynamicContract.Presenter {

    /**
     * mCurrent is the page last requested or returned, and mMax is the server's page count. Both
     * start at 0, so load-more does nothing until a first page has loaded.
     */
    private int mCurrent, mMax;
    /**
     * This is null until subscribe reads it from the view.
     */
    private String mMemberId;

    public FriendDynamicPresenter(FriendDynamicContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mMemberId = mView.getMemberId();
        mView.initStatusbarHeight();
        mView.initEvent();
        mView.initSwipe();
        mView.initRecycler();
        if (TextUtils.equals(mMemberId, SharePrefData.getMemberId())) {
            mView.showTitle("我的动态");
        } else {
            mView.showTitle(mView.getMemberName());
        }
    }

    @Override
    public void unsubscribe() {
        mView.dismissCommentInput();
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    public void requestFreshDynamicListData() {
        mCurrent = 1;
        requestDynamicListData();
    }

    @Override
    public void requestDynamicListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", mCurrent);
        map.put("memberId", mMemberId);
        map.put("token", SharePrefData.getToken());
        Disposable d = HttpManage.doHttp(ApiManager.getApi(map).friendDynamicList(), new HttpManage.OnHttpListener<DynamicListData>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    // A first-page load shows the full loading view and blocks load-more, while a
                    // later page blocks pull-to-refresh instead, so the two kinds of load do not
                    // overlap. The matching branches below undo each one.
                    if (mCurrent == 1) {
                        mView.showLoadingView();
                        mView.showLoadMoreEnable(false);
                    } else {
                        mView.showSwipeEnable(false);
                    }
                } else {
                    if (mCurrent == 1) {
                        mView.dismissLoadingView();
                        mView.showLoadMoreEnable(true);
                    } else {
                        mView.showSwipeEnable(true);
                    }
                }
            }

            @Override
            public void onSuccess(DynamicListData dynamicListData) {
                // A null body leaves both the paging state and the list untouched.
                if (dynamicListData == null) {
                    return;
                }
                // The server's page numbers replace the local ones, so later load-more decisions
                // follow the response rather than the request.
                mCurrent = dynamicListData.getCurrent();
                mMax = dynamicListData.getPages();
                List<DynamicListData.Dynamic> dynamicList = dynamicListData.getFriendDynamics();
                if (dynamicList != null && !dynamicList.isEmpty()) {
                    // Page 1 replaces the list and later pages append to it. For example, current
                    // 3 with pages 3 marks the end, while current 2 with pages 3 lets load-more
                    // continue.
                    if (mCurrent == 1) {
                        mView.freshDynamicList(dynamicList);
                    } else {
                        mView.addDynamicList(dynamicList);
                    }
                    if (mCurrent >= mMax) {
                        mView.showLoadMoreEnd();
                    } else {
                        mView.showLoadMoreComplete();
                    }
                } else {
                    // An empty first page shows the empty state, while an empty later page just
                    // ends load-more.
                    if (mCurrent == 1) {
                        mView.showEmptyDynamic();
                    } else {
                        mView.showLoadMoreEnd();
                    }
                }
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(d);
    }

    @Override
    public void requestComment(String infoId, String commentStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("comment", commentStr);
        map.put("infoId", infoId);
        map.put("token", SharePrefData.getToken());
        Disposable d = HttpManage.doHttp(ApiManager.getApi(map).addComment(), new HttpManage.OnHttpListener<DynamicListData.Comment>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(DynamicListData.Comment comment) {
                if (comment != null) {
                    mView.showCommentSuccess(comment);
                }
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(d);
    }

    @Override
    public void requestReply(String commentId, String replyStr, String replyMemberId) {
        Map<String, Object> map = new HashMap<>();
        map.put("reply", replyStr);
        map.put("infoCommentId", commentId);
        map.put("toMemberId", replyMemberId);
        map.put("token", SharePrefData.getToken());
        Disposable d = HttpManage.doHttp(ApiManager.getApi(map).commentReply(), new HttpManage.OnHttpListener<DynamicListData.CommentReply>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(DynamicListData.CommentReply replyData) {
                if (replyData != null) {
                    mView.showCommentReplySuccess(replyData);
                }
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(d);
    }

    @Override
    public void requestDeleteDynamic(int dynamicPosition, String dynamicId) {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", dynamicId);
        map.put("token", SharePrefData.getToken());
        Disposable d = HttpManage.doHttp(ApiManager.getApi(map).deleteDynamic(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object o) {
                mView.deleteDynamicSuccess(dynamicPosition);
                mView.showToast("动态删除成功");
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(d);
    }

    public void requestLoadMoreDynamicListData() {
        // This guards against requesting past the last page: with mCurrent 2 and mMax 3 it
        // requests page 3, and with both at 3 it does nothing.
        if (mMax > mCurrent) {
            mCurrent += 1;
            requestDynamicListData();
        }
    }

    public void requestDeleteComment(String commentId, String replyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        params.put("commentId", commentId);
        // replyId is sent only when it is non-empty.
        if (!TextUtils.isEmpty(replyId)) {
            params.put("replyId", replyId);
        }
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).deleteDynamicComment(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if (show) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object o) {
                mView.showToast("删除成功");
                // The view is told through freshComment, rather than given a position to remove as
                // post deletion does.
                mView.freshComment();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();

            }

        });
        mDisposable.add(disposable);
    }
}
