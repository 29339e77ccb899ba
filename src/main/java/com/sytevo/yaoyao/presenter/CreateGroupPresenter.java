/*
 * Creates a chat group in two dependent steps. First the chosen photo is compressed with Luban and
 * uploaded as a Base64 avatar. Then the returned path is sent with the group name to createGroup.
 * The name is kept in mGroupName between the steps, so createGroup must set it before the upload
 * finishes. An empty Disposable added to mDisposable lets unsubscribe silence the compression
 * callbacks, which are not part of an Rx chain.
 */
package com.sytevo.yaoyao.presenter;

import android.text.TextUtils;

import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contacts.C;
import com.sytevo.yaoyao.contract.CreateGroupContract;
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

public class CreateGroupPresenter extends BasePresenterImp<CreateGroupContract.View> implements CreateGroupContract.Presenter {

    /**
     * Holds the group name saved by createGroup. It is read only once the avatar upload succeeds
     * and stays null until createGroup passes validation.
     */
    private String mGroupName;

    public CreateGroupPresenter(CreateGroupContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initTitle();
        mView.initPhotoUtils();
        mView.initEvent();
    }

    @Override
    public void unsubscribe() {
        mView.dismissLoadingView();
        mDisposable.clear();
    }

    /**
     * Checks the name first and then the photo path, stopping at the first empty one with a toast,
     * so an empty name is reported even when the photo is also missing.
     */
    public void createGroup(String groupName, String groupPhotoPath) {
        if (TextUtils.isEmpty(groupName)) {
            mView.showToast("请输入群名称");
            return;
        }
        if (TextUtils.isEmpty(groupPhotoPath)) {
            mView.showToast("请选择群头像");
            return;
        }
        mGroupName = groupName;
        requestGroupAvatar(groupPhotoPath);
    }

    @Override
    public void requestGroupAvatar(final String groupPhotoPath) {

        // A path to a missing file stops here with a toast, before any loading view is shown.
        if (!new File(groupPhotoPath).exists()) {
            mView.showToast("图片错误");
            return;
        }

        // The directory is created if needed because setTargetDir below writes the compressed
        // files into it.
        File file = new File(C.Path.PICTURE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // This empty Disposable acts as a cancellation flag for the compression. Clearing
        // mDisposable disposes it, and each compress callback checks isDisposed first, so none of
        // them touches the view after unsubscribe.
        final Disposable compressTask = Disposables.empty();
        mDisposable.add(compressTask);
        Luban.with(mView.getContext())
                .load(groupPhotoPath)
                .ignoreBy(100)
                .setTargetDir(C.Path.PICTURE_PATH)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for an empty path or any .gif name in any letter case,
                        // such as "A.GIF", so Luban leaves that file uncompressed. ignoreBy(100)
                        // above sets Luban's size threshold, below which files are also not
                        // compressed.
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
                        mView.dismissLoadingView();
                        Map<String, Object> parameter = new HashMap<>();
                        // The compressed file's bytes are sent as a Base64 string under file, with
                        // type set to avatar.
                        parameter.put("file", Base64.encode(FileUtil.getBytesByFilePath(file.getAbsolutePath())));
                        parameter.put("type", "avatar");
                        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(parameter).uploadFile(), new HttpManage.OnHttpListener<PostImageData>() {

                            @Override
                            public void onShowLoadingView(boolean showLoadingView) {
                                if (showLoadingView) {
                                    mView.showLoadingView();
                                } else {
                                    mView.dismissLoadingView();
                                }
                            }

                            @Override
                            public void onSuccess(PostImageData data) {
                                // Without a response body, group creation is not attempted.
                                if (data == null) {
                                    return;
                                }
                                // Uses the name saved in mGroupName rather than a parameter,
                                // because this callback runs after createGroup has already
                                // returned.
                                requestCreateGroup(mGroupName, data.getPath());
                            }

                            @Override
                            protected void onTokenInvalid() {

                            }
                        });
                        mDisposable.add(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (compressTask.isDisposed()) return;
                        mView.dismissLoadingView();
                        mView.showToast("图片上传失败");
                    }
                }).launch();
    }

    @Override
    public void requestCreateGroup(String groupName, final String avatar) {
        // The avatar is checked before the name, so a failed upload is reported first, and either
        // empty value stops the call with a toast.
        if (TextUtils.isEmpty(avatar)) {
            mView.showToast("群头像上传失败");
            return;
        }
        if (TextUtils.isEmpty(groupName)) {
            mView.showToast("请输入群名称");
            return;
        }

        Map<String, Object> parameter = new HashMap<>();
        parameter.put("avatar", avatar);
        parameter.put("name", groupName);
        parameter.put("token", SharePrefData.getToken());
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(parameter).createGroup(), new HttpManage.OnHttpListener<Object>() {

            @Override
            public void onShowLoadingView(boolean showLoadingView) {
                if (showLoadingView) {
                    mView.showLoadingView();
                } else {
                    mView.dismissLoadingView();
                }
            }

            @Override
            public void onSuccess(Object data) {
                mView.showToast("创建成功");
                mView.showCreateGroupSucess();
            }

            @Override
            protected void onTokenInvalid() {
                mView.goLogin();
            }
        });
        mDisposable.add(disposable);
    }
}
