/*
 * Runs the match screen. requestYaoMatchData() fetches one recommended member, shows its avatar,
 * nickname and match score, and remembers its id in mRecommendFriendId.
 * requestDislikeTodayRecommend() and requestAddRecommendFriend() send that id back to the server.
 * The first empties the card on success, and the second shows a toast. Each request's Disposable
 * is added to mDisposable, which unsubscribe() clears, and an invalid token in any of them sends
 * the user to login. Unlike the home presenter, it uses neither the EventBus nor location.
 */
package com.sytevo.yaoyao.presenter;

import android.net.Uri;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YaoMatchContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YaoHomeData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class YaoMatchPresenter extends BasePresenterImp<YaoMatchContract.View> implements YaoMatchContract.Presenter {
    /**
     * Id of the member currently shown. It is set only by a non-null match response and is not
     * cleared by a dislike or an empty response.
     */
    private String mRecommendFriendId;

    public YaoMatchPresenter(YaoMatchContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        // No data is requested here, so requestYaoMatchData() has to be called separately.
        mView.initEvent();
        mView.initSwipe();
    }

    @Override
    public void unsubscribe() {
        // Hides any loading view left open by a request that clearing mDisposable then drops.
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestYaoMatchData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(
                ApiManager.getApi(params).yaoMatch(),
                new HttpManage.OnHttpListener<YaoHomeData.DailyRecommend>() {

                    @Override
                    public void onShowLoadingView(boolean isShow) {
                        if (isShow) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(YaoHomeData.DailyRecommend data) {


                        // A null body means no match. The card switches to its empty state, and
                        // the stored id is left as it was.
                        if (data == null) {
                            mView.showHaveRecommend(false);
                            mView.showRecommendFriendImageEmpty();
                        } else {
                            mView.showHaveRecommend(true);
                            mRecommendFriendId = data.getMemberId();
                            mView.showRecommendFriendImage(data.getAvatar());
                            mView.showRecommendFriendNick(data.getNickname());
                            mView.showRecommendFriendScore(data.getMatchRate());
                            // The score becomes a 0–1 fraction for the progress view, so a match
                            // rate of 85 gives 85f / 100 = 0.85.
                            mView.showRecommendFriendScoreProgress(Float.valueOf(data.getMatchRate()) / 100);
                            // Caches this member's id, nickname and avatar URI in RongIM's user
                            // info.
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(data.getMemberId(),data.getNickname(),Uri.parse(data.getAvatar())));
                        }


                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }

                }
        );
        mDisposable.add(disposable);
    }

    @Override
    public void requestDislikeTodayRecommend() {
        Map<String, Object> params = new HashMap<>();
        // memberId is null here if no match has been loaded yet.
        params.put("memberId", mRecommendFriendId);
        params.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(
                ApiManager.getApi(params).disLikeRecommend(),
                new HttpManage.OnHttpListener<Object>() {

                    @Override
                    public void onShowLoadingView(boolean isShow) {
                        if (isShow) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // Success empties the card locally without fetching a new match.
                        mView.showHaveRecommend(false);
                        mView.showRecommendFriendImageEmpty();
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }

                }
        );
        mDisposable.add(disposable);
    }

    @Override
    public void requestAddRecommendFriend() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SharePrefData.getToken());
        // Status 0, the logged-in member as requestId and the shown match as responseId together
        // form the friend request.
        params.put("status", 0);
        params.put("requestId", SharePrefData.getMemberId());
        params.put("responseId", mRecommendFriendId);
        Disposable disposable = HttpManage.doHttp(
                ApiManager.getApi(params).dealFriendApply(),
                new HttpManage.OnHttpListener<Object>() {

                    @Override
                    public void onShowLoadingView(boolean isShow) {
                        if (isShow) {
                            mView.showLoadingView();
                        } else {
                            mView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        mView.showToast("好友申请成功");
                    }

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }

                }
        );
        mDisposable.add(disposable);
    }

    public String getRecommendFriendId() {
        // Gives "" rather than null while no match id is stored.
        return mRecommendFriendId == null ? "" : mRecommendFriendId;
    }


}
