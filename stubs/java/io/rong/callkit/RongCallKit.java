// Stand-in for RongCloud CallKit's io.rong.callkit.RongCallKit, in the app's customised form
// (startSingleCall takes the extra JSON; acceptCall opens the screen for a ringing call). Both
// open the app's call activity through the intent actions
// io.rong.intent.action.voip.SINGLEAUDIO / SINGLEVIDEO.
package io.rong.callkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imlib.model.Conversation;

public class RongCallKit {
    public static final String ACTION_SINGLE_AUDIO = "io.rong.intent.action.voip.SINGLEAUDIO";
    public static final String ACTION_SINGLE_VIDEO = "io.rong.intent.action.voip.SINGLEVIDEO";

    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO
    }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType, String extra) {
        Intent intent = new Intent(mediaType == CallMediaType.CALL_MEDIA_TYPE_VIDEO ? ACTION_SINGLE_VIDEO : ACTION_SINGLE_AUDIO);
        intent.putExtra("conversationType", Conversation.ConversationType.PRIVATE.name().toLowerCase(Locale.US));
        intent.putExtra("targetId", targetId);
        intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
        intent.putExtra("extra", extra);
        start(context, intent);
    }

    public static void acceptCall(Context context, RongCallSession callSession) {
        Intent intent = new Intent(callSession.getMediaType() == RongCallCommon.CallMediaType.VIDEO
                ? ACTION_SINGLE_VIDEO : ACTION_SINGLE_AUDIO);
        intent.putExtra("callSession", callSession);
        intent.putExtra("callAction", RongCallAction.ACTION_INCOMING_CALL.getName());
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
