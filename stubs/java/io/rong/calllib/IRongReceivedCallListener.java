// Stand-in for RongCloud CallLib's io.rong.calllib.IRongReceivedCallListener: hears of a call
// ringing for the connected member.
package io.rong.calllib;

public interface IRongReceivedCallListener {
    void onReceivedCall(RongCallSession callSession);

    void onCheckPermission(RongCallSession callSession);
}
