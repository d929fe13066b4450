// Stand-in for the DingRTC SDK's DingRtcEngineEventListener (not served): engine events, all optional.
package com.ding.rtc;

/**
 * The stub engine only ever calls the join and leave results; none of the other events arrive.
 */
public abstract class DingRtcEngineEventListener {
    public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
    }

    public void onLeaveChannelResult(int result, DingRtcEngine.DingRtcStats stats) {
    }

    public void onRemoteUserOnLineNotify(String uid, int elapsed) {
    }

    public void onRemoteUserOffLineNotify(String uid, DingRtcEngine.DingRtcUserOfflineReason reason) {
    }

    public void onRemoteTrackAvailableNotify(String uid, DingRtcEngine.DingRtcAudioTrack audioTrack,
                                             DingRtcEngine.DingRtcVideoTrack videoTrack) {
    }

    public void onFirstRemoteVideoFrameDrawn(String uid, DingRtcEngine.DingRtcVideoTrack videoTrack, int width,
                                             int height, int elapsed) {
    }

    public void onBye(int code) {
    }

    public void onOccurError(int error, String message) {
    }

    public void onConnectionLost() {
    }

    public void onConnectionRecovery() {
    }
}
