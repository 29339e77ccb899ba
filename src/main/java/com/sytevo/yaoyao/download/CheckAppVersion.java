/*
 * Checks the installed app against version data fetched over HTTP and, when the remote version
 * code is higher, walks the user through dialogs that start DownloadService and show its progress.
 * A successful response flows through checkVersion and showNewVerisonDialog, optionally
 * showWifiHintDialog, then startDownloadService together with showUpDateProgress. updateProgress
 * and downloadSuccess take Event payloads (an int percent and a file path) and act only once the
 * progress dialog exists; onDestroy dismisses and clears it. The status string drives the dialogs:
 * "0" makes the update and progress dialogs cancelable, and with "1" the decline and background
 * buttons finish all activities.
 */
package com.sytevo.yaoyao.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.app.AppManager;
import com.sytevo.yaoyao.contacts.C;
import com.sytevo.yaoyao.data.VersionData;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.AppInfo;
import com.sytevo.yaoyao.util.NetWorkUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 版本更新判断类
 */
public class CheckAppVersion {

    /**
     * Last context passed to reqeustCheckAppVersion; every dialog and the service start use it, so
     * a later call redirects them.
     */
    private Context context;
    /**
     * Single shared progress dialog; non-null means a download UI exists, which gates creation in
     * showUpDateProgress and both Event handlers.
     */
    private ProgressDialog progressDialog;

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and class
     * initialization makes that happen once.
     */
    private static class CheckAppVersionHolder {
        private static CheckAppVersion checkAppVersion = new CheckAppVersion();
    }

    public static CheckAppVersion getInstance() {
        return CheckAppVersionHolder.checkAppVersion;
    }

    /**
     * Returns the request's Disposable so the caller can drop it; loading, failure and
     * token-invalid callbacks do nothing, so only a successful response leads further.
     */
    public Disposable reqeustCheckAppVersion(final Context context) {
        this.context = context;
        Disposable disposable = HttpManage.doHttp(ApiManager.getApi(null).checkAppVersion(), new HttpManage.OnHttpListener<VersionData>() {

            @Override
            public void onShowLoadingView(boolean isShow) {

            }

            @Override
            protected void onFailed(String msg) {

            }

            @Override
            protected void onTokenInvalid() {

            }

            @Override
            public void onSuccess(VersionData versionData) {
                checkVersion(versionData);
            }
        });
        return disposable;
    }

    private void checkVersion(VersionData versionData) {
        // versionCode arrives as a string and is parsed as an int; e.g. "12" against an installed
        // 11 shows the dialog, while "11" does nothing.
        int falg = Integer.valueOf(versionData.getVersionCode());
        if (falg > AppInfo.getPackageVersionCode()) {
            showNewVerisonDialog(versionData);
        }
    }

    private void showNewVerisonDialog(final VersionData versionData) {
        String msg = versionData.getLog();
        final String url = versionData.getUrl();
        final String status = versionData.getStatus();
        final String versionName = versionData.getVersionName();
        // The log uses '@' as a line break, so "fix A@fix B" shows as two lines.
        new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle("发现新版")
                .setMessage(msg.replace("@", "\n"))
                .setCancelable(("0").equals(status))
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // On Wi-Fi the download starts at once; otherwise a warning dialog asks
                        // first and then repeats the same two steps.
                        if (NetWorkUtils.isWifi(context)) {
                            startDownloadService(url, versionName);
                            showUpDateProgress(status);
                        } else {
                            showWifiHintDialog(url, versionName, status);
                        }
                    }
                })
                .setNegativeButton("1".equals(status) ? "退出" : "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if ("1".equals(status)) AppManager.getInstance().finishAllActivity();
                    }
                }).show();

    }

    private void showWifiHintDialog(final String url, final String versionName, final String status) {
        new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle("警告")
                .setMessage("当前不在wifi环境中，请谨慎操作")
                .setPositiveButton("继续更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This button has no explicit dismiss; AlertDialog dismisses itself after
                        // a button click.
                        startDownloadService(url, versionName);
                        showUpDateProgress(status);
                    }
                })
                .setNegativeButton("稍后更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if ("1".equals(status)) AppManager.getInstance().finishAllActivity();
                    }
                }).show();
    }

    private void startDownloadService(String url, String versionName) {
        // The APK name joins app_name and versionName, e.g. "App" with "2.1" gives "App2.1.apk";
        // DownloadService resumes only a file with this exact name in APK_PATH.
        String fileName = context.getString(R.string.app_name) + versionName + ".apk";
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(DownloadService.KEY_DOWNLOAD_URL, url);
        intent.putExtra(DownloadService.KEY_FILE_NAME, fileName);
        intent.putExtra(DownloadService.KEY_DIR_PATH, C.Path.APK_PATH);
        context.startService(intent);
    }

    private void showUpDateProgress(final String status) {
        // Created once; "后台下载" dismisses without clearing the field, so the hidden dialog keeps
        // receiving updates and later calls skip creation until onDestroy.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("正在下载中...");
            progressDialog.setMax(100);
            progressDialog.setCancelable(("0").equals(status));
            progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "后台下载", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if ("1".equals(status)) AppManager.getInstance().finishAllActivity();
                }
            });
            progressDialog.show();
        }

    }

    public void updateProgress(Event event) {
        if (progressDialog != null) {
            // Data is cast to int and read as a percent of the max of 100 set above.
            int progress = (int) event.getData();
            progressDialog.setProgress(progress);
        }
    }

    public void downloadSuccess(Event event) {
        if (progressDialog != null) {
            final String filePath = (String) event.getData();
            progressDialog.setMessage("下载完成");
            // Replacing the button's View listener bypasses the dialog's own dismiss-on-click, so
            // the dialog stays up while the installer starts.
            progressDialog.getButton(DialogInterface.BUTTON_POSITIVE).setText("点击安装");
            progressDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            //判断是否是AndroidN以及更高的版本
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //授予目录临时共享权限
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // From Android N a file URI can't be handed to another app, so the
                                // path goes through FileProvider; the authority string must match
                                // a provider declared in the manifest.
                                Uri contentUri = FileProvider.getUriForFile(
                                        context,
                                        "com.sytevo.yaoyao.fileProvider",
                                        new File(filePath));

                                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                            } else {
                                intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(intent);
                            // All activities are finished right after the installer is launched.
                            AppManager.getInstance().finishAllActivity();
                        }
                    });
        }
    }

    /**
     * Clearing the field lets the next showUpDateProgress build a new dialog with the then-current
     * context and status.
     */
    public void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
