/*
 * Drives a paged feed of friends' posts, plus commenting, replying, deleting posts and comments,
 * blocking and reporting. The paging state lives in mCurrent and mMax: requestFreshDynamicListData
 * resets to page 1, requestLoadMoreDynamicListData moves forward only while pages remain, and each
 * successful load overwrites both fields from the server. Whether the current page is 1 decides
 * the loading UI and whether the list is replaced or appended. Blocking and reporting reload page
 * 1 on success, while comment actions only report back to the view. Every request's disposable is
 * added to mDisposable, which unsubscribe clears.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.DynamicContract;
import com.sytevo.yaoyao.data.DynamicListData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicPresenter extends BasePresenterImp<DynamicContract.View> implements DynamicContract.Presenter {

    /**
     * This is the page number sent as "current". It stays 0 until requestFreshDynamicListData sets
     * it to 1, and after each successful load it takes the page number the server reports.
     */
    private int mCurrent;
    /**
     * This is the total page count from the last successful response. While it is 0, before any
     * load, requestLoadMoreDynamicListData does nothing.
     */
    private int mMax;

    public DynamicPresenter(DynamicContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        // Only view setup and cached profile values from SharePrefData are handled here. No
        // request is sent, so the feed loads only when a request method is called.
        mView.initStatusbarHeight();
        mView.initEvent();
        mView.initSwipe();
        mView.initRecycler();
        mView.showAvatar(SharePrefData.getAvatar());
        mView.showNickName(SharePrefData.getNickName());
    }

    @Override
    public void unsubscribe() {
        // Closing the comment input and loading views comes before clearing mDisposable, so no
        // dialog stays on screen once pending requests stop reporting back.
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
        Map<String, Object> paramsMap = new HashMap<>();
        // The request is built from mCurrent at call time, so the fresh and load-more entry points
        // must set mCurrent before calling this.
        paramsMap.put("current", mCurrent);
        paramsMap.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(paramsMap).allDynamicList(), new HttpManage.OnHttpListener<DynamicListData>() {
            @Override
            public void onShowLoadingView(boolean showOrDismissLoadingView) {
                // A first-page load shows the full loading view and disables load-more, so no page
                // 2 request can start during a refresh. A later page only disables
                // swipe-to-refresh, so a refresh can't reset paging mid-load. Both are re-enabled
                // when loading ends.
                if (showOrDismissLoadingView) {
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
                if (dynamicListData == null) {
                    return;
                }
                // The server's page and page count replace the local values before any branch
                // below, so every later decision uses what the server reported.
                mCurrent = dynamicListData.getCurrent();
                mMax = dynamicListData.getPages();
                List<DynamicListData.Dynamic> friendDynamics = dynamicListData.getFriendDynamics();
                // An empty or null list on page 1 shows the empty state, and on a later page marks
                // the end of the list. Either way it returns before the list or load-more state is
                // touched.
                if (friendDynamics == null || friendDynamics.isEmpty()) {
                    if (mCurrent == 1) {
                        mView.showEmptyDynamic();
                    } else {
                        mView.showLoadMoreEnd();
                    }
                    return;
                }
                if (mCurrent == 1) {
                    mView.freshDynamicList(friendDynamics);
                } else {
                    mView.addDynamicList(friendDynamics);
                }
                // With current 3 of 3 pages, load-more is marked finished. With current 2 of 3,
                // load-more is marked complete, and the next load-more asks for page 3.
                if (mCurrent >= mMax) {
                    mView.showLoadMoreEnd();
                } else {
                    mView.showLoadMoreComplete();
                }
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestComment(String infoId, String comment) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("comment", comment);
        paramsMap.put("infoId", infoId);
        paramsMap.put("token", SharePrefData.getToken());
        // The server returns the created Comment, and a null result is dropped without telling the
        // view.
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(paramsMap).addComment(), new HttpManage.OnHttpListener<DynamicListData.Comment>() {
            @Override
            public void onShowLoadingView(boolean showOrDismissLoadingView) {
                if (showOrDismissLoadingView) {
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
        mDisposable.add(disposable);
    }

    @Override
    public void requestReply(String infoCommentId, String reply, String toMemberId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reply", reply);
        paramsMap.put("infoCommentId", infoCommentId);
        paramsMap.put("toMemberId", toMemberId);
        paramsMap.put("token", SharePrefData.getToken());
        // The reply targets the comment infoCommentId and the member toMemberId. Only a non-null
        // CommentReply is passed on to the view.
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(paramsMap).commentReply(), new HttpManage.OnHttpListener<DynamicListData.CommentReply>() {
            @Override
            public void onShowLoadingView(boolean showOrDismissLoadingView) {
                if (showOrDismissLoadingView) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(DynamicListData.CommentReply commentReply) {
                if (commentReply != null) {
                    mView.showCommentReplySuccess(commentReply);
                }
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    /**
     * For example, with mMax 3 and mCurrent 2 this requests page 3, but with mCurrent 3 it does
     * nothing. The increment happens before the request, so the page sent is the next one.
     */
    public void requestLoadMoreDynamicListData() {
        if (mMax > mCurrent) {
            ++mCurrent;
            requestDynamicListData();
        }
    }

    @Override
    public void requestDeleteDynamic(final int dynamicPosition, String infoId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("infoId", infoId);
        paramsMap.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(paramsMap).deleteDynamic(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean showOrDismissLoadingView) {
                if (showOrDismissLoadingView) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object object) {
                mView.deleteDynamicSuccess(dynamicPosition);
                mView.showToast("动态删除成功");
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestBlackData(final String memberId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", SharePrefData.getToken());
        paramsMap.put("memberId", memberId);
        // "isImpeach" is always sent as the string "1" with the blocked member's id.
        paramsMap.put("isImpeach", "1");
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(paramsMap).block(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean showOrDismissLoadingView) {
                if (showOrDismissLoadingView) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object obj) {
                // Reloading from page 1 resets paging, so the refreshed feed replaces the whole
                // list rather than appending.
                requestFreshDynamicListData();
                mView.showBlockHintDialog();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestReportData(final String infoId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", SharePrefData.getToken());
        paramsMap.put("infoId", infoId);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(paramsMap).report(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean showOrDismissLoadingView) {
                if (showOrDismissLoadingView) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object obj) {
                // On success the feed restarts at page 1 just as after blocking, then the report
                // hint dialog is shown.
                requestFreshDynamicListData();
                mView.showReportHintDailog();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    /**
     * replyId is optional: when it is null or empty (TextUtils.isEmpty covers both), only
     * commentId is sent.
     */
    public void requestDeleteComment(String commentId, String replyId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", SharePrefData.getToken());
        paramsMap.put("commentId", commentId);
        if (!TextUtils.isEmpty(replyId)) {
            paramsMap.put("replyId", replyId);
        }
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(paramsMap).deleteDynamicComment(), new HttpManage.OnHttpListener<Object>() {

            @Override
            public void onShowLoadingView(boolean showOrDismissLoadingView) {
                if (showOrDismissLoadingView) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object obj) {
                mView.showToast("删除成功");
                // The view is told to refresh its comments, while the feed's paging state stays
                // unchanged.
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
