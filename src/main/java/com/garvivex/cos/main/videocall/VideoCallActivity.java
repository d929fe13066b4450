/*
 * Runs a two-party video call screen on top of the RTC manager singleton. initView checks the
 * incoming call info from the intent, sets the mic and camera toggles from the permissions already
 * granted, and wires the buttons. initData initializes the engine, mounts the local preview in the
 * full-screen container, joins the channel and records the join time. Listener callbacks are
 * posted to the UI thread with runOnUiThread. A successful join starts a 5-second heartbeat and
 * applies the toggles, the first remote video mounts a TextureView, and a remote leave or bye
 * calls hangup. hangup and onDestroy both stop the heartbeat; hangup also reports the call
 * duration once.
 */
package com.garvivex.cos.main.videocall;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.common.videocall.model.IncomingCallInfo;
import com.garvivex.cos.main.BR;
import com.garvivex.cos.main.R;
import com.garvivex.cos.main.databinding.ActivityVideoCallBinding;
import com.garvivex.cos.main.mvvm.factory.LoginViewModelFactory;
import com.garvivex.cos.main.mvvm.viewmodel.VideoCallViewModel;

import io.reactivex.observers.DisposableObserver;

import okhttp3.RequestBody;

/**
 * 视频通话页面。
 * <ol>
 *     <li>大窗口显示本地预览，小窗口显示远端画面；点击小窗口将两路画面互换</li>
 *     <li>点击大窗口显示/隐藏底部功能栏</li>
 *     <li>SurfaceView 不能直接重新父化，需从原容器 removeView 后再 addView 到目标容器</li>
 * </ol>
 * 生命周期：
 * <ul>
 *     <li>由 mvvm 框架调用 initView() → initData()</li>
 *     <li>{@link #onDestroy} → DingRtcManager.destroy() 释放引擎</li>
 * </ul>
 */
public class VideoCallActivity extends BaseMvvmActivity<ActivityVideoCallBinding, VideoCallViewModel>
        implements DingRtcCallListener {

    private static final String TAG = "VideoCallActivity";

    /**
     * 大窗口容器（全屏）。
     */
    private FrameLayout mLocalContainer;
    /** 小窗口容器，点击切换视图 */
    private ViewGroup mRemotePipContainer;
    /** 底部功能栏容器，点击本地大窗口可显示/隐藏 */
    private View mBottomBar;
    /** 连接状态提示 */
    private TextView mStateTv;
    /** 翻转摄像头按钮 */
    private View mFlipBtn;
    /** 挂断按钮 */
    private View mHangupBtn;
    /**
     * Mic toggle button; clicks go to onMicClick, and its state is shown through mMicIv.
     */
    private View mMicBtn;
    /**
     * Camera toggle button; clicks go to onCameraClick, and its state is shown through mCameraIv.
     */
    private View mCameraBtn;

    /** 麦克风展示图标 */
    private ImageView mMicIv;

    /** 摄像头展示图标 */
    private ImageView mCameraIv;

    /** 本地预览 SurfaceView（initData 中创建） */
    private SurfaceView mLocalSurfaceView;

    /** 远端 TextureView（onRemoteTrackAvailable 时创建） */
    private View mRemoteSurfaceView;
    /**
     * 大窗口显示的是「本地预览」还是「远端 Canvas」。
     * <ul>
     *     <li>true（默认）：大窗口是本地预览，小窗口是远端真实画面</li>
     *     <li>false（交换后）：大窗口是远端真实画面，小窗口是本地预览</li>
     * </ul>
     * 注意：这里只控制 SDK 渲染画面的去向，不涉及聊天 UI 内容的切换。
     */
    private boolean mIsLocalFullScreen = true;

    /** 进入通话时记录的 startMs（用于在 hangup 时上报通话时长） */
    private long mJoinTimeMs = 0L;

    /**
     * 麦克风当前状态，用户点击 btn_mic 时切换
     */
    private boolean mMicOn = true;
    /** 摄像头当前状态，用户点击 btn_camera 时切换 */
    private boolean mCameraOn = true;

    /** 防重：挂断只上报一次 */
    private boolean mHangupReported = false;

    /**
     * 心跳上报（callId+deviceId），每 5s 一次。
     * joinChannel 成功后 startHeartbeat。
     */
    private final Handler mHeartbeatHandler = new Handler(Looper.getMainLooper());
    /**
     * Schedules itself again after each report, so heartbeats repeat every 5000 ms until
     * stopHeartbeat removes the pending post.
     */
    private final Runnable mHeartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            reportHeartbeat();
            mHeartbeatHandler.postDelayed(this, 5_000L);
        }
    };


    @Override
    public int onBindLayout() {
        return R.layout.activity_video_call;
    }

    @Override
    public Class<VideoCallViewModel> onBindViewModel() {
        return VideoCallViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The view model is built through the shared factory singleton, which is bound to the
        // application.
        return LoginViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    // ================== 生命周期 ==================

    @Override
    public void initView() {
        // Keeps the screen on while this window is shown, so a long call is not cut into by the
        // screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mLocalContainer = mBinding.localVideoContainer;
        mRemotePipContainer = mBinding.remotePipContainer;
        mBottomBar = mBinding.bottomBar;
        mStateTv = mBinding.tvState;
        mFlipBtn = mBinding.btnFlip;
        mHangupBtn = mBinding.btnHangup;
        mMicBtn = mBinding.btnMic;
        mCameraBtn = mBinding.btnCamera;
        mMicIv = mBinding.ivMic;
        mCameraIv = mBinding.ivCamera;

        // The call info arrives as a Serializable extra. A missing or invalid object finishes the
        // activity before any button gets a listener.
        mInfo = (IncomingCallInfo) getIntent().getSerializableExtra("extra_incoming_call_info");
        if (mInfo == null || !mInfo.isValid()) {
            Log.w(TAG, "initView: invalid IncomingCallInfo, finish");
            ToastUtil.showToast("通话信息异常，无法接听");
            finish();
            return;
        }

        // ANDROID_ID is sent as deviceId in every heartbeat and hangup report.
        mDeviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The initial toggles follow the permissions already granted. For example, with the camera
        // denied, mCameraOn is false, the icon shows off, the flip button is hidden, and initData
        // leaves the preview off.
        mMicOn = isMicPermissionGranted();
        mCameraOn = isCameraPermissionGranted();
        refreshMicButton();
        refreshCameraButton();

        // 翻转按钮 —— 切换前后摄像头
        mFlipBtn.setOnClickListener(v -> {
            // The flip button does nothing while the camera is off, even if it is visible.
            if (!mCameraOn) {
                // 摄像头开启中才允许翻转
                return;
            }
            DingRtcManager.getInstance().switchCamera();
            // The view model is told after the SDK camera has been switched.
            mViewModel.toggleCamera();
        });

        // 挂断
        mHangupBtn.setOnClickListener(v -> hangup());

        // 麦克风开关（点击切换本地是否静音麦）
        mMicBtn.setOnClickListener(v -> onMicClick());
        // 摄像头开关（点击切换本地是否发视频；关闭时本地画面隐藏）
        mCameraBtn.setOnClickListener(v -> onCameraClick());

        // 大窗口单击 → 切换底部功能栏显隐
        mLocalContainer.setOnClickListener(v -> toggleBottomBar());

        // 小窗口单击 → 大窗口来回切换
        // 注意：只切换谁在大窗谁在小窗
        mRemotePipContainer.setOnClickListener(v -> swapViews());
    }

    private void toggleBottomBar() {
        // visible is the new state: a VISIBLE bar becomes GONE, and a GONE or INVISIBLE bar
        // becomes VISIBLE.
        boolean visible = mBottomBar.getVisibility() != View.VISIBLE;
        mBottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        // 只有摄像头开启时才显示翻转按钮
        if (mCameraOn) {
            mFlipBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * 检查麦克风权限是否已授予。
     */
    private boolean isMicPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isCameraPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 根据当前状态刷新麦克风图标。
     */
    private void refreshMicButton() {
        mMicIv.setImageResource(mMicOn ? R.drawable.rtc_audio : R.drawable.rtc_audio_off);
    }

    /**
     * 根据当前状态刷新摄像头图标与翻转按钮可见性。
     */
    private void refreshCameraButton() {
        mCameraIv.setImageResource(mCameraOn ? R.drawable.rtc_video : R.drawable.rtc_video_off);
        // 摄像头关闭时切前后摄没有意义，直接隐藏翻转按钮
        mFlipBtn.setVisibility(mCameraOn ? View.VISIBLE : View.GONE);
    }

    /**
     * 麦克风点击处理：
     * <ul>
     *     <li>开 → 关：直接静音</li>
     *     <li>关 → 开：申请 RECORD_AUDIO 权限，被拒弹引导</li>
     * </ul>
     */
    private void onMicClick() {
        // Turning the mic off needs no permission, so the state changes and the SDK is muted at
        // once.
        if (mMicOn) {
            // 当前开麦 → 关
            mMicOn = false;
            DingRtcManager.getInstance().muteLocalAudio(true);
            refreshMicButton();
            return;
        }
        // 当前关麦 → 开：先校验权限
        new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if (!granted) {
                showPermissionDeniedDialog("麦克风");
                return;
            }
            mMicOn = true;
            DingRtcManager.getInstance().muteLocalAudio(false);
            refreshMicButton();
        });
    }

    /**
     * 摄像头点击处理：
     * <ul>
     *     <li>开 → 关：SDK 停止发送视频，本地预览画面隐藏</li>
     *     <li>关 → 开：申请 CAMERA 权限 → 显示本地预览并开启预览 → 恢复发送</li>
     * </ul>
     */
    private void onCameraClick() {
        // Turning the camera off needs no permission, so it happens at once, with no prompt.
        if (mCameraOn) {
            // 关摄：停止发送并隐藏本地预览画面
            mCameraOn = false;
            DingRtcManager.getInstance().muteLocalCamera(true);
            if (mLocalSurfaceView != null) {
                // INVISIBLE keeps the view attached in its container, so swapViews and a later
                // openCamera still find it in place.
                mLocalSurfaceView.setVisibility(View.INVISIBLE);
            }
            refreshCameraButton();
            return;
        }
        // 当前关摄 → 开：先要 CAMERA 权限
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (!granted) {
                showPermissionDeniedDialog("相机");
                return;
            }
            mCameraOn = true;
            refreshCameraButton();
            openCamera();
        });
    }

    /**
     * Restarts the preview on the existing local view and marks mLocalPreviewStarted, which makes
     * onDestroy leave the channel. The camera is unmuted even when no local view exists.
     */
    private void openCamera() {
        DingRtcManager rtcManager = DingRtcManager.getInstance();
        if (mLocalSurfaceView != null && mLocalContainer != null) {
            mLocalSurfaceView.setVisibility(View.VISIBLE);
            rtcManager.startLocalPreview(mLocalSurfaceView);
            mLocalPreviewStarted = true;
        }
        rtcManager.muteLocalCamera(false);
    }

    /**
     * 权限被拒弹引导：标题 + 文本 + "立即开启" 按钮跳系统设置页。
     */
    private void showPermissionDeniedDialog(String permName) {
        // Any exception from building or showing the dialog is logged and swallowed, so a
        // permission denial never crashes the call.
        try {
            new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage("视频通话需要" + permName + "权限，请前往设置中开启")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("立即开启", (dialog, which) -> {
                        try {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A "package" URI with this app's name opens this app's own details
                            // page in system settings.
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        } catch (Exception e) {
                            Log.w(TAG, "showPermissionDeniedDialog: open settings failed", e);
                        }
                    })
                    .setCancelable(false)
                    .show();
        } catch (Exception e) {
            Log.w(TAG, "showPermissionDeniedDialog: failed", e);
        }
    }

    /**
     * 切换大/小窗口。
     * <p>
     * 原理：SurfaceView 不能被「重新父化」—— 必须 {@code removeView} 再 {@code addView}。我们做的是：
     * <ol>
     *     <li>把大窗口的 SurfaceView remove 掉</li>
     *     <li>把小窗口的 SurfaceView remove 掉</li>
     *     <li>互相 addView 到对方容器</li>
     * </ol>
     * 同步切 mIsLocalFullScreen。
     */
    private void swapViews() {
        // Nothing can be swapped before initData has created the local view.
        if (mLocalSurfaceView == null) {
            return;
        }
        // Both parents are captured before removal, because removeView detaches the view from its
        // parent.
        ViewGroup localParent = (ViewGroup) mLocalSurfaceView.getParent();
        // mRemoteSurfaceView 为 null 说明对方暂未出画 → 仍允许 swap
        ViewGroup remoteParent = mRemoteSurfaceView != null
                ? (ViewGroup) mRemoteSurfaceView.getParent() : null;

        // 从各自的父容器摘除
        if (localParent != null) {
            localParent.removeView(mLocalSurfaceView);
        }
        if (remoteParent != null) {
            remoteParent.removeView(mRemoteSurfaceView);
        }

        // 重新 addView 时使用全屏 LayoutParams
        FrameLayout.LayoutParams fullParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 本地放到远端原来的父容器；无远端父容器时放到小窗口（本地原本就在小窗口则放回大窗口）
        ViewGroup targetForLocal = remoteParent;
        // With no remote view, the local view alternates between containers. First tap: local is
        // in mLocalContainer, so it moves to mRemotePipContainer. Second tap: its parent is the
        // PiP container, so it goes back to mLocalContainer.
        if (targetForLocal == null) {
            targetForLocal = mRemotePipContainer;
            if (localParent == targetForLocal) {
                targetForLocal = mLocalContainer;
            }
        }
        // When the remote view exists, the local view takes the remote view's former container.
        targetForLocal.addView(mLocalSurfaceView, fullParams);

        // 远端放到本地原来的父容器
        if (mRemoteSurfaceView != null && localParent != null) {
            localParent.addView(mRemoteSurfaceView, fullParams);
        }

        // The flag flips on every swap past the null check, including swaps made before remote
        // video exists.
        mIsLocalFullScreen = !mIsLocalFullScreen;
        Log.i(TAG, "swapViews: localFullScreen=" + mIsLocalFullScreen
                + ", remoteReady=" + (mRemoteSurfaceView != null));
    }

    /**
     * Set whenever startLocalPreview is called. Together with mRemoteCanvasReady, it decides
     * whether onDestroy calls leaveChannel.
     */
    private boolean mLocalPreviewStarted = false;
    /**
     * Set once the remote canvas is bound, so later track callbacks do not build a second remote
     * view.
     */
    private boolean mRemoteCanvasReady = false;
    /**
     * Filled in initView from the intent; the report methods skip their requests when it or its
     * callId is null.
     */
    private IncomingCallInfo mInfo;
    /**
     * Device identifier filled in initView and sent in every heartbeat and hangup report.
     */
    private String mDeviceId;

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        // 初始化 SDK + 起本地预览
        DingRtcManager rtcManager = DingRtcManager.getInstance();
        // The engine is initialized with this activity as both context and listener, before the
        // render views are created and before joinChannel.
        rtcManager.init(this, this);

        mLocalSurfaceView = rtcManager.createRenderSurfaceView(this);
        if (mLocalSurfaceView != null && mLocalContainer != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mLocalContainer.addView(mLocalSurfaceView, lp);
            // 本地大窗口 SurfaceView 设置为 pass-through touch，点击交给大窗口容器处理
            makeViewPassThrough(mLocalSurfaceView);
            // 如果摄像头未开启（mCameraOn=false），初始时不打开预览
            if (mCameraOn) {
                rtcManager.startLocalPreview(mLocalSurfaceView);
                mLocalPreviewStarted = true;
            } else {
                // 未拉起预览时默认隐藏本地 SurfaceView
                mLocalSurfaceView.setVisibility(View.INVISIBLE);
            }
        }

        // 加入频道，传入本地保存的员工姓名
        String userId = SPUtils.get(getApplication(), "emp_name", "").toString();
        rtcManager.joinChannel(mInfo, userId);
        // The time is taken when joinChannel is called, not when its result arrives, so the
        // reported duration includes the join wait.
        mJoinTimeMs = System.currentTimeMillis();
    }

    /**
     * 让渲染视图本身不拦截 touch，点击事件交给父容器处理。
     */
    private static void makeViewPassThrough(View v) {
        // The view is neither clickable nor focusable, and its touch listener returns false, so it
        // consumes no events and the parent container's click listener handles taps.
        v.setClickable(false);
        v.setFocusable(false);
        v.setOnTouchListener((vw, ev) -> false);
    }

    // ================== 操作 ==================

    /**
     * 挂断/关闭通话页：停止心跳、离开频道、上报挂断（防重见 {@link #mHangupReported}）并关闭页面。
     */
    private void hangup() {
        // Logs the method name at stack index 3 when the stack is deep enough; otherwise it logs
        // "unknown".
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        Log.i(TAG, "hangup: caller=" + (stack.length > 3 ? stack[3].getMethodName() : "unknown"));
        // The heartbeat is stopped before leaving, so no heartbeat request follows the hangup.
        stopHeartbeat();
        DingRtcManager rtcManager = DingRtcManager.getInstance();
        rtcManager.leaveChannel();
        // 上报挂断（只上报一次）
        reportHangup();
        finish();
    }

    /**
     * 上报挂断，入参：callId + deviceId + durationSeconds（通话时长，秒）。
     * - 防重：mHangupReported 保证只上报一次；
     * - 上报失败只打日志，不 retry。
     */
    private void reportHangup() {
        if (mHangupReported) {
            return;
        }
        // Without a callId nothing is sent, and mHangupReported stays false.
        if (mInfo == null || mInfo.callId == null) {
            return;
        }
        // The flag is set before the request is made, so a failed request is never sent again.
        mHangupReported = true;
        try {
            long durationMs = System.currentTimeMillis() - mJoinTimeMs;
            // 防负值（系统时钟回拨导致 mJoinTimeMs 比 now 还大）
            long durationSeconds = durationMs < 0L ? 0L : (durationMs / 1000L);
            // JsonUtils.json is called with alternating keys and values: callId, deviceId and
            // durationSeconds.
            RequestBody body = JsonUtils.json(
                    "callId", mInfo.callId,
                    "deviceId", mDeviceId,
                    "durationSeconds", durationSeconds);
            // The response is only logged: onNext logs the success field, and onError logs the
            // failure.
            RetrofitManager.getInstance().getVideoCallService().hangup(body)
                    .compose(RxAdapter.schedulersTransformer())
                    .compose(RxAdapter.exceptionTransformer())
                    .subscribe(new DisposableObserver<MicroDTO<Object>>() {
                        @Override
                        public void onNext(MicroDTO<Object> dto) {
                            // 这里只打印结果
                            Log.i(TAG, "hangup report: 上报成功 " + (dto != null ? dto.success : "null"));
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "hangup report: 上报失败", e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "reportHangup: 异常", e);
        }
    }

    /**
     * 心跳上报：主线程 {@link #mHeartbeatHandler} 每 5s 触发一次。
     * <p>
     * joinChannel 成功后 start，hangup / onDestroy 时 stop。
     */
    private void reportHeartbeat() {
        if (mInfo == null || mInfo.callId == null) {
            return;
        }
        try {
            // The heartbeat body carries only callId and deviceId; a failure is logged and the
            // next tick still runs.
            RequestBody body = JsonUtils.json("callId", mInfo.callId, "deviceId", mDeviceId);
            RetrofitManager.getInstance().getVideoCallService().heartbeat(body)
                    .compose(RxAdapter.schedulersTransformer())
                    .compose(RxAdapter.exceptionTransformer())
                    .subscribe(new DisposableObserver<MicroDTO<Object>>() {
                        @Override
                        public void onNext(MicroDTO<Object> dto) {
                            Log.d(TAG, "heartbeat: " + (dto != null ? dto.success : "null"));
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "heartbeat: 上报失败", e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "reportHeartbeat: 异常", e);
        }
    }

    private void startHeartbeat() {
        // Removing any pending run first keeps repeated starts from stacking two heartbeat loops.
        stopHeartbeat();
        mHeartbeatHandler.postDelayed(mHeartbeatRunnable, 5_000L);
        Log.i(TAG, "startHeartbeat: callId=" + mInfo.callId);
    }

    private void stopHeartbeat() {
        mHeartbeatHandler.removeCallbacks(mHeartbeatRunnable);
    }

    // ================== DingRtcCallListener 回调（切 UI 主线程执行）==================

    @Override
    public void onJoinChannelResult(int result, String channel, String userId) {
        runOnUiThread(() -> {
            // Only result 0 counts as success; any other code shows a toast with the code and
            // hangs up.
            if (result == 0) {
                mViewModel.setConnected(true);
                // joinChannel 成功立刻开始 5s 心跳，hangup / onDestroy 时 stop
                startHeartbeat();
                // 加入成功后按用户当前开关状态下发 SDK 命令
                DingRtcManager rtcManager = DingRtcManager.getInstance();
                // Applies the toggles the user set before the join completed. For example, a mic
                // turned off during join gives muteLocalAudio(true).
                rtcManager.muteLocalAudio(!mMicOn);
                if (mCameraOn) {
                    rtcManager.muteLocalCamera(false);
                } else {
                    rtcManager.muteLocalCamera(true);
                }
            } else {
                ToastUtil.showToast("加入频道失败：" + result);
                hangup();
            }
        });
    }

    @Override
    public void onLeaveChannelResult(int result) {
        // Leaving clears the status text.
        runOnUiThread(() -> mViewModel.setStateText(""));
    }

    @Override
    public void onRemoteUserOnLine(String uid) {
        runOnUiThread(() -> mViewModel.setStateText("对方已加入"));
    }

    @Override
    public void onRemoteUserOffLine(String uid, int reason) {
        // The other side going offline ends the call here too, through the same hangup path.
        runOnUiThread(this::hangup);
    }

    @Override
    public void onRemoteTrackAvailable(String uid, int audioTrack, int videoTrack) {
        runOnUiThread(() -> {
            // 远端视频流首次到达 → 建远端画面，装到本地画面未占用的容器
            if (videoTrack != 0 && !mRemoteCanvasReady) {
                setupRemoteView(uid);
            }
        });
    }

    private void setupRemoteView(String uid) {
        DingRtcManager rtcManager = DingRtcManager.getInstance();

        // 小窗口统一使用 TextureView 承载远端视图
        mRemoteSurfaceView = rtcManager.createRenderTextureView(this);
        // If no view was created or the container is missing, mRemoteCanvasReady stays false, so a
        // later track callback tries again.
        if (mRemoteSurfaceView == null || mRemotePipContainer == null) {
            return;
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // If the user swapped before remote video arrived, the local view sits in the PiP
        // container. The remote view then takes the large container, so each container holds one
        // view.
        ViewGroup remoteTarget = (mLocalSurfaceView != null
                && mLocalSurfaceView.getParent() == mRemotePipContainer)
                ? mLocalContainer : mRemotePipContainer;
        // Index 0 places the remote view beneath any other children of the container.
        remoteTarget.addView(mRemoteSurfaceView, 0, lp); // index 0 让它叠在其他内容下方（容器底视图）
        makeViewPassThrough(mRemoteSurfaceView);

        // Binds the remote user's stream to this view, then marks the canvas ready for the guard
        // in onRemoteTrackAvailable and for onDestroy.
        rtcManager.setupRemoteCanvas(uid, mRemoteSurfaceView);
        mRemoteCanvasReady = true;
        mViewModel.setRemoteVideoReady(true);
    }

    @Override
    public void onFirstRemoteVideoFrameDrawn(String uid) {
        // The status text is cleared once the first remote frame has been drawn.
        runOnUiThread(() -> mViewModel.setStateText(""));
    }

    @Override
    public void onBye(int reason) {
        // A bye from the channel ends the call through hangup, which reports only once.
        runOnUiThread(this::hangup);
    }

    @Override
    public void onOccurError(int errorCode, String errorMessage) {
        runOnUiThread(() -> {
            Log.e(TAG, "onOccurError: " + errorCode + ", " + errorMessage);
            // The error is shown in the status text but the call goes on; nothing here hangs up.
            mViewModel.setStateText("通话异常：" + errorMessage);
        });
    }

    @Override
    public void onConnectionLost() {
        runOnUiThread(() -> mViewModel.setStateText("网络断开，正在重连..."));
    }

    @Override
    public void onConnectionRecovery() {
        runOnUiThread(() -> {
            // 已连通
            if (Boolean.TRUE.equals(mViewModel.connected.getValue())) {
                mViewModel.setStateText("通话中");
            }
        });
    }

    // ================== 清理 ==================

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped again here, because the activity can be destroyed without hangup having run.
        stopHeartbeat();
        DingRtcManager rtcManager = DingRtcManager.getInstance();
        // leaveChannel runs only if a preview or remote canvas was set up; destroy runs in every
        // case.
        if (mLocalPreviewStarted || mRemoteCanvasReady) {
            // 已开始预览或已建立远端画面 → 先离开频道
            rtcManager.leaveChannel();
        }
        rtcManager.destroy();
        // Both flags are reset after destroy.
        mRemoteCanvasReady = false;
        mLocalPreviewStarted = false;
    }


    // ================== 禁用返回键 ==================

    @Override
    public void onBackPressed() {
        // 禁用返回键，需点击挂断结束通话
    }

    /**
     * 沉浸式、全屏的播放页 不需要启用工具栏
     */
    @Override
    public boolean enableToolbar() {
        // The call screen shows no toolbar.
        return false;
    }
}
