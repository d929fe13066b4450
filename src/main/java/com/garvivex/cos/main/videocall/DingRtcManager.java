/*
 * Keeps one DingRtcEngine behind a lazily created singleton and exposes call operations. init
 * creates the engine and registers an inner listener, joinChannel enters a channel, the preview,
 * canvas, publish and mute methods drive media, and leaveChannel and destroy tear things down. The
 * channel, view and media methods do nothing, or return null, false or -1, while no engine exists,
 * so init must come first. SDK events reach InnerSdkListener, which forwards them to the current
 * DingRtcCallListener when one is set.
 */
package com.garvivex.cos.main.videocall;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.ding.rtc.DingRtcAuthInfo;
import com.ding.rtc.DingRtcEngine;
import com.ding.rtc.DingRtcEngineEventListener;
import com.garvivex.cos.common.videocall.model.IncomingCallInfo;

/**
 * DingRtc SDK 包装类。
 * <p>
 * 核心职责：
 * <ul>
 *   <li>单例，初始化/销毁 SDK；</li>
 *   <li>使用 {@link DingRtcAuthInfo} + token 加入/离开频道；</li>
 *   <li>本地预览、发布音视频流、订阅远端画面、切换摄像头、静音等；</li>
 *   <li>对外提供业务层 {@link DingRtcCallListener} 回调。</li>
 * </ul>
 */
public class DingRtcManager {

    private static final String TAG = "DingRtcManager";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile DingRtcManager sInstance;

    private DingRtcEngine mRtcEngine;

    private DingRtcCallListener mOutListener;

    private final DingRtcEngineEventListener mSdkListener = new InnerSdkListener();

    /**
     * Set by joinChannel before the SDK call and cleared by leaveChannel and destroy; only the
     * channel id has a getter.
     */
    private String mCurrentChannelId;

    private String mCurrentUserId;

    private DingRtcManager() {
    }

    /**
     * The unsynchronized first check skips locking once the instance exists; the second check
     * inside the lock stops two threads that both saw null from building two managers.
     */
    public static DingRtcManager getInstance() {
        if (sInstance == null) {
            synchronized (DingRtcManager.class) {
                if (sInstance == null) {
                    sInstance = new DingRtcManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化 SDK。
     * 引擎已存在时只更新监听器，不重复创建。
     */
    public synchronized void init(Context context, DingRtcCallListener listener) {
        // Assigned before the existence check so that the error callbacks below reach the newly
        // supplied listener.
        this.mOutListener = listener;
        if (mRtcEngine != null) {
            Log.w(TAG, "init: engine already exists, skip");
            return;
        }
        try {
            mRtcEngine = DingRtcEngine.create(context.getApplicationContext(), "");
            if (mRtcEngine == null) {
                Log.e(TAG, "init: DingRtcEngine.create returned null");
                // A null engine is reported as error -1 and leaves mRtcEngine null, so a later
                // init call will try again.
                if (mOutListener != null) {
                    mOutListener.onOccurError(-1, "DingRtcEngine.create returned null");
                }
                return;
            }
            mRtcEngine.setRtcEngineEventListener(mSdkListener);
            // 订阅全部远端流
            mRtcEngine.subscribeAllRemoteAudioStreams(true);
            mRtcEngine.subscribeAllRemoteVideoStreams(true);
        } catch (Throwable t) {
            Log.e(TAG, "init: failed", t);
            if (mOutListener != null) {
                mOutListener.onOccurError(-2, "DingRtcEngine create failed: " + t.getMessage());
            }
        }
    }

    /**
     * 使用 {@link IncomingCallInfo} 加入频道。
     *
     * @param info         鉴权与频道信息
     * @param userExtras   自定义扩展信息
     * @return -1 引擎未初始化，-2 参数无效，-3 调用异常，否则为 SDK 的返回值
     */
    public int joinChannel(IncomingCallInfo info, String userExtras) {
        // Checks run in order: a missing engine gives -1, then an invalid info gives -2; info must
        // be non-null because isValid is called on it directly.
        if (mRtcEngine == null) {
            Log.e(TAG, "joinChannel: engine not initialized");
            return -1;
        }
        if (!info.isValid()) {
            Log.e(TAG, "joinChannel: invalid IncomingCallInfo: " + info);
            return -2;
        }

        DingRtcAuthInfo authInfo = new DingRtcAuthInfo();
        // An empty appId in info is replaced by the fixed appId constant; channel, user and token
        // are copied as given.
        authInfo.appId = TextUtils.isEmpty(info.appId) ? "YOUR_DINGRTC_APP_ID" : info.appId;
        authInfo.channelId = info.channelId;
        authInfo.userId = info.localUserId;
        authInfo.token = info.token;

        // The ids are recorded before joining, so getCurrentChannelId reports this channel even if
        // the SDK call then fails or throws, until leaveChannel or destroy clears it.
        mCurrentChannelId = info.channelId;
        mCurrentUserId = info.localUserId;

        try {
            return mRtcEngine.joinChannel(authInfo, userExtras);
        } catch (Throwable t) {
            Log.e(TAG, "joinChannel: failed", t);
            return -3;
        }
    }

    /**
     * 创建一个可用于绑定远端/本地画面的 SurfaceView。
     */
    public SurfaceView createRenderSurfaceView(Context context) {
        // Returns null when init has not created an engine or the factory throws, so callers must
        // null-check the view.
        if (mRtcEngine == null) {
            Log.e(TAG, "createRenderSurfaceView: engine not initialized");
            return null;
        }
        try {
            return DingRtcEngine.createRenderSurfaceView(context);
        } catch (Throwable t) {
            Log.e(TAG, "createRenderSurfaceView: failed", t);
            return null;
        }
    }

    /**
     * 切换摄像头。
     */
    public void switchCamera() {
        if (mRtcEngine == null) {
            return;
        }
        try {
            mRtcEngine.switchCamera();
        } catch (Throwable t) {
            Log.e(TAG, "switchCamera: failed", t);
        }
    }

    /**
     * 创建一个 {@link TextureView} 作为渲染容器。
     */
    public TextureView createRenderTextureView(Context context) {
        if (mRtcEngine == null) {
            Log.e(TAG, "createRenderTextureView: engine not initialized");
            return null;
        }
        try {
            return DingRtcEngine.createRenderTextureView(context);
        } catch (Throwable t) {
            Log.e(TAG, "createRenderTextureView: failed", t);
            return null;
        }
    }

    /**
     * 本地预览。
     */
    public void startLocalPreview(SurfaceView localView) {
        // Without an engine this returns silently; the canvas and preview calls here sit outside
        // any try/catch, so SDK exceptions from them reach the caller.
        if (mRtcEngine == null) {
            return;
        }
        DingRtcEngine.DingRtcVideoCanvas canvas = new DingRtcEngine.DingRtcVideoCanvas();
        canvas.view = localView;
        canvas.renderMode = DingRtcEngine.DingRtcRenderMode.DingRtcRenderModeAuto;
        mRtcEngine.setLocalViewConfig(canvas, DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackCamera);

        // 默认打开后置摄像头，在 startPreview 之前配置
        boolean configureOk = false;
        // Records whether the rear-camera configuration was accepted before preview; this decides
        // whether the fallback below runs.
        try {
            DingRtcEngine.DingEngineCameraCapturerConfiguration conf =
                    new DingRtcEngine.DingEngineCameraCapturerConfiguration();
            conf.cameraDirection = DingRtcEngine.DingRtcCameraDirection.CAMERA_REAR;
            mRtcEngine.setCameraCapturerConfiguration(conf);
            configureOk = true;
        } catch (Throwable t) {
            Log.w(TAG, "startLocalPreview: setCameraCapturerConfiguration failed, will fallback to switchCamera after preview", t);
        }
        mRtcEngine.startPreview();

        // 配置失败时，预览后再切换到后置摄像头
        if (!configureOk) {
            // The switch happens only when the reported direction is not rear, so a camera already
            // on the rear is left unchanged.
            if (mRtcEngine.getCurrentCameraDirection() != DingRtcEngine.DingRtcCameraDirection.CAMERA_REAR) {
                mRtcEngine.switchCamera();
            }
        }
    }

    /**
     * 当前是否前置摄像头。
     */
    public boolean isFrontCamera() {
        // Returns false both when no engine exists and when the direction query throws, so false
        // does not prove the rear camera is active.
        if (mRtcEngine == null) {
            return false;
        }
        try {
            return mRtcEngine.getCurrentCameraDirection()
                    == DingRtcEngine.DingRtcCameraDirection.CAMERA_FRONT;
        } catch (Throwable t) {
            Log.w(TAG, "isFrontCamera: getCurrentCameraDirection failed", t);
            return false;
        }
    }

    /**
     * 为远端用户绑定画布。
     */
    public void setupRemoteCanvas(String remoteUserId, View remoteView) {
        if (mRtcEngine == null) {
            return;
        }
        // Subscribes to this user's camera track before binding the view, even though init already
        // subscribed to all remote streams.
        mRtcEngine.subscribeRemoteVideoStream(remoteUserId,
                DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackCamera, true);
        DingRtcEngine.DingRtcVideoCanvas canvas = new DingRtcEngine.DingRtcVideoCanvas();
        canvas.view = remoteView;
        canvas.renderMode = DingRtcEngine.DingRtcRenderMode.DingRtcRenderModeAuto;
        mRtcEngine.setRemoteViewConfig(canvas, remoteUserId,
                DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackCamera);
    }

    /**
     * 发布本地音视频流。
     */
    public void publishStreams() {
        if (mRtcEngine == null) {
            Log.e(TAG, "publishStreams: engine not initialized");
            return;
        }
        // Video is published before audio; unlike the mute methods, these calls are not wrapped in
        // try/catch.
        mRtcEngine.publishLocalVideoStream(true);
        mRtcEngine.publishLocalAudioStream(true);
    }

    /**
     * 静音本地音频。
     */
    public void muteLocalAudio(boolean mute) {
        if (mRtcEngine == null) {
            return;
        }
        try {
            // Muting both stops publishing audio and mutes capture; mute=false reverses both,
            // publishing and unmuting.
            mRtcEngine.publishLocalAudioStream(!mute);
            mRtcEngine.muteLocalAudio(mute);
        } catch (Throwable t) {
            Log.e(TAG, "muteLocalAudio: mute=" + mute + ", failed", t);
        }
    }

    /**
     * 关闭/打开本地摄像头视频流。
     */
    public void muteLocalCamera(boolean mute) {
        if (mRtcEngine == null) {
            return;
        }
        try {
            // mute=true stops publishing, mutes the camera track, disables local video and stops
            // preview; mute=false runs the same four steps with opposite values, ending in
            // startPreview.
            mRtcEngine.publishLocalVideoStream(!mute);
            mRtcEngine.muteLocalCamera(mute, DingRtcEngine.DingRtcVideoTrack.DingRtcVideoTrackCamera);
            mRtcEngine.enableLocalVideo(!mute);
            if (mute) {
                mRtcEngine.stopPreview();
            } else {
                mRtcEngine.startPreview();
            }
        } catch (Throwable t) {
            Log.e(TAG, "muteLocalCamera: mute=" + mute + ", failed", t);
        }
    }

    /**
     * 离开通话。
     */
    public void leaveChannel() {
        if (mRtcEngine == null) {
            return;
        }
        try {
            // Preview and both streams are stopped before leaving; the finally block clears the
            // stored ids even if a step throws, while the engine itself is kept.
            mRtcEngine.stopPreview();
            mRtcEngine.publishLocalAudioStream(false);
            mRtcEngine.publishLocalVideoStream(false);
            mRtcEngine.leaveChannel();
        } catch (Throwable t) {
            Log.e(TAG, "leaveChannel: failed", t);
        } finally {
            mCurrentChannelId = null;
            mCurrentUserId = null;
        }
    }

    /**
     * 销毁 SDK。
     */
    public synchronized void destroy() {
        // Synchronized like init, so creating and destroying the engine cannot overlap; the other
        // methods are not synchronized.
        if (mRtcEngine == null) {
            return;
        }
        try {
            mRtcEngine.destroy();
        } catch (Throwable t) {
            Log.e(TAG, "destroy: failed", t);
        } finally {
            // Cleared in finally even if destroy throws, so the next init builds a new engine and
            // callbacks stop reaching the old listener.
            mRtcEngine = null;
            mOutListener = null;
            mCurrentChannelId = null;
            mCurrentUserId = null;
        }
    }

    /**
     * Null before the first joinChannel and after leaveChannel or destroy.
     */
    public String getCurrentChannelId() {
        return mCurrentChannelId;
    }

    /** SDK 内部事件监听器 -> 转业务层回调 */
    private class InnerSdkListener extends DingRtcEngineEventListener {

        /**
         * Each callback drops SDK-only arguments such as elapsed time or stats, and forwards the
         * rest to mOutListener, skipping it while no listener is set, for example after destroy.
         */
        @Override
        public void onJoinChannelResult(int result, String channelId, String userId, int elapsed) {
            if (mOutListener != null) {
                mOutListener.onJoinChannelResult(result, channelId, userId);
            }
        }

        @Override
        public void onLeaveChannelResult(int result, DingRtcEngine.DingRtcStats stats) {
            if (mOutListener != null) {
                mOutListener.onLeaveChannelResult(result);
            }
        }

        @Override
        public void onRemoteUserOnLineNotify(String userId, int elapseSinceLastJoin) {
            if (mOutListener != null) {
                mOutListener.onRemoteUserOnLine(userId);
            }
        }

        @Override
        public void onRemoteUserOffLineNotify(String userId,
                                              DingRtcEngine.DingRtcUserOfflineReason reason) {
            if (mOutListener != null) {
                // The reason is sent as its enum ordinal, so the first constant becomes 0; a null
                // reason also becomes 0, and the two cannot be told apart.
                mOutListener.onRemoteUserOffLine(userId, reason == null ? 0 : reason.ordinal());
            }
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid,
                                                 DingRtcEngine.DingRtcAudioTrack at,
                                                 DingRtcEngine.DingRtcVideoTrack vt) {
            if (mOutListener != null) {
                // Track enums become their getValue codes, with 0 for a null track.
                int atv = at == null ? 0 : at.getValue();
                int vtv = vt == null ? 0 : vt.getValue();
                mOutListener.onRemoteTrackAvailable(uid, atv, vtv);
            }
        }

        @Override
        public void onFirstRemoteVideoFrameDrawn(String uid,
                                                 DingRtcEngine.DingRtcVideoTrack vt,
                                                 int width, int height, int elapse) {
            if (mOutListener != null) {
                mOutListener.onFirstRemoteVideoFrameDrawn(uid);
            }
        }

        /**
         * onBye, onOccurError and onConnectionLost are logged before forwarding, so they show up
         * even with no listener set.
         */
        @Override
        public void onBye(int code) {
            Log.w(TAG, "onBye: code=" + code);
            if (mOutListener != null) {
                mOutListener.onBye(code);
            }
        }

        @Override
        public void onOccurError(int err, String msg) {
            Log.e(TAG, "onOccurError: err=" + err + ", msg=" + msg);
            if (mOutListener != null) {
                mOutListener.onOccurError(err, msg);
            }
        }

        @Override
        public void onConnectionLost() {
            Log.w(TAG, "onConnectionLost");
            if (mOutListener != null) {
                mOutListener.onConnectionLost();
            }
        }

        @Override
        public void onConnectionRecovery() {
            if (mOutListener != null) {
                mOutListener.onConnectionRecovery();
            }
        }
    }
}
