// Stand-in for RongCloud CallLib's io.rong.calllib.RongCallSession: one single call (id, caller,
// the other party, media type, the caller's extra JSON, start and end times in ms).
package io.rong.calllib;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class RongCallSession implements Parcelable {
    private String callId;
    private String inviterUserId;
    private String targetId;
    private RongCallCommon.CallMediaType mediaType;
    private String extra;
    private long startTime;
    private long endTime;

    RongCallSession() {
    }

    /**
     * From the relay's Call JSON, seen by selfUserId: the target is the other party.
     */
    static RongCallSession fromJson(JSONObject call, String selfUserId, String extra) {
        RongCallSession session = new RongCallSession();
        session.callId = call.optString("callId");
        session.inviterUserId = call.optString("callerId");
        String callee = call.optString("targetId");
        session.targetId = session.inviterUserId.equals(selfUserId) ? callee : session.inviterUserId;
        session.mediaType = "VIDEO".equals(call.optString("mediaType"))
                ? RongCallCommon.CallMediaType.VIDEO : RongCallCommon.CallMediaType.AUDIO;
        session.extra = call.has("extra") ? call.optString("extra") : extra;
        session.startTime = call.optLong("startTime");
        session.endTime = call.optLong("endTime");
        return session;
    }

    public String getCallId() {
        return callId;
    }

    public String getInviterUserId() {
        return inviterUserId;
    }

    public String getTargetId() {
        return targetId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    public String getExtra() {
        return extra;
    }

    public long getStartTime() {
        return startTime;
    }

    void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callId);
        dest.writeString(inviterUserId);
        dest.writeString(targetId);
        dest.writeString(mediaType.name());
        dest.writeString(extra);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
    }

    public static final Creator<RongCallSession> CREATOR = new Creator<RongCallSession>() {
        @Override
        public RongCallSession createFromParcel(Parcel in) {
            RongCallSession session = new RongCallSession();
            session.callId = in.readString();
            session.inviterUserId = in.readString();
            session.targetId = in.readString();
            session.mediaType = RongCallCommon.CallMediaType.valueOf(in.readString());
            session.extra = in.readString();
            session.startTime = in.readLong();
            session.endTime = in.readLong();
            return session;
        }

        @Override
        public RongCallSession[] newArray(int size) {
            return new RongCallSession[size];
        }
    };
}
