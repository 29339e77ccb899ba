/*
 * Drives a single notification through the download. The constructor creates the channel and one
 * builder, and every method updates that builder and reposts it under the same id, so each call
 * replaces the notification already shown. Because the builder is reused, settings from earlier
 * calls, such as ongoing, stay in place unless a later call changes them. Both
 * notifyDownloadFailed and setProgressData clear ongoing and set auto-cancel, so the user can
 * dismiss the notification afterwards.
 */
package com.sytevo.yaoyao.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * The one notification that shows the upgrade download's progress; when the download is done a
 * tap on it starts the install.
 */
public class NotificationUtil {

    private static final String CHANNEL_ID = "download";
    private static final int NOTIFICATION_ID = 1001;
    private Context mContext;
    private NotificationManager mManager;
    private NotificationCompat.Builder mBuilder;

    public NotificationUtil(Context context) {
        mContext = context;
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; calling createNotificationChannel again with the
        // same id does not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载",
                    NotificationManager.IMPORTANCE_LOW));
        }
        mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setOnlyAlertOnce(true);
    }

    /**
     * 开始下载时显示
     */
    public void notifyMessageDownloading(String text, int progress) {
        mBuilder.setContentTitle("下载中")
                .setContentText(text)
                .setProgress(100, progress, false)
                .setOngoing(true);
        mManager.notify(NOTIFICATION_ID, mBuilder.build());
    }

    /**
     * 更新进度
     */
    public void setTextProgress(int progress, String text, String title) {
        mBuilder.setContentTitle(title)
                .setContentText(text)
                .setProgress(100, progress, false);
        mManager.notify(NOTIFICATION_ID, mBuilder.build());
    }

    /**
     * 下载失败：进度结束，通知可划掉
     */
    public void notifyDownloadFailed(String text) {
        mBuilder.setContentTitle(text)
                .setContentText(text)
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setAutoCancel(true);
        mManager.notify(NOTIFICATION_ID, mBuilder.build());
    }

    /**
     * 下载完成，点击通知执行installIntent
     */
    public void setProgressData(int progress, String text, Intent installIntent) {
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with request code 0
        // with those of installIntent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23, and from Android 12 an app targeting it must
            // state mutability when creating a PendingIntent.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, installIntent, flags);
        mBuilder.setContentTitle("下载完成")
                .setContentText(text)
                .setProgress(100, progress, false)
                .setOngoing(false)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        mManager.notify(NOTIFICATION_ID, mBuilder.build());
    }
}
