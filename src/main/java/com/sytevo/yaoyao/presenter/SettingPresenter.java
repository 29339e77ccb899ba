/*
 * Runs the settings screen's cache and logout actions. The cache is the set of app folders named
 * in C.Path plus Glide's disk cache folder. computeCacheSize adds up their sizes and shows the
 * formatted total. clearCache deletes the folders off the main thread, clears Glide's memory cache
 * on the main thread, and then recomputes the size. logout clears both stored tokens and signs out
 * of RongIM before telling the view.
 */
package com.sytevo.yaoyao.presenter;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.sytevo.yaoyao.app.App;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contacts.C;
import com.sytevo.yaoyao.contract.SettingContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.util.FileUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Subscription;

public class SettingPresenter extends BasePresenterImp<SettingContract.View> implements SettingContract.Presenter {
    public SettingPresenter(SettingContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initView();
        computeCacheSize();
        mView.showCurrentVersion();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    /**
     * 计算缓存大小
     */
    @Override
    public void computeCacheSize() {
        // getAllCacheFile builds a new list on each call, so adding the Glide folder here does not
        // change what clearCache deletes; clearCache clears Glide through Glide's own API instead.
        List<File> fileList = getAllCacheFile();
        fileList.add(getGildeCacheFile());
        mView.showCacheSize(getAllCacheSize(fileList));
    }

    /**
     * 获取所有缓存File
     */
    private List<File> getAllCacheFile() {
        //1.获取所有缓存文件
        String apkPath = C.Path.APK_PATH;
        File apkFile = new File(apkPath);
        String cropPicturePath = C.Path.CROP_PICTURE_PATH;
        File cropPictureFile = new File(cropPicturePath);
        String picturePath = C.Path.PICTURE_PATH;
        File pictureFile = new File(picturePath);
        String downloadPath = C.Path.CHAT_DOWNLOAD_PATH;
        File downloadFile = new File(downloadPath);
        String filePath = C.Path.FILE_PATH;
        File generalFile = new File(filePath);

        //2.放入列表
        List<File> fileList = new ArrayList<>();
        fileList.add(apkFile);
        fileList.add(cropPictureFile);
        fileList.add(pictureFile);
        fileList.add(downloadFile);
        fileList.add(generalFile);
        return fileList;
    }

    /**
     * 获取Gilde缓存File
     */
    private File getGildeCacheFile() {
        //获取Glide图片加载框架缓存
        String picCachePath = "/image_manager_disk_cache";
        // Glide's disk cache folder under the app cache directory; this file is only used for
        // measuring.
        String path = App.getInstance().getCacheDir() + picCachePath;
        return new File(path);
    }

    /**
     * 获取总缓存大小
     */
    private String getAllCacheSize(List<File> fileList) {
        // Sums FileUtil.getDirSize over every folder in the list, then formats the total once.
        long totalSize = 0L;
        for (int i = 0; i < fileList.size(); i++) {
            long size = FileUtil.getDirSize(fileList.get(i));
            Logger.d("空间大小：" + FileUtil.getDirSize(fileList.get(i)));
            totalSize += size;
        }
        return FileUtil.formatFileSize(totalSize);
    }

    /**
     * 清空缓存
     */
    @Override
    public void clearCache() {
        // Flowable.just calls getAllCacheFile immediately on the calling thread; only the deletion
        // in the first map runs on the io scheduler, where Glide requires clearDiskCache to be
        // called.
        Disposable disposable = Flowable.just(getAllCacheFile())
                .subscribeOn(Schedulers.io())
                .map(new Function<List<File>, Object>() {
                    @Override
                    public Object apply(List<File> files) throws Exception {
                        //清除文件缓存
                        for (int i = 0; i < files.size(); i++) {
                            File file = files.get(i);
                            // Folders that were never created are skipped.
                            if (file.exists()) {
                                FileUtil.clearFileWithPath(file.getAbsolutePath());
                            }
                        }
                        //清除Glide缓存
                        Glide.get(App.getInstance()).clearDiskCache();
                        // The returned object only serves as a signal for the next step.
                        return new Object();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        // Runs after observeOn has switched to the main thread, which Glide
                        // requires for clearMemory.
                        Glide.get(App.getInstance()).clearMemory();
                        return new Object();
                    }
                })
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Shows the loader as soon as the chain is subscribed.
                        mView.showLoadingView();
                    }
                })
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mView.showToast("缓存清除成功");
                        // Recomputes and shows the cache size on the main thread after the
                        // deletion.
                        computeCacheSize();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.dismissLoadingView();
                    }
                })
                .subscribe();
        // Added to mDisposable so that unsubscribe stops the chain if the screen closes.
        mDisposable.add(disposable);
    }

    @Override
    public void logout() {
        mView.showLoadingView();
        // Clears the app token and the chat token, then signs out of RongIM. The view is told
        // about the logout only after these steps have run.
        SharePrefData.putToken(null);
        SharePrefData.putChatToken(null);
        RongIM.getInstance().logout();
        mView.dismissLoadingView();
        mView.showLogout();
    }
}
