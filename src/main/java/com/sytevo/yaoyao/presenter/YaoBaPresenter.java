package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YaoBaContract;
import com.sytevo.yaoyao.data.ReleaseCountData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YaoTopicListData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YaoBaPresenter extends BasePresenterImp<YaoBaContract.View>
  implements YaoBaContract.Presenter {

  /**
   * mMax holds the server's total and mCurrent the page index. mCurrent stays 0 until
   * freshYaoBaData sets it to 1, and load-more compares it against mMax.
   */
  private int mMax;
  private int mCurrent;

  public YaoBaPresenter(YaoBaContract.View view) {
    super(view);
  }

  @Override
  public void subscribe() {
    mView.initTitle();
    mView.initRecycler();
    mView.initSwipe();
  }

  @Override
  public void unsubscribe() {
    mDisposable.clear();
  }

  @Override
  public void requestReleaseCountData() {
    Map<String, Object> params = new HashMap<>();
    params.put("token", SharePrefData.getToken());
    HttpManage.doHttp(ApiManager.getApi(params).releaseUnReadCount(), new HttpManage.OnHttpListener<ReleaseCountData>() {
      @Override
      public void onShowLoadingView(boolean show) {
        // do nothing
      }

      @Override
      public void onSuccess(ReleaseCountData result) {
        int count = 0;
        // A missing or empty unread count is shown as 0.
        if (result != null && !TextUtils.isEmpty(result.getUnreadCount())) {
          count = StringUtils.toInteger(result.getUnreadCount());
        }
        mView.freshReleaseUnReadCount(count);
      }

      @Override
      protected void onTokenInvalid() {
        mView.goLogin();
      }
    });
  }

  @Override
  public void requestYaoBaData() {
    Map<String, Object> params = new HashMap<>();
    params.put("token", SharePrefData.getToken());
    params.put("pageIndex", mCurrent);
    Disposable disposable = HttpManage.doHttp(ApiManager.getApi(params).yaoBa(),
      new HttpManage.OnHttpListener<YaoTopicListData>() {
        @Override
        public void onShowLoadingView(boolean show) {
          // Page 1 (a refresh) shows the loading view and disables load-more while in flight.
          // Later pages disable swipe-refresh instead, so a refresh and a load-more never run side
          // by side.
          if (show) {
            if (mCurrent == 1) {
              mView.showLoadingView(true);
              mView.showLoadMoreEnable(false);
            } else {
              mView.showSwipeEnable(false);
            }
          } else {
            if (mCurrent ==1) {
              mView.showLoadingView(false);
              mView.showLoadMoreEnable(true);
            } else {
              mView.showSwipeEnable(true);
            }
          }
        }

        @Override
        public void onSuccess(YaoTopicListData result) {
          List<YaoTopicListData.YaoTopic> listData = new ArrayList<>();
          if (result != null) {
            // The page index and total come from the reply and overwrite the local counters.
            mCurrent = result.getCurrent();
            mMax = result.getTotal();
            if (result.getRecords() != null) {
              listData.addAll(result.getRecords());
            }
          }
          // An empty first page shows the empty state. An empty later page only ends load-more.
          if (listData.isEmpty()) {
            if (mCurrent == 1) {
              mView.showEmptyList();
            } else {
              mView.showLoadMoreEnd();
            }
          } else {
            if (mCurrent == 1) {
              mView.showNewData(listData);
            } else {
              mView.showMoreListData(listData);
            }
            // For example, current 3 with max 3 ends load-more, while current 2 with max 3 leaves
            // it open.
            if (mCurrent >= mMax) {
              mView.showLoadMoreEnd();
            } else {
              mView.showLoadMoreComplete();
            }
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
   * A refresh always restarts from page 1, whatever page was loaded last.
   */
  public void freshYaoBaData() {
    mCurrent = 1;
    requestYaoBaData();
  }

  @Override public void loadMoreYaoBaData() {
    // Once the last page is reached, load-more does nothing. With mCurrent 2 and mMax 5 it
    // requests page 3.
    if (mCurrent < mMax) {
      mCurrent += 1;
      requestYaoBaData();
    }
  }
}
