/*
 * Downloads an APK from the URL, directory and file name given in the start Intent on an
 * AsyncTask, reporting progress to a notification through NotificationUtil and to EventBus.
 * onStartCommand copies the extras into fields and starts DownLoadUpgradeFileTask, whose
 * background step reads those fields. A missing or oversized local file is downloaded fresh after
 * the directory is emptied; a smaller one is resumed with a Range request. Success posts the path,
 * pushes progress to 100, gives the notification an install Intent and stops the service; a cancel
 * or I/O error ends in onCancelled, which reports failure and also stops it.
 */
package com.sytevo.yaoyao.download;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.sytevo.yaoyao.eventbus.Event;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

/**
 * APP升级下载服务,通过通知来显示下载进度
 */

public class DownloadService extends Service {
    public static final String KEY_APP_DOWNLOAD_INFO = "SOFTINFO";
    public static final String KEY_DOWNLOAD_URL = "DownloadUrl";
    public static final String KEY_FILE_NAME = "DownloadFileName";
    public static final String KEY_DIR_PATH = "DownloadDirPath";
    /**
     * Recreated on each start command; the task's callbacks use whichever instance is current.
     */
    private NotificationUtil mNotification;
    private String mDownLoadUrl;
    private String mFileName;
    private String mDownloadFileDir;
    // 是否支持断点
    private static final boolean IS_SUPPORT_BREAKPOINT = true;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null Intent starts no download.
        if (intent != null) {
            setupDownLoadInfo(intent);
            mNotification = new NotificationUtil(this);
            (new DownLoadUpgradeFileTask()).execute();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void setupDownLoadInfo(Intent intent) {
        mDownloadFileDir = intent.getStringExtra(KEY_DIR_PATH);
        mDownLoadUrl = intent.getStringExtra(KEY_DOWNLOAD_URL);
        mFileName = intent.getStringExtra(KEY_FILE_NAME);
    }

    /**
     * 异步下载文件
     */
    class DownLoadUpgradeFileTask extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the background work, so the notification appears at 0
            // first.
            mNotification.notifyMessageDownloading("准备下载....", 0);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            FileOutputStream fos = null;
            InputStream is = null;
            File file = null;
            RandomAccessFile randomAccessFile = null;
            try {
                URL url = new URL(mDownLoadUrl);
                // 取得文件大小
                long fileSize = DownLoadUtil.getNetFileSize(url);
                // The remote size is saved in SharedPreferences under "total_size" and is the
                // divisor for every percent below.
                setTotalSize(fileSize);
                HttpURLConnection httpUrlConnection = (HttpURLConnection) url.openConnection();
                // Connect timeout 5 s, read timeout 10 s.
                httpUrlConnection.setConnectTimeout(5 * 1000);
                httpUrlConnection.setReadTimeout(10 * 1000);
                httpUrlConnection.setRequestMethod("GET");
                File newFileDir = new File(mDownloadFileDir);
                if (!newFileDir.exists()) {
                    newFileDir.mkdirs();
                }
                //建立一个新的文件
                file = new File(mDownloadFileDir, mFileName);
                // 文件不存在或比服务器文件大时，清空目录重新下载
                long fileLength = 0;
                if (file.exists()) {
                    fileLength = file.length();
                }
                // Fresh download when the file is absent or larger than remote; e.g. remote 1000
                // bytes and local 1200 restarts from zero.
                if (fileLength > fileSize || !file.exists()) {
                    httpUrlConnection.connect();
                    is = httpUrlConnection.getInputStream();
                    // Runs deleteContentsOfDir on the target directory before FileOutputStream
                    // creates the file anew.
                    DownLoadUtil.deleteContentsOfDir(newFileDir);
                    //新建一个文件流写入到文件
                    fos = new FileOutputStream(file);

                    byte[] bytes = new byte[1024 * 60];
                    int len = is.read(bytes, 0, bytes.length);
                    int progress = 0;
                    long total = 0;
                    while (len > 0) {
                        // Checked per chunk so a cancel stops the loop; returning null then leads
                        // to onCancelled, not onPostExecute.
                        if (isCancelled()) {
                            return null;
                        }
                        fos.write(bytes, 0, len);
                        // 总长度
                        total += len;
                        // Percent of fileSize written so far, published only when it rises: with
                        // fileSize 1,000,000 the first 61440-byte chunk gives 6, and chunks that
                        // stay within the same percent publish nothing.
                        int temp = (int) (total * 100 / fileSize);
                        if (temp - progress > 0) {
                            publishProgress(temp);
                            progress = temp;
                        }
                        len = is.read(bytes, 0, bytes.length);
                    }
                    //如果结束写入前还没写入到文件，强制写入到文件
                    fos.flush();
                    return file.getAbsolutePath();
                } else {
                    // 文件已完整下载
                    if (fileLength == fileSize) {
                        // A file exactly the remote size is returned without connecting, so no
                        // progress is published for it.
                        return file.getAbsolutePath();
                    }
                    // Asks only for the bytes after what is on disk; e.g. 400 of 1000 bytes gives
                    // "bytes=400-".
                    httpUrlConnection.setRequestProperty("RANGE", "bytes=" + fileLength + "-");
                    httpUrlConnection.connect();
                    is = httpUrlConnection.getInputStream();
                    // "rws" makes each write reach storage synchronously, content and metadata
                    // alike.
                    randomAccessFile = new RandomAccessFile(file, "rws");
                    // A server that ignores Range answers with something other than 206 and sends
                    // the whole file, so the local file is truncated and writing restarts at
                    // offset 0.
                    if (httpUrlConnection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                        fileLength = 0;
                        randomAccessFile.setLength(0);
                    }
                    byte[] bytes = new byte[1024 * 60];
                    randomAccessFile.seek(fileLength);
                    int len = is.read(bytes, 0, bytes.length);
                    int progress = 0;
                    while (len > 0) {
                        if (isCancelled()) return null;
                        randomAccessFile.write(bytes, 0, len);
                        fileLength += len;
                        // Percent counts bytes already on disk: resuming at 400 of 1000, a
                        // 100-byte chunk reports 50.
                        int temp = (int) (fileLength * 100 / fileSize);
                        if (temp - progress > 0) {
                            publishProgress(temp);
                            progress = temp;
                        }
                        len = is.read(bytes, 0, bytes.length);
                    }
                    randomAccessFile.close();
                    return file.getAbsolutePath();
                }
            } catch (MalformedURLException e) {
                Log.d("download", e.getMessage());
                // cancel(true) marks the task cancelled, so the null returned below routes to
                // onCancelled.
                cancel(true);
            } catch (IOException e) {
                Log.d("download", e.getMessage());
                cancel(true);
            } finally {
                // Closes whichever streams were opened, in either branch.
                DownLoadUtil.closeInputStream(is);
                DownLoadUtil.closeOutputStream(fos);
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException e) {
                        Log.d("download", e.getMessage());
                    }
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            Log.d("download", "the current percent of downloaded:" + values[0]);
            super.onProgressUpdate(values);
            // Exactly 100 switches the notification text to the finished wording.
            if (values[0] == 100) {
                mNotification.setTextProgress(values[0], "下载完成，请点击安装", "下载完成");
            } else {
                mNotification.setTextProgress(values[0], "正在下载，请稍后....", "下载中");
            }
            updateProgress(values[0]);
        }

        @Override
        protected void onCancelled() {
            mNotification.notifyDownloadFailed("下载失败");
            DownloadService.this.stopSelf();
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String filePath) {
            // The path event goes out before 100 percent, which matters when the file was already
            // complete and no progress was published.
            downloadSuccess(filePath);
            //确保进度满
            updateProgress(100);
            //安装下载文件的Intent
            Intent intent = new Intent(Intent.ACTION_VIEW);
            //判断是否是AndroidN以及更高的版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //授予目录临时共享权限
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // From Android N the file is shared through FileProvider with a read grant instead
                // of a raw file URI.
                Uri contentUri = FileProvider.getUriForFile(
                        DownloadService.this,
                        "com.sytevo.yaoyao.fileProvider",
                        new File(filePath));

                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The notification receives the install Intent to fire on tap; the service then stops
            // itself since the task is done.
            mNotification.setProgressData(100, "下载完成，请点击安装", intent);
            DownloadService.this.stopSelf();
            super.onPostExecute(filePath);
        }
    }

    private void updateProgress(Integer values) {
        // Wraps the percent in an Event with code 11; CheckAppVersion.updateProgress casts Event
        // data to int, matching this Integer payload.
        EventBus.getDefault().post(new Event<>(11, values));
    }

    private void downloadSuccess(String filePath) {
        // Code 12 carries the absolute APK path as a String, the type
        // CheckAppVersion.downloadSuccess casts to.
        EventBus.getDefault().post(new Event<>(12, filePath));
    }

    /**
     * Written to default SharedPreferences with apply, so the write is asynchronous; getTotalSize
     * returns 0 when nothing is stored.
     */
    public void setTotalSize(long size) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sp.edit().putLong("total_size", size).apply();
    }

    public long getTotalSize() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        return sp.getLong("total_size", 0);
    }

    /**
     * Same store under "total_progress", read back with a default of 0.
     */
    public void setTotalProgress(int progress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sp.edit().putInt("total_progress", progress).apply();
    }

    public int getTotalProgress() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        return sp.getInt("total_progress", 0);
    }


    @Override
    public void onCreate() {
        Logger.d("启动服务");
        super.onCreate();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
