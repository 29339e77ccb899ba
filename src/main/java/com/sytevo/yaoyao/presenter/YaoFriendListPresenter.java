/*
 * Loads the paged friend list, optionally filtered by search conditions taken from the view, and
 * feeds the pages into a refreshable, load-more list. mCurrent and mMax hold the paging state
 * shared by freshYaoFriendData, loadMoreYaoFriendData and the response handler, which overwrites
 * both from the server's reply. subscribe must run first, since it captures the search conditions
 * that every request reads. The title's right icon is shown only when no search conditions were
 * given.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YaoFriendListContract;
import com.sytevo.yaoyao.data.SearchFriendData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YaoFriendListData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YaoFriendListPresenter extends BasePresenterImp<YaoFriendListContract.View>
  implements YaoFriendListContract.Presenter {

  private static final String TAG = YaoFriendListPresenter.class.getSimpleName();

  private int mCurrent;
  private int mMax;
  private SearchFriendData mSearchData;

  public YaoFriendListPresenter(YaoFriendListContract.View view) {
    super(view);
  }

  @Override public void subscribe() {
    mSearchData = mView.getSearchConditionData();
    mView.initTitle();
    mView.initSwipe();
    mView.initRecycler();
    if (mSearchData == null) {
      mView.showTitleRightIcon();
    } else {
      mView.hideTitleRightIcon();
    }
  }

  @Override public void unsubscribe() {
    mView.dismissLoadingView();
    mDisposable.clear();
  }

  /**
   * Restarts at page 1, so the page-1 branches in the listener replace the list instead of
   * appending to it.
   */
  public void freshYaoFriendData() {
    mCurrent = 1;
    reqeustYaoFriendData();
  }

  @Override public void reqeustYaoFriendData() {
    Map<String, Object> params = new HashMap<>();
    params.put("token", SharePrefData.getToken());
    params.put("current", mCurrent);
    // Each filter is sent only when it is non-empty, so unset conditions are left out of the
    // request rather than sent as blank values.
    if (mSearchData != null) {
      String areaId = mSearchData.getAreaId();
      if (!TextUtils.isEmpty(areaId)) {
        params.put("areaId", areaId);
      }
      String education = mSearchData.getEducation();
      if (!TextUtils.isEmpty(education)) {
        params.put("education", education);
      }
      String income = mSearchData.getIncome();
      if (!TextUtils.isEmpty(income)) {
        params.put("income", income);
      }
      String largeAge = mSearchData.getLargeAge();
      if (!TextUtils.isEmpty(largeAge)) {
        params.put("largeAge", largeAge);
      }
      String sex = mSearchData.getSex();
      if (!TextUtils.isEmpty(sex)) {
        params.put("sex", sex);
      }
      String smallAge = mSearchData.getSmallAge();
      if (!TextUtils.isEmpty(smallAge)) {
        params.put("smallAge", smallAge);
      }
    }
    Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).yaoFriend(), new HttpManage.OnHttpListener<YaoFriendListData>() {
      @Override
      public void onShowLoadingView(boolean show) {
        // Page 1 uses the full loading view and blocks load-more, while later pages block only
        // swipe-to-refresh, so the two gestures cannot overlap; each is re-enabled when loading
        // ends.
        if (show) {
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
      public void onSuccess(YaoFriendListData result) {
        if (result == null) return;
        // The server's page numbers replace the local ones, so mCurrent reflects the page actually
        // returned.
        mCurrent = result.getCurrent();
        mMax = result.getPages();
        List<YaoFriendListData.YaoFriend> yaoFriendData = result.getMembers();
        // An empty first page means there are no results; an empty later page only ends load-more.
        if (yaoFriendData == null || yaoFriendData.isEmpty()) {
          if (mCurrent == 1) {
            mView.showEmptyRecycler();
          } else {
            mView.showLoadMoreEnd();
          }
        } else {
          if (mCurrent == 1) {
            mView.freshRecycler(yaoFriendData);
          } else {
            mView.showMoreRecycleData(yaoFriendData);
          }
          // For example, with 3 pages, loading page 3 sets mCurrent to 3, which meets mMax, so
          // load-more is ended; at page 2 it just completes.
          if (mCurrent >= mMax) {
            mView.showLoadMoreEnd();
          } else {
            mView.showLoadMoreComplete();
          }
        }
      }

      @Override protected void onTokenInvalid() {
        mView.goLogin();
      }

      @Override protected void onFailed(String message) {
        super.onFailed(message);
      }
    });
    mDisposable.add(disposable);
  }

  /**
   * Does nothing once the last page is reached; with mCurrent 2 and mMax 3 it requests page 3.
   */
  public void loadMoreYaoFriendData() {
    if (mCurrent < mMax) {
      mCurrent += 1;
      reqeustYaoFriendData();
    }
  }
}
