/*
 * Shows one group join application and sends a decision on it. subscribe fills the view from the
 * application returned by getApplyInfo and keeps its group and member ids. requestVerify then
 * posts those ids with the given status and reports success through a toast and showDealSucess.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.JoinGroupVerifyContract;
import com.sytevo.yaoyao.data.GroupHelperData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class JoinGroupVerifyPresenter extends BasePresenterImp<JoinGroupVerifyContract.View> implements JoinGroupVerifyContract.Presenter {
    private static final String TAG = JoinGroupVerifyPresenter.class.getSimpleName();
    /**
     * Both ids are set only in subscribe, from a non-null application; otherwise they stay null,
     * and requestVerify then sends null for groupId and memberId.
     */
    private String mGroupId;
    private String mMemberId;

    public JoinGroupVerifyPresenter(JoinGroupVerifyContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initEvent();
        // A null application leaves the avatar, message and name views untouched.
        GroupHelperData.GroupHelper applyInfo = mView.getApplyInfo();
        if (applyInfo != null) {
            mView.showAvatar(applyInfo.getMemberAvatar());
            mView.showMessage(applyInfo.getApplyRemark());
            mView.showName(applyInfo.getMemberName());
            mGroupId = applyInfo.getGroupId();
            mMemberId = applyInfo.getMemberId();
        }
    }

    @Override
    public void unsubscribe() {
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    /**
     * These getters return an empty string in place of null when subscribe found no application.
     */
    public String getGroupId() {
        return mGroupId == null ? "" : mGroupId;
    }

    public String getMemberId() {
        return mMemberId == null ? "" : mMemberId;
    }

    /**
     * status goes to the server unchanged; this class gives its values no meaning.
     */
    @Override
    public void requestVerify(int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("groupId", mGroupId);
        map.put("memberId", mMemberId);
        map.put("status", status);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).dealGroupApply(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean isStart) {
                if (isStart) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object data) {
                mView.showToast("操作成功");

                mView.showDealSucess();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }
}
