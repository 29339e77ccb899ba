// Stand-in for RongCloud Push's io.rong.push.notification.PushMessageReceiver: the broadcast
// receiver the app extends to hear of arrived and clicked push notifications.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = new PushNotificationMessage(intent.getStringExtra("targetId"),
                intent.getStringExtra("pushContent"));
        if (ACTION_ARRIVED.equals(intent.getAction())) {
            // Always passes PushType.RONG, whereas RongCloud Push passes the vendor channel the
            // notification actually came by.
            onNotificationMessageArrived(context, PushType.RONG, message);
        } else if (ACTION_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, PushType.RONG, message);
        }
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);
}
