/*
 * Backs a topic's feed of dynamics. It loads pages of dynamics and handles actions on one dynamic:
 * comment, collect, zan, share, report, delete and comment deletion. It also checks whether the
 * user may publish and downloads voice clips for playback. Each request builds a parameter map
 * with the stored token, runs through HttpManage.doHttp, reports to view callbacks, and adds its
 * disposable to the inherited mDisposable, which unsubscribe clears. Paging state in mCurrent and
 * mMax is shared by freshDynamicList, loadMoreDynamicList and the list callback.
 */
package com.sytevo.yaoyao.presenter;

import android.os.Environment;
import android.text.TextUtils;

import com.sytevo.yaoyao.app.App;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.TopicDynamicListContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.TopicDynamicListData;
import com.sytevo.yaoyao.data.TopicReleaseActionData;
import com.sytevo.yaoyao.download.DownLoadUtil;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class TopicDynamicListPresenter extends BasePresenterImp<TopicDynamicListContract.View> implements TopicDynamicListContract.Presenter {
    /**
     * Page index sent as pageIndex, where 1 is the first page. It is 0 until freshDynamicList sets
     * it, and each successful load overwrites it with the server's current page.
     */
    private int mCurrent;
    /**
     * Taken from the server's total and compared with mCurrent to decide whether more pages exist.
     */
    private int mMax;

    public TopicDynamicListPresenter(TopicDynamicListContract.View view) {
        super(view);
    }

    @Override
    public void requestTopicDynamicListData(String topicId, String type) {
        Map<String,Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("topicId",topicId);
        map.put("type",type);
        // The page comes from mCurrent, so callers must set it first. freshDynamicList sets it to
        // 1 and loadMoreDynamicList increments it.
        map.put("pageIndex",mCurrent);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).topicDynamicList(), new HttpManage.OnHttpListener<TopicDynamicListData>() {
            @Override
            public void onShowLoadingView(boolean show) {
                if(show){
                    // On page 1 the full loading view shows and load-more is disabled. On later
                    // pages swipe-refresh is disabled instead, so a refresh cannot start during a
                    // load-more.
                    if(mCurrent == 1){
                        mView.showLoadingView(true);
                        mView.showLoadMoreEnable(false);
                    }else {
                        mView.showSwipeEnable(false);
                    }
                }else {
                    if(mCurrent == 1){
                        mView.showLoadingView(false);
                        mView.showLoadMoreEnable(true);
                    }else {
                        mView.showSwipeEnable(true);
                    }
                }
            }

            @Override
            public void onSuccess(TopicDynamicListData data) {
                List<TopicDynamicListData.TopicDynamic> list = new ArrayList<>();
                if(data != null){
                    // The server's page numbers replace the local ones. Null data leaves them
                    // unchanged and produces an empty list.
                    mCurrent = data.getCurrent();
                    mMax = data.getTotal();
                    if(data.getRecords() != null){
                        list.addAll(data.getRecords());
                    }
                }
                // An empty first page shows the empty view. An empty later page just ends
                // load-more.
                if(list.isEmpty()){
                    if(mCurrent == 1){
                        mView.showEmptyList();
                    }else {
                        mView.showLoadMoreEnd();
                    }
                }else {
                    // Page 1 replaces the shown list and later pages append to it.
                    if(mCurrent == 1){
                        mView.showNewData(list);
                    }else {
                        mView.showMoreListData(list);
                    }
                    // Example: current 3 and total 3 ends load-more. Current 2 and total 3 marks
                    // load-more complete, so another page can be requested.
                    if(mCurrent >= mMax){
                        mView.showLoadMoreEnd();
                    }else {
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
     * Nothing is requested once the last page is reached, or before any load has set mMax. Before
     * the first success both are 0. The second argument is forwarded as the type parameter.
     */
    public void loadMoreDynamicList(String topicId, String userId) {
        if(mCurrent < mMax){
            mCurrent++;
            requestTopicDynamicListData(topicId,userId);
        }
    }

    public void freshDynamicList(String topicId, String userId) {
        // Resetting to 1 makes the loading and success callbacks treat the reply as a first page,
        // so the list is replaced.
        mCurrent = 1;
        requestTopicDynamicListData(topicId,userId);
    }

    @Override
    public void requestCommentTopic(String activityId, String memberId, String commentContent) {
        Map<String,Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("activityId",activityId);
        // memberId is left out of the request when it is empty.
        if(!TextUtils.isEmpty(memberId)){
            map.put("memberId",memberId);
        }
        map.put("commentContent",commentContent);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).topicComment(), new HttpManage.OnHttpListener<TopicDynamicListData.TopicComment>() {
            // Comment, collect and zan requests show no loading UI.
            @Override
            public void onShowLoadingView(boolean show) {

            }

            @Override
            public void onSuccess(TopicDynamicListData.TopicComment data) {
                // The comment the server returns is handed to the view to insert.
                mView.addCommentData(data);
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestCollectTopic(String activityId, String collectType) {
        Map<String,Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("activityId",activityId);
        map.put("collectType",collectType);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).topicDynamicCollection(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {

            }

            @Override
            public void onSuccess(Object data) {
                // The icon is refreshed only after the server confirms the change.
                mView.freshCollectionIcon();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    @Override
    public void requestZanTopic(String activityId, String zanType) {
        Map<String,Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("activityId",activityId);
        map.put("zanType",zanType);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).topicDynamicZan(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {

            }

            @Override
            public void onSuccess(Object data) {
                mView.freshZanIcon();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });

        mDisposable.add(disposable);
    }

    @Override
    public void requestOperateTopic(final String activityId, final String operateType) {
        Map<String,Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("activityId",activityId);
        map.put("operateType",operateType);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).topicDynamicOperate(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {
                mView.showLoadingView(show);
            }

            @Override
            public void onSuccess(Object data) {
                // operateType "1" refreshes the share count, "2" only shows a toast, and "3"
                // reloads the list. Any other value does nothing on success.
                if(TextUtils.equals("1",operateType)){
                    //分享
                    mView.freshShareCount();
                    mView.showToast("分享成功");
                }else if(TextUtils.equals("2",operateType)){
                    mView.showToast("举报成功");
                }else if(TextUtils.equals("3",operateType)){
                    //刷新列表
                    mView.freshList();
                    mView.showToast("删除成功");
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
    public void downloadAudio(String url) {
        // The request and file write run on an io thread and the path arrives on the main thread.
        // An empty path skips playback; a failed download or write goes to the error handler.
        Disposable disposable = ApiManager.getDefApi().download(url)
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        //写出文件
                        File rootDir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        // Naming by the current millisecond gives each download a new file in the
                        // app's external downloads folder.
                        File file = new File(rootDir, System.currentTimeMillis() + ".amr");
                        return writeFile(responseBody.byteStream(), file);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        if (!TextUtils.isEmpty(path))
                            mView.playAudio(path);
                    }
                })
                .subscribe(new Consumer<String>() {
                    // The path is already used in doOnNext, so this consumer has nothing to do.
                    @Override
                    public void accept(String path) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged, and the view is not told.
                        throwable.printStackTrace();
                    }
                });

        mDisposable.add(disposable);
    }

    /**
     * 查询发布动态条件
     */
    @Override
    public void requestLimit() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        // The publish-condition result is passed to showBlackView unchanged.
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).topicReleaseAction(), new HttpManage.OnHttpListener<TopicReleaseActionData>() {
            @Override
            public void onShowLoadingView(boolean show) {
             mView.showLoadingView(show);
            }

            @Override
            public void onSuccess(TopicReleaseActionData data) {
                //查询能否发布动态
                mView.showBlackView(data);
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }

    /**
     * Deletes any file already at the target, then copies the stream 1024 bytes at a time. It
     * returns the absolute path on success and null after a FileNotFoundException or IOException,
     * which are logged.
     */
    private String writeFile(InputStream is, File file) {
        if (file.exists())
            file.delete();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }

            is.close();
            fos.close();

            return file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // These calls run on every path, which covers the cases where an exception skipped the
            // explicit close calls above.
            DownLoadUtil.closeInputStream(is);
            DownLoadUtil.closeOutputStream(fos);
        }

        return null;
    }

    @Override
    public void subscribe() {
        // Only prepares the view, in this order. No list request is made here.
        mView.initData();
        mView.initEvent();
        mView.initTitle();
        mView.initRecycler();
        mView.initSwipe();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }


    public void requestDeleteComment(String commentId) {
        Map<String,Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("commentId",commentId);
        // On success a toast is shown and the view reloads its comments.
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).deleteYaoBaComment(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean show) {
                mView.showLoadingView(show);
            }

            @Override
            public void onSuccess(Object data) {
                mView.showToast("评论删除成功");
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
