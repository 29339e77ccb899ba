/*
 * Backs an article detail screen: it loads the article, posts and deletes comments, and downloads
 * an audio clip to a local file for playback. The HTTP requests go through HttpManage and share
 * the view's single showLoadingView(boolean) for both showing and hiding. The audio download uses
 * its own Rx chain: it downloads and writes the file on the io scheduler, then switches to the
 * main thread to call playAudio. Every subscription is added to mDisposable, and unsubscribe
 * clears it without touching the loading view.
 */
package com.sytevo.yaoyao.presenter;

import android.os.Environment;
import android.text.TextUtils;

import com.sytevo.yaoyao.app.App;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.EssayDetailContract;
import com.sytevo.yaoyao.data.EssayDetailData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.TopicDynamicListData;
import com.sytevo.yaoyao.download.DownLoadUtil;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class EssayDetailPresenter extends BasePresenterImp<EssayDetailContract.View> implements EssayDetailContract.Presenter {

    public EssayDetailPresenter(EssayDetailContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initData();
        mView.initTitle();
        mView.initHeadView();
        mView.initRecycler();
        mView.initSwipe();
        mView.initEvent();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    @Override
    public void requestEssayDetailData(String activityId) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The activityId argument is sent under the key "articleId".
        paramsMap.put("articleId", activityId);
        paramsMap.put("token", SharePrefData.getToken());
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(paramsMap).essayDetail(), new HttpManage.OnHttpListener<EssayDetailData>() {
            @Override
            public void onShowLoadingView(boolean showOrDismissLoadingView) {
                mView.showLoadingView(showOrDismissLoadingView);
            }

            @Override
            public void onSuccess(EssayDetailData essayDetailData) {
                mView.showViewData(essayDetailData);
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        }));
    }

    @Override
    public void requestComment(String detailId, String replyId, String comment) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", SharePrefData.getToken());
        paramsMap.put("activityId", detailId);
        // "memberId" is added only when replyId is non-empty, so a null or empty replyId sends the
        // comment without a member target.
        if (!TextUtils.isEmpty(replyId)) {
            paramsMap.put("memberId", replyId);
        }
        paramsMap.put("commentContent", comment);
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(paramsMap).topicComment(), new HttpManage.OnHttpListener<TopicDynamicListData.TopicComment>() {
            @Override
            public void onShowLoadingView(boolean showOrDismissLoadingView) {
                mView.showLoadingView(showOrDismissLoadingView);
            }

            @Override
            public void onSuccess(TopicDynamicListData.TopicComment topicComment) {
                mView.addCommentData(topicComment);
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        }));
    }

    @Override
    public void downloadAudio(String audioUrl) {
        // subscribeOn(io) keeps both the network read and the file write in map off the main
        // thread. observeOn(mainThread) comes before doOnNext, so the view's playAudio runs on the
        // main thread.
        mDisposable.add(ApiManager.getDefApi().download(audioUrl)
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        File downloadDir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        // The file name is the current time in milliseconds plus ".amr", so
                        // downloads made at different milliseconds don't overwrite each other.
                        File destFile = new File(downloadDir, System.currentTimeMillis() + ".amr");
                        String path = writeFile(responseBody.byteStream(), destFile);
                        // RxJava 2's map may not emit null, so a failed write is turned into an
                        // empty string.
                        return path == null ? "" : path;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String localPath) throws Exception {
                        // writeFile returns null when writing fails, which map turns into an empty
                        // path, and in that case playback is skipped.
                        if (!TextUtils.isEmpty(localPath)) {
                            mView.playAudio(localPath);
                        }
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String localPath) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Copies the stream into destFile, replacing any existing file, and returns its absolute path,
     * or null if opening or writing throws. The finally block closes both streams on every path
     * through DownLoadUtil, including when fos is still null because opening failed.
     */
    private String writeFile(InputStream is, File destFile) {
        if (destFile.exists()) {
            destFile.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(destFile);
            byte[] by = new byte[1024];
            int len = -1;
            // read returns -1 at end of stream, and only len bytes are written each time. A
            // 2500-byte body is therefore written as 1024, 1024 and 452 bytes.
            while ((len = is.read(by)) != -1) {
                fos.write(by, 0, len);
            }
            is.close();
            fos.close();
            return destFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            DownLoadUtil.closeInputStream(is);
            DownLoadUtil.closeOutputStream(fos);
        }
        return null;
    }

    /**
     * On success a toast is shown and the view reloads its comments; no local list item is removed
     * here.
     */
    public void requestDeleteComment(String commentId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", SharePrefData.getToken());
        paramsMap.put("commentId", commentId);
        mDisposable.add(HttpManage.doHttp(ApiManager.getApi(paramsMap).deleteYaoBaComment(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean showOrDismissLoadingView) {
                mView.showLoadingView(showOrDismissLoadingView);
            }

            @Override
            public void onSuccess(Object obj) {
                mView.showToast("评论删除成功");
                mView.freshComment();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        }));
    }
}
