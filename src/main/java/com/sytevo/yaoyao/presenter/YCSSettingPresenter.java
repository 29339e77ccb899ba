/*
 * Uploads a chosen avatar image and submits profile changes for the settings screen, reporting the
 * results to the view. The image upload runs on a single AsyncTask field that requestPostImage
 * reuses or recreates. Profile changes go through HttpManage, with the request registered in the
 * inherited mDisposable. subscribe sets up the view in data, title, event order, and unsubscribe
 * clears pending HTTP work and cancels a running upload.
 */
package com.sytevo.yaoyao.presenter;

import android.os.AsyncTask;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YCSSettingContract;
import com.sytevo.yaoyao.data.BaseData;
import com.sytevo.yaoyao.data.PostFileData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.http.PostFileManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

public class YCSSettingPresenter extends BasePresenterImp<YCSSettingContract.View>
  implements YCSSettingContract.Presenter {

  /**
   * Holds at most one upload at a time; a new task is created only when the field is empty or the
   * previous task has finished, so its status is what keeps uploads from overlapping.
   */
  private AsyncTask<String, Void, PostFileData> mPostImageTask;

  public YCSSettingPresenter(YCSSettingContract.View view) {
    super(view);
  }

  @Override
  public void requestPostImage(String localPath) {
    // A second request while an upload is running is dropped rather than queued.
    if (mPostImageTask != null && mPostImageTask.getStatus() == AsyncTask.Status.RUNNING) {
      return;
    }
    if (mPostImageTask == null ||
      mPostImageTask.getStatus() == AsyncTask.Status.FINISHED) {
      mPostImageTask = new AsyncTask<String, Void, PostFileData>() {
        @Override
        protected PostFileData doInBackground(String... params) {
          try {
            String localPath = params[0];
            RequestBody body = PostFileManager.getPostRequestBody(localPath,
              "avatar", null);
            // execute() blocks here on the AsyncTask worker thread, so the parsed body is
            // available directly.
            BaseData<PostFileData> data = (BaseData) ApiManager.getDefApi().postFile(body)
              .execute().body();
            if (data == null) return null;
            // Only status 1 counts as success; the result pairs the local file path with the
            // remote path from the server. Any other status, a null body or an IOException yields
            // null.
            if (data.getStatus() == 1) {
              PostFileData fileData = new PostFileData();
              fileData.setLocalPath(localPath);
              fileData.setRemotePath(data.getData().getRemotePath());
              return fileData;
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
          return null;
        }

        @Override
        protected void onPreExecute() {
          super.onPreExecute();
          mView.showLoadingView(true);
        }

        @Override
        protected void onPostExecute(PostFileData postFileData) {
          super.onPostExecute(postFileData);
          // Loading is hidden on every outcome, but the view is notified of success only; a null
          // result produces no failure callback.
          mView.showLoadingView(false);
          if (postFileData != null) {
            mView.postAvatarSuccess(postFileData);
          }
        }
      };
    }
    mPostImageTask.execute(localPath);
  }

  @Override
  public void requestModifyInfo(Map<String, Object> data) {
    // The data map is handed to getApi to build the request, and the listener routes loading
    // state, success and an invalid token to the view.
    mDisposable.add(HttpManage.doHttp(ApiManager.getApi(data).modifyYcsInfo(),
      new HttpManage.OnHttpListener<Object>() {
        @Override
        public void onShowLoadingView(boolean show) {
          mView.showLoadingView(show);
        }

        @Override
        public void onSuccess(Object result) {
          mView.modifySuccess();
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
  }

  @Override
  public void unsubscribe() {
    mDisposable.clear();
    // Only a running upload is cancelled; passing true allows the worker thread to be interrupted
    // mid-request.
    if (mPostImageTask != null &&
      mPostImageTask.getStatus() == AsyncTask.Status.RUNNING) {
      mPostImageTask.cancel(true);
    }
  }
}
