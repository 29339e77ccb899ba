/*
 * Handles a registration form: it uploads an ID-card image off the main thread with an AsyncTask,
 * looks up a bank name from an account number and submits the finished form. The upload is a
 * blocking call inside doInBackground, and its result returns on the main thread through
 * onPostExecute. The bank-name and register calls go through HttpManage and mDisposable.
 * unsubscribe clears those requests and cancels an upload that is still running.
 */
package com.sytevo.yaoyao.presenter;

import android.os.AsyncTask;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.YCSRegisterContract;
import com.sytevo.yaoyao.data.BankNameData;
import com.sytevo.yaoyao.data.BaseData;
import com.sytevo.yaoyao.data.PostFileData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.http.PostFileManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class YCSRegisterPresenter extends BasePresenterImp<YCSRegisterContract.View>
        implements YCSRegisterContract.Presenter {

    /**
     * Holds one upload at a time; a new task is built only when none exists or the last one has
     * finished.
     */
    private AsyncTask<String, Void, PostFileData> mPostImageTask;

    public YCSRegisterPresenter(YCSRegisterContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initEvent();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();

        // cancel(true) also interrupts the worker thread, and a cancelled task skips
        // onPostExecute, so the view gets no upload result after unsubscribe.
        if (mPostImageTask != null && mPostImageTask.getStatus() == AsyncTask.Status.RUNNING)
            mPostImageTask.cancel(true);
    }

    /**
     * The map is sent exactly as given and no token is added here, so the caller's map must hold
     * everything the endpoint needs.
     */
    @Override
    public void requestRegister(Map<String, Object> map) {
        mDisposable.add(HttpManage.doHttp(
                ApiManager.getApi(map).ycsRegister(), new HttpManage.OnHttpListener<Object>() {

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }

                    @Override
                    public void onShowLoadingView(boolean show) {
                        mView.showLoadingView(show);
                    }

                    public void onSuccess(Object data) {
                        mView.commitSuccess();
                    }
                }));
    }

    @Override
    public void requestPostImage(String localPath) {
        // An upload requested while another is running is dropped, not queued.
        if (mPostImageTask != null && mPostImageTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        if (mPostImageTask == null || mPostImageTask.getStatus() == AsyncTask.Status.FINISHED) {
            mPostImageTask = new AsyncTask<String, Void, PostFileData>() {

                @Override
                protected PostFileData doInBackground(String... strings) {
                    try {
                        String localPath = strings[0];

                        // Builds a multipart body carrying the file under the field name idCard.
                        RequestBody body = PostFileManager.getPostRequestBody(localPath, "idCard", null);
                        BaseData<PostFileData> base = ApiManager.getDefApi()
                                .postFile(body).execute().body();

                        if (base == null) return null;

                        // Only status 1 counts as success. The result pairs the local path with
                        // the server's remote path, so the view can match the uploaded file to the
                        // one it picked.
                        if (base.getStatus() == 1) {
                            PostFileData data = new PostFileData();
                            data.setLocalPath(localPath);
                            data.setRemotePath(base.getData().getRemotePath());

                            return data;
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
                protected void onPostExecute(PostFileData data) {
                    super.onPostExecute(data);

                    // The loading view is always hidden, but a failed upload produces no other
                    // view call.
                    mView.showLoadingView(false);
                    if (data != null)
                        mView.postImageSuccess(data);
                }
            };
        }
        mPostImageTask.execute(localPath);
    }

    /**
     * Looks up the bank for an account number with no loading indicator and passes the name
     * straight to the view.
     */
    @Override
    public void requestBankName(String bankId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("bankAccount", bankId);

        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(map).bankName(),
                new HttpManage.OnHttpListener<BankNameData>() {

                    @Override
                    protected void onTokenInvalid() {
                        mView.goLogin();
                    }

                    @Override
                    public void onShowLoadingView(boolean show) {}

                    @Override
                    public void onSuccess(BankNameData data) {
                        mView.freshBankName(data.getBankName());
                    }
                }));
    }
}
