// Stand-in for the DingRTC video-call SDK's DingRtcEngine (not served): a local engine with no media server.
// Joining succeeds into a channel where no one else ever appears; leaving reports success; camera, preview and
// publishing only keep their switches; render views are plain views that show nothing.
package com.ding.rtc;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

public class DingRtcEngine {

    public enum DingRtcRenderMode {DingRtcRenderModeAuto, DingRtcRenderModeStretch, DingRtcRenderModeFill, DingRtcRenderModeCrop}

    /** getValue(): 0 none, 1 camera, 2 screen, 3 both. */
    public enum DingRtcVideoTrack {
        DingRtcVideoTrackNo, DingRtcVideoTrackCamera, DingRtcVideoTrackScreen, DingRtcVideoTrackBoth;

        public int getValue() {
            return ordinal();
        }
    }

    /** getValue(): 0 none, 1 microphone. */
    public enum DingRtcAudioTrack {
        DingRtcAudioTrackNo, DingRtcAudioTrackMic;

        public int getValue() {
            return ordinal();
        }
    }

    public enum DingRtcCameraDirection {CAMERA_REAR, CAMERA_FRONT}

    public enum DingRtcUserOfflineReason {DingRtcUserOfflineQuit, DingRtcUserOfflineDropped}

    public static class DingRtcVideoCanvas {
        public View view;
        public DingRtcRenderMode renderMode = DingRtcRenderMode.DingRtcRenderModeAuto;
    }

    public static class DingEngineCameraCapturerConfiguration {
        public DingRtcCameraDirection cameraDirection = DingRtcCameraDirection.CAMERA_FRONT;
    }

    public static class DingRtcStats {
    }

    private DingRtcEngineEventListener listener;
    private DingRtcCameraDirection cameraDirection = DingRtcCameraDirection.CAMERA_FRONT;
    private String channelId;
    private String userId;

    /**
     * Context and extras are ignored; each call just returns a new engine object.
     */
    public static DingRtcEngine create(Context context, String extras) {
        return new DingRtcEngine();
    }

    public static SurfaceView createRenderSurfaceView(Context context) {
        return new SurfaceView(context);
    }

    public static TextureView createRenderTextureView(Context context) {
        return new TextureView(context);
    }

    public void setRtcEngineEventListener(DingRtcEngineEventListener listener) {
        this.listener = listener;
    }

    public int subscribeAllRemoteAudioStreams(boolean sub) {
        return 0;
    }

    public int subscribeAllRemoteVideoStreams(boolean sub) {
        return 0;
    }

    /**
     * The join result (always 0, elapsed 0) reaches the listener synchronously, before joinChannel
     * returns, while the real SDK reports it asynchronously after reaching its server.
     */
    public int joinChannel(DingRtcAuthInfo authInfo, String userExtras) {
        channelId = authInfo.channelId;
        userId = authInfo.userId;
        if (listener != null) {
            listener.onJoinChannelResult(0, channelId, userId, 0);
        }
        return 0;
    }

    public int leaveChannel() {
        if (channelId == null) {
            return 0;
        }
        channelId = null;
        if (listener != null) {
            listener.onLeaveChannelResult(0, new DingRtcStats());
        }
        return 0;
    }

    public int switchCamera() {
        cameraDirection = cameraDirection == DingRtcCameraDirection.CAMERA_FRONT
                ? DingRtcCameraDirection.CAMERA_REAR : DingRtcCameraDirection.CAMERA_FRONT;
        return 0;
    }

    public DingRtcCameraDirection getCurrentCameraDirection() {
        return cameraDirection;
    }

    public int setCameraCapturerConfiguration(DingEngineCameraCapturerConfiguration config) {
        cameraDirection = config.cameraDirection;
        return 0;
    }

    public int setLocalViewConfig(DingRtcVideoCanvas canvas, DingRtcVideoTrack track) {
        return 0;
    }

    public int setRemoteViewConfig(DingRtcVideoCanvas canvas, String uid, DingRtcVideoTrack track) {
        return 0;
    }

    public int subscribeRemoteVideoStream(String uid, DingRtcVideoTrack track, boolean sub) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int publishLocalVideoStream(boolean enable) {
        return 0;
    }

    public int publishLocalAudioStream(boolean enable) {
        return 0;
    }

    public int muteLocalAudio(boolean mute) {
        return 0;
    }

    public int muteLocalCamera(boolean mute, DingRtcVideoTrack track) {
        return 0;
    }

    public int enableLocalVideo(boolean enable) {
        return 0;
    }

    public void destroy() {
        listener = null;
    }
}
