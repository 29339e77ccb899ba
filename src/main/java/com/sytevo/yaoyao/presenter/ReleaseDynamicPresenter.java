package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.ReleaseDynamicContract;
import com.sytevo.yaoyao.data.BaseData;
import com.sytevo.yaoyao.data.PostImageData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.Base64;
import com.sytevo.yaoyao.util.FileUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Subscription;

import top.zibin.luban.Luban;

public class ReleaseDynamicPresenter extends BasePresenterImp<ReleaseDynamicContract.View> implements ReleaseDynamicContract.Presenter {

    /**
     * Server paths returned by successful uploads for the post in progress. They are filled on the
     * main thread and read by the private requestReleaseDynamic.
     */
    private List<String> mPostImages;

    public ReleaseDynamicPresenter(ReleaseDynamicContract.View view) {
        super(view);
        mPostImages = new ArrayList<>();
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initFooter();
        mView.initRecycler();
        mView.initPhotoUtilts();
        mView.showEmptyRecyler();
    }

    @Override
    public void unsubscribe() {
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    @Override
    public void requestReleaseDynamic(List<String> imagePath, String talkContent) {
        // A post needs at least one image or non-empty text; a null list counts as empty.
        if ((imagePath == null || imagePath.isEmpty()) && TextUtils.isEmpty(talkContent)) {
            mView.showToast("请上传图片或者输入文字");
            return;
        }

        // Emptying the list first keeps paths from an earlier attempt, including a failed one, out
        // of this post.
        if (mPostImages == null) {
            mPostImages = new ArrayList<>();
        } else if (!mPostImages.isEmpty()) {
            mPostImages.clear();
        }

        // Text-only posts skip compression and upload and go straight to the add request.
        // mPostImages is empty, so no pictures key is sent.
        if (imagePath == null || imagePath.isEmpty()) {
            requestReleaseDynamic(talkContent);
            return;
        }

        // Works in two stages. The outer flow compresses the whole list once on an IO thread, then
        // its doOnNext starts an inner flow that uploads each resulting file. Both subscriptions
        // are added to mDisposable.
        Disposable disposable = Flowable.just(imagePath)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> imageFiles) throws Exception {
                        // Luban's synchronous get() runs on the IO thread chosen by the preceding
                        // observeOn and needs the view's Context. An exception thrown here goes to
                        // doOnError and then to the image-processing failure toast.
                        return Luban.with(mView.getContext()).load(imageFiles).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Loading is shown once for compression. The inner flow shows it again,
                        // and only its completion or error hides it, so the indicator stays up
                        // across both stages.
                        mView.showLoadingView();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dismissLoadingView();
                    }
                })
                .doOnNext(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        // Emits one item per compressed file. Each item becomes an upload body,
                        // then an upload response, and finally a server path.
                        Disposable disposable1 = Flowable.fromIterable(files)
                                .subscribeOn(Schedulers.io())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(new Consumer<Subscription>() {
                                    @Override
                                    public void accept(Subscription subscription) throws Exception {
                                        mView.showLoadingView();
                                    }
                                })
                                .map(new Function<File, String>() {
                                    @Override
                                    public String apply(File file) throws Exception {
                                        return file.getAbsolutePath();
                                    }
                                })
                                .map(new Function<String, Map<String, Object>>() {
                                    @Override
                                    public Map<String, Object> apply(String imagePath) throws Exception {
                                        if (!new File(imagePath).exists()) {
                                            return null;
                                        }
                                        Map<String, Object> map = new HashMap<>();
                                        // Each file is read fully into memory and sent
                                        // Base64-encoded with type "dynamic", one request per
                                        // file.
                                        map.put("file", Base64.encode(FileUtil.getBytesByFilePath(imagePath)));
                                        map.put("type", "dynamic");
                                        return map;
                                    }
                                })
                                .filter(new Predicate<Map<String, Object>>() {
                                    @Override
                                    public boolean test(Map<String, Object> map) throws Exception {
                                        return map != null;
                                    }
                                })
                                .flatMap(new Function<Map<String, Object>, Flowable<BaseData<PostImageData>>>() {
                                    @Override
                                    public Flowable<BaseData<PostImageData>> apply(Map<String, Object> map) throws Exception {
                                        // flatMap merges the per-file upload streams into one, and
                                        // an error from any upload ends the whole flow.
                                        return ApiManager.getApi(map).uploadFile();
                                    }
                                })
                                .filter(new Predicate<BaseData<PostImageData>>() {
                                    @Override
                                    public boolean test(BaseData<PostImageData> postImageDataBaseData) throws Exception {
                                        // Responses whose status is not 1 are dropped without an
                                        // error, so the post still goes out with fewer pictures
                                        // than were chosen.
                                        return postImageDataBaseData.getStatus() == 1;
                                    }
                                })
                                .map(new Function<BaseData<PostImageData>, PostImageData>() {
                                    @Override
                                    public PostImageData apply(BaseData<PostImageData> postImageDataBaseData) throws Exception {
                                        return postImageDataBaseData.getData();
                                    }
                                })
                                .map(new Function<PostImageData, String>() {
                                    @Override
                                    public String apply(PostImageData postImageData) throws Exception {
                                        return postImageData.getPath();
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        // Paths are appended on the main thread, after the
                                        // preceding observeOn, in the order the results arrive.
                                        mPostImages.add(s);
                                    }
                                })
                                .doOnComplete(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        // Completion fires once, after the last file, so the add
                                        // request is sent a single time with every collected path.
                                        mView.dismissLoadingView();
                                        requestReleaseDynamic(talkContent);
                                    }
                                })
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Any error stops the remaining uploads. The add request
                                        // is never sent, and the toast reports the post as failed.
                                        mView.dismissLoadingView();
                                        mView.showToast("动态发布失败");
                                    }
                                });
                        mDisposable.add(disposable1);
                    }
                }).subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached on a compression error; doOnError above has already hidden the
                        // loading view.
                        mView.showToast("图片处理失败");
                    }
                });

        mDisposable.add(disposable);
    }


    /**
     * 请求发布动态
     */
    private void requestReleaseDynamic(String talkContent) {
        Map<String, Object> map = new HashMap<>();
        // The token is read from SharePrefData, where the registration flow stores it.
        map.put("token", SharePrefData.getToken());
        if (!mPostImages.isEmpty()) {
            // The path list is serialized and parsed into a fastjson JSONArray, so pictures is
            // sent as an array. The key is left out when the list is empty, either because the
            // post is text only or because every upload was filtered out.
            map.put("pictures", JSONArray.parseArray(JSON.toJSONString(mPostImages)));
        }
        // Null or empty text is sent as an empty string, so the word key is always present.
        map.put("word", TextUtils.isEmpty(talkContent) ? "" : talkContent);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).addDynamic(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean isShow) {
                if (isShow) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object o) {
                mView.showToast("动态发布成功");
                mView.showAddDynamicSuccess();
            }

            @Override
            protected void onTokenInvalid() {
                // An invalid token sends the user to log in, and the post is not retried.
                mView.goLogin();
            }
        });

        mDisposable.add(disposable);
    }

}
