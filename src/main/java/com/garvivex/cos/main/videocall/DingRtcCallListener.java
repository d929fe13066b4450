/*
 * Declares the callbacks DingRtcManager forwards from the RTC engine. SDK enum arguments such as
 * the offline reason or track types arrive here flattened to plain ints.
 */
package com.garvivex.cos.main.videocall;

/**
 * 视频通话业务层监听接口。
 * <p>
 * 将 RTC SDK 的事件转换为业务层可感知的回调。
 */
public interface DingRtcCallListener {

    void onJoinChannelResult(int errorCode, String channelId, String userId);

    void onLeaveChannelResult(int errorCode);

    void onRemoteUserOnLine(String userId);

    /**
     * reason is the enum ordinal, or 0 when the SDK passed null.
     */
    void onRemoteUserOffLine(String userId, int reason);

    void onRemoteTrackAvailable(String userId, int audioTrackValue, int videoTrackValue);

    void onFirstRemoteVideoFrameDrawn(String userId);

    void onBye(int reason);

    void onOccurError(int error, String message);

    void onConnectionLost();

    void onConnectionRecovery();
}
