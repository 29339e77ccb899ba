// Stand-in for RongCloud CallLib's io.rong.calllib.RongCallCommon: the call enums.
package io.rong.calllib;

public class RongCallCommon {

    public enum CallMediaType {
        AUDIO, VIDEO
    }

    public enum CallDisconnectedReason {
        HANGUP, REMOTE_HANGUP, OTHER_DEVICE_HAD_ACCEPTED, NETWORK_ERROR, INIT_VIDEO_ERROR
    }
}
