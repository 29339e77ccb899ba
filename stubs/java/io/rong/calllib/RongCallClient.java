// Stand-in for RongCloud CallLib's io.rong.calllib.RongCallClient. A call's media belongs to a
// device and is not rebuilt: a call is placed, reported and ended through the backend stand-in's
// relay (/rong/call, /rong/calls, /rong/hangup), connects as soon as it is placed or accepted,
// and ends on hangUpCall with HANGUP.
package io.rong.calllib;

import java.util.List;

import io.rong.imlib.Relay;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private static IRongReceivedCallListener sReceivedCallListener;
    private IRongCallListener mCallListener;
    private RongCallSession mCallSession;
    private final Runnable mPollCalls = new Runnable() {
        @Override
        public void run() {
            pollCalls();
        }
    };

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    /**
     * Calls ringing for the connected member are asked for now and after every chat sync.
     */
    public static void setReceivedCallListener(IRongReceivedCallListener listener) {
        sReceivedCallListener = listener;
        RongIMClient.getInstance().addSyncListener(INSTANCE.mPollCalls);
        INSTANCE.pollCalls();
    }

    public void setVoIPCallListener(IRongCallListener listener) {
        mCallListener = listener;
    }

    public RongCallSession getCallSession() {
        return mCallSession;
    }

    private void pollCalls() {
        final String token = RongIMClient.getInstance().getToken();
        if (sReceivedCallListener == null || token == null
                || RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return;
        }
        Relay.post("/rong/calls", body("chatToken", token), new Relay.Callback() {
            @Override
            public void onResult(JSONObject envelope) {
                JSONArray calls = envelope == null ? null : envelope.optJSONArray("data");
                if (calls == null || sReceivedCallListener == null) return;
                for (int i = 0; i < calls.length(); i++) {
                    RongCallSession session = RongCallSession.fromJson(calls.optJSONObject(i),
                            RongIMClient.getInstance().getCurrentUserId(), null);
                    mCallSession = session;
                    sReceivedCallListener.onReceivedCall(session);
                }
            }
        });
    }

    /**
     * Places a single call; the extra JSON travels with it to the callee. The session connects as
     * soon as the relay took the call; a refused call ends at once with NETWORK_ERROR.
     */
    public void startCall(Conversation.ConversationType conversationType, String targetId, List<String> userIds,
                          List<String> observerUserIds, RongCallCommon.CallMediaType mediaType, final String extra) {
        JSONObject body = body("chatToken", RongIMClient.getInstance().getToken());
        try {
            body.put("targetId", targetId).put("mediaType", mediaType.name()).put("extra", extra);
        } catch (JSONException ignored) {
        }
        Relay.post("/rong/call", body, new Relay.Callback() {
            @Override
            public void onResult(JSONObject envelope) {
                JSONObject call = Relay.isOk(envelope) ? envelope.optJSONObject("data") : null;
                if (call == null) {
                    if (mCallListener != null) mCallListener.onCallDisconnected(null, RongCallCommon.CallDisconnectedReason.NETWORK_ERROR);
                    return;
                }
                mCallSession = RongCallSession.fromJson(call, RongIMClient.getInstance().getCurrentUserId(), extra);
                connect();
            }
        });
    }

    public void acceptCall(String callId) {
        if (mCallSession != null && mCallSession.getCallId().equals(callId)) {
            connect();
        }
    }

    private void connect() {
        final RongCallSession session = mCallSession;
        // Start and end are the relay's times where it gives them, so both come from one clock.
        if (session.getStartTime() == 0) session.setStartTime(System.currentTimeMillis());
        Relay.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (mCallListener != null) mCallListener.onCallConnected(session, null);
            }
        });
    }

    public void hangUpCall(String callId) {
        final RongCallSession session = mCallSession;
        if (session == null || !session.getCallId().equals(callId)) return;
        mCallSession = null;
        JSONObject body = body("chatToken", RongIMClient.getInstance().getToken());
        try {
            body.put("callId", callId);
        } catch (JSONException ignored) {
        }
        Relay.post("/rong/hangup", body, new Relay.Callback() {
            @Override
            public void onResult(JSONObject envelope) {
                JSONObject call = Relay.isOk(envelope) ? envelope.optJSONObject("data") : null;
                long endTime = call == null ? 0 : call.optLong("endTime");
                session.setEndTime(endTime >= session.getStartTime() ? endTime : System.currentTimeMillis());
                if (mCallListener != null) mCallListener.onCallDisconnected(session, RongCallCommon.CallDisconnectedReason.HANGUP);
            }
        });
    }

    private static JSONObject body(String key, String value) {
        JSONObject body = new JSONObject();
        try {
            body.put(key, value);
        } catch (JSONException ignored) {
        }
        return body;
    }
}
