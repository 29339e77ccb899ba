/*
 * Drives the identity-verification screen in three requests. It compresses a chosen picture with
 * Luban, uploads it as Base64 and hands the server path back through OnIdentityPresenterListener.
 * It submits the ID number with the front and back image values, and it loads the current
 * verification record to decide whether the form is editable. Every request's Disposable goes into
 * mDisposable so unsubscribe can clear them together, and each HTTP callback maps loading start
 * and end to the view's indicator and an invalid token to goLogin. subscribe only asks the view to
 * init, so the view must call the request methods itself.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contacts.C;
import com.sytevo.yaoyao.contract.IdentityContract;
import com.sytevo.yaoyao.data.IdentityInfoData;
import com.sytevo.yaoyao.data.PostImageData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.Base64;
import com.sytevo.yaoyao.util.FileUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class IdentityPresenter extends BasePresenterImp<IdentityContract.View> implements IdentityContract.Presenter {
    public IdentityPresenter(IdentityContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.init();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    /**
     * 图片压缩
     *
     * @param path 图片路径
     */
    @Override
    public void requestPostImage(final String path, final OnIdentityPresenterListener listener) {
        // A missing source file stops here with a toast, so no directory, loading view or
        // compression task is created for it.
        File file = new File(path);
        if (!file.exists()) {
            mView.showToast("图片错误");
            return;
        }
        // Luban writes the compressed copy into C.Path.PICTURE_PATH, so the directory is created
        // first if absent; the result of mkdirs is not checked.
        file = new File(C.Path.PICTURE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Luban's callbacks have no RxJava handle, so this empty Disposable serves as a flag: it
        // is registered in mDisposable, and each compress callback returns early once it has been
        // disposed through mDisposable, which keeps them away from the view after teardown.
        final Disposable compressTask = Disposables.empty();
        mDisposable.add(compressTask);
        // ignoreBy(100) and the filter choose which inputs Luban leaves uncompressed; the filter
        // returns false for an empty path and for any path ending in .gif in any letter case, such
        // as PHOTO.GIF.
        Luban.with(mView.getContext())
                .load(path)
                .setTargetDir(C.Path.PICTURE_PATH)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        if (compressTask.isDisposed()) return;
                        mView.showLoadingView();
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (compressTask.isDisposed()) return;
                        // The compression loading view is dismissed before the upload starts, and
                        // the upload then shows its own through onShowLoadingView.
                        mView.dismissLoadingView();
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", "idCard");
                        // The whole compressed file is read into memory and sent Base64-encoded,
                        // together with the type value idCard.
                        map.put("file", Base64.encode(FileUtil.getBytesByFilePath(file.getAbsolutePath())));
                        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).uploadFile(), new HttpManage.OnHttpListener<PostImageData>() {
                            @Override
                            public void onShowLoadingView(boolean isStart) {
                                if (isStart) {
                                    mView.showLoadingView();
                                } else {
                                    mView.dismissLoadingView();
                                }
                            }

                            @Override
                            public void onSuccess(PostImageData data) {
                                // A null response or a null listener ends the upload with no
                                // further effect. Otherwise the listener receives the original
                                // path passed in, not the compressed copy's, paired with the path
                                // the server returned.
                                if (data == null || listener == null) {
                                    return;
                                }
                                listener.onPostFileSucess(path, data.getPath());
                            }

                            @Override
                            protected void onTokenInvalid() {
                                mView.goLogin();
                            }
                        });
                        mDisposable.add(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only logs the message and shows a toast; no upload
                        // is attempted.
                        if (compressTask.isDisposed()) return;
                        Logger.d("################:" + e.getMessage());
                        mView.dismissLoadingView();
                        mView.showToast("图片上传失败");
                    }
                }).launch();
    }

    /**
     * Receives a finished upload: localPath is the path given to requestPostImage, and remotePath
     * is the value from PostImageData.getPath().
     */
    public interface OnIdentityPresenterListener {
        void onPostFileSucess(String localPath, String remotePath);
    }

    /**
     * 保存身份证
     *
     * @param frontImage 正面照
     * @param backImage 背面照
     * @param idCard 身份证号
     */
    @Override
    public void requestSaveImage(final String frontImage, final String backImage, String idCard) {
        // Checks run in a fixed order and stop at the first failure: ID number empty, ID number
        // not exactly 18 characters (a 15-character number is rejected), front image empty, then
        // back image empty. The request is built only after all four pass, so invalid input makes
        // no network call.
        if (TextUtils.isEmpty(idCard)) {
            mView.showToast("请输入身份证号");
            return;
        } else {
            if (idCard.length() != 18) {
                mView.showToast("请正确输入18位身份证号码");
                return;
            }
        }
        if (TextUtils.isEmpty(frontImage)) {
            mView.showToast("请选择身份证正面照片");
            return;
        } else if (TextUtils.isEmpty(backImage)) {
            mView.showToast("请选择身份证背面照片");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("backImage", backImage);
        map.put("frontImage", frontImage);
        map.put("idCard", idCard);
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).identity(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean isStart) {
                if (isStart) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object o) {
                // The response body is ignored; only the call's success reaches the view.
                mView.showIdentitySucess();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);

    }

    /**
     * 拉取身份证照片信息
     */
    @Override
    public void requestGetIdentityInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(map).identityInfo(), new HttpManage.OnHttpListener<IdentityInfoData>() {
            @Override
            public void onShowLoadingView(boolean isStart) {
                if (isStart) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(IdentityInfoData data) {
                if (data == null) {
                    return;
                }
                // A verify status of 2 or -1 lets the user edit and resubmit. Any other value,
                // including 0, shows the stored record read-only through showCannotEditView(data).
                switch (data.getVerifyStatus()) {
                    case 2:
                    case -1:
                        mView.showCanEditView();
                        break;
                    default:
                        mView.showCannotEditView(data);
                        break;
                }
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }
}
