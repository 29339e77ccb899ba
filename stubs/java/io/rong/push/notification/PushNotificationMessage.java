// Stand-in for RongCloud Push's io.rong.push.notification.PushNotificationMessage: the content of
// a push notification.
package io.rong.push.notification;

public class PushNotificationMessage {
    private String targetId;
    private String pushContent;

    public PushNotificationMessage(String targetId, String pushContent) {
        this.targetId = targetId;
        this.pushContent = pushContent;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushContent() {
        return pushContent;
    }
}
