// Stand-in for RongCloud CallLib's io.rong.calllib.IRongCallListener: the call screen hears of
// the session connecting and ending.
package io.rong.calllib;

import android.view.SurfaceView;

public interface IRongCallListener {
    void onCallConnected(RongCallSession callSession, SurfaceView localVideo);

    void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason);
}
