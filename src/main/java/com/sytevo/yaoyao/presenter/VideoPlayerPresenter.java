/*
 * Downloads a video to the app's external downloads folder and gives the saved path to the view.
 * subscribe prepares data, title and player. downloadVideo fetches on an io thread, writes a
 * timestamp-named .mp4 file with writeFile, and calls downloadSuccess on the main thread. The
 * subscription is kept in the inherited mDisposable, which unsubscribe clears to stop an
 * unfinished download.
 */
package com.sytevo.yaoyao.presenter;

import android.os.Environment;

import com.sytevo.yaoyao.app.App;
import com.sytevo.yaoyao.base.BasePresenterImp;
import com.sytevo.yaoyao.contract.VideoPlayerContract;
import com.sytevo.yaoyao.download.DownLoadUtil;
import com.sytevo.yaoyao.http.ApiManager;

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

import okhttp3.ResponseBody;

public class VideoPlayerPresenter extends BasePresenterImp<VideoPlayerContract.View> implements VideoPlayerContract.Presenter {
    public VideoPlayerPresenter(VideoPlayerContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        mView.initData();
        mView.initTitle();
        mView.initVideo();
    }

    @Override
    public void unsubscribe() {
        mDisposable.clear();
    }

    @Override
    public void downloadVideo(String url) {
        Disposable disposable = ApiManager.getDefApi().download(url)
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        //写出文件
                        File rootDir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        // The millisecond timestamp gives each download its own file name.
                        File file = new File(rootDir, System.currentTimeMillis() + ".mp4");
                        // writeFile returns null on a write failure. RxJava does not allow null
                        // map results, so that failure ends in the error consumer and not in
                        // downloadSuccess.
                        return writeFile(responseBody.byteStream(), file);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        // Runs once per successful download, always with a non-null absolute path.
                        mView.downloadSuccess(path);
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, so the view gets no failure callback.
                        throwable.printStackTrace();
                    }
                });

        mDisposable.add(disposable);
    }

    /**
     * Deletes any existing file, copies the stream 1024 bytes at a time, and returns the absolute
     * path. On FileNotFoundException or IOException it logs the error and returns null. The
     * finally block closes both streams even when the copy fails partway.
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
            DownLoadUtil.closeInputStream(is);
            DownLoadUtil.closeOutputStream(fos);
        }

        return null;
    }
}
