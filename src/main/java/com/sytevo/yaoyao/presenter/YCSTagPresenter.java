/*
 * Loads the tag list for the tag screen and hands it to the view. subscribe prepares the view and
 * then calls requestYcsTag at once. That call sends the stored token and registers the request in
 * mDisposable so unsubscribe can clear it.
 */
package com.sytevo.yaoyao.presenter;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YCSTagContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YCSTagData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YCSTagPresenter extends BasePresenterImp<YCSTagContract.View>
  implements YCSTagContract.Presenter {

  public YCSTagPresenter(YCSTagContract.View view) {
    super(view);
  }

  @Override
  public void requestYcsTag() {
    Map<String, Object> params = new HashMap<>();
    params.put("token", SharePrefData.getToken());
    mDisposable.add(HttpManage.doHttp(ApiManager.getApi(params).ycsTag(),
      new HttpManage.OnHttpListener<YCSTagData>() {
        @Override
        public void onShowLoadingView(boolean show) {
          mView.showLoadingView(show);
        }

        @Override
        public void onSuccess(YCSTagData result) {
          // A null result still reaches the view as an empty list, so showTag never receives null;
          // getTags must not return null here, since addAll throws on a null collection.
          List<String> tagData = new ArrayList<>();
          if (result != null) {
            tagData.addAll(result.getTags());
          }
          mView.showTag(tagData);
        }

        @Override
        protected void onTokenInvalid() {
          mView.goLogin();
        }
      }));
  }

  @Override
  public void subscribe() {
    mView.initData();
    mView.initTitle();
    mView.initEvent();
    requestYcsTag();
  }

  @Override
  public void unsubscribe() {
    mDisposable.clear();
  }
}
