// Stand-in for RongCloud CallKit's io.rong.callkit.RongCallAction: why the call screen opens.
package io.rong.callkit;

public enum RongCallAction {
    ACTION_OUTGOING_CALL, ACTION_INCOMING_CALL;

    public String getName() {
        return name();
    }
}
