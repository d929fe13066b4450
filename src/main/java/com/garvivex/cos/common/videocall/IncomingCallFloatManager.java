/*
 * A process-wide singleton that shows an incoming-call banner over the eligible activity that
 * resumed most recently. init must run first: it stores the Application and registers lifecycle
 * callbacks that track that activity weakly and re-attach the banner while a call is pending. show
 * posts to the main thread, where doShow records the call, rings and attaches when an activity is
 * available, and arms a timeout. Accepting fetches call credentials and opens the call page
 * through ARouter. Declining reports to the server, while timeout and hide only silence the ring
 * and detach.
 */
package com.garvivex.cos.common.videocall;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.VideoCallTokenVO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.VideoCallService;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.videocall.model.IncomingCallInfo;

import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;

import okhttp3.RequestBody;

/**
 * 全局来电横幅管理器。
 * <p>
 * 将来电横幅挂载到最近一个 resume 的可用 Activity 窗口上；若当前无可用窗口，则等待下一个可用 Activity resume 时再补挂。
 * 负责铃声、超时倒计时、接听（请求 rtc token 后拉起通话页）与拒绝上报。
 * 调用方只需调用 {@link #show(IncomingCallInfo)}。
 */
public class IncomingCallFloatManager {

    private static final String TAG = "IncomingCallFloatMgr";

    /** 默认 60 秒超时（当 expireAt 缺失时使用） */
    private static final long DEFAULT_TIMEOUT_MS = 60 * 1000L;

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile IncomingCallFloatManager sInstance;

    /**
     * Used to build the banner view, show toasts and read ANDROID_ID, so init must have stored it
     * before show or accept runs.
     */
    private Application mApplication;

    /** 最近一个 resume 的 Activity；若为 {@code null} 表示当前无可挂载窗口 */
    private WeakReference<Activity> mCurrentActivity;

    /**
     * Created on the first attach and reused across activities. It is replaced only when removing
     * it from its previous window throws.
     */
    private IncomingCallBannerView mBannerView;

    /**
     * doShow sets mShowing and mCurrentInfo together, and hideInternal clears them together.
     * Posted attaches and retries check mShowing before acting.
     */
    private boolean mShowing;
    private IncomingCallInfo mCurrentInfo;

    /**
     * A handler on the main looper that runs the show posts, the timeout and the 300ms attach
     * retry, keeping those steps on the UI thread.
     */
    private final Handler mMain = new Handler(Looper.getMainLooper());

    /**
     * The timeout path sends nothing to the server, unlike a decline.
     */
    private final Runnable mTimeoutRunnable = () -> {
        Log.i(TAG, "timeout: 来电超时，自动关闭横幅");
        VideoCallRingUtil.getInstance().stop();
        hideInternal();
    };

    private IncomingCallFloatManager() {
    }

    public static IncomingCallFloatManager getInstance() {
        if (sInstance == null) {
            synchronized (IncomingCallFloatManager.class) {
                if (sInstance == null) {
                    sInstance = new IncomingCallFloatManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 注册 Activity 生命周期以维护当前可用 Activity。
     */
    public void init(Application application) {
        mApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Excluded screens do not replace mCurrentActivity, so the banner stays aimed at
                // the last eligible activity.
                if (!shouldAttachToActivity(activity)) {
                    return;
                }
                // A weak reference, so tracking the activity here does not keep it in memory after
                // it is destroyed.
                mCurrentActivity = new WeakReference<>(activity);
                // This path only attaches the view. Ringing is started only by doShow when a
                // target exists; the timeout is always started by doShow.
                if (mShowing) {
                    // 延迟到下一帧再挂载，确保 window 已完全 attach（避免 BadTokenException）
                    activity.getWindow().getDecorView().post(() -> {
                        // This is rechecked inside the posted runnable because the call may have
                        // ended, or another activity may have resumed, before the next frame.
                        if (mShowing && mCurrentActivity != null && mCurrentActivity.get() == activity && !activity.isFinishing()) {
                            attachToActivity(activity);
                        }
                    });
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the tracked activity clears the reference. detachFromActivity returns early
                // for a finishing activity, so in that case only the reference is cleared.
                if (mCurrentActivity != null && mCurrentActivity.get() == activity) {
                    detachFromActivity(activity);
                    mCurrentActivity = null;
                }
            }
        });
    }

    /**
     * 在主线程展示全局来电横幅。
     */
    public void show(IncomingCallInfo info) {
        // Posting makes this callable from any thread. isShowing stays false until doShow runs on
        // the main looper.
        mMain.post(() -> doShow(info));
    }

    private static String getCallerName() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length > 4) {
            return stackTrace[4].getClassName() + "." + stackTrace[4].getMethodName() + "(" + stackTrace[4].getLineNumber() + ")";
        }
        return "unknown";
    }

    private void doShow(IncomingCallInfo info) {
        // A null or invalid info returns before any field changes, leaving a banner that is
        // already showing untouched.
        if (info == null || !info.isValid()) {
            Log.w(TAG, "doShow: invalid info, ignore");
            return;
        }

        // arrivalTimeMs is filled in only when the caller left it at 0, and the passed object
        // itself is modified.
        if (info.arrivalTimeMs == 0) {
            info.arrivalTimeMs = System.currentTimeMillis();
        }

        // A second show while a call is visible overwrites mCurrentInfo and restarts the timeout.
        // attachToActivity then tries to remove the view from its current window before adding it
        // again.
        mCurrentInfo = info;
        mShowing = true;

        // 当前无可挂载的窗口（无前台页面），存下待展示数据，等待可用 Activity resume 时再补挂
        Activity target = getCurrentActivity();
        if (target == null) {
            Log.w(TAG, "doShow: no foreground activity yet, will attach on next resume");
            // The timeout counts from now even without a target, so the call expires on schedule
            // whether or not an eligible activity resumes in time.
            startTimeoutTimer(info);
            return;
        }

        // 启动铃声，超时未接则由倒计时自动关闭
        VideoCallRingUtil.getInstance().start(target);
        attachToActivity(target);
        startTimeoutTimer(info);
    }

    /**
     * 启动/重置超时倒计时。
     * 延时时长优先使用 {@code info.expireAt - now}，缺失时回退到 {@link #DEFAULT_TIMEOUT_MS}。
     */
    private void startTimeoutTimer(IncomingCallInfo info) {
        // Removing first means a repeat call replaces the pending timeout rather than stacking a
        // second one, since the same Runnable instance is posted each time.
        stopTimeoutTimer();
        long delay;
        if (info != null && info.expireAt > 0) {
            // expireAt is compared with System.currentTimeMillis, so it is read as epoch
            // milliseconds. Example: an expireAt 5000ms ahead gives a 5000ms delay, and one
            // already passed gives the 1ms delay below.
            delay = info.expireAt - System.currentTimeMillis();
            if (delay <= 0) {
                // 已经过期，立即触发超时路径
                delay = 1L;
            }
        } else {
            delay = DEFAULT_TIMEOUT_MS;
        }
        mMain.postDelayed(mTimeoutRunnable, delay);
    }

    private void stopTimeoutTimer() {
        mMain.removeCallbacks(mTimeoutRunnable);
    }

    private IncomingCallBannerView createBannerView() {
        // The view is built on the Application context rather than an activity, so one instance
        // can be moved between different activities' windows.
        IncomingCallBannerView view = new IncomingCallBannerView(mApplication);
        view.setOnAcceptListener(v -> {
            // Accept uses the activity tracked at tap time. With no live activity, the tap is
            // ignored and the banner stays up.
            Activity a = getCurrentActivity();
            if (a != null) {
                handleAccept(a);
            }
        });
        // Decline passes reason 1, the only reason that hideWithReason reports to the server.
        view.setOnDeclineListener(v -> hideWithReason(1));
        return view;
    }

    private void attachToActivity(Activity activity) {
        // Both skips return without scheduling a retry, so the banner waits for the next
        // onActivityResumed of an eligible activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "attachToActivity: activity finishing/destroyed, skip");
            return;
        }
        if (activity.getWindow() == null
                || activity.getWindow().getDecorView() == null
                || !activity.getWindow().getDecorView().isAttachedToWindow()) {
            Log.w(TAG, "attachToActivity: decorView not attached to window, skip");
            return;
        }
        try {
            if (mBannerView == null) {
                mBannerView = createBannerView();
            }
            WindowManager wm = activity.getWindowManager();
            // addView 前 view 必须无 parent，否则前一次 attach 的旧 view 在不同 window 间切换时会抛
            // "has already been added to window manager"。若残留则先尝试移除，失败则换一个新的 view 兜底。
            if (mBannerView.getParent() != null) {
                try {
                    WindowManager oldWm = (WindowManager) mBannerView.getContext()
                            .getSystemService(Context.WINDOW_SERVICE);
                    oldWm.removeView(mBannerView);
                } catch (Exception e) {
                    Log.w(TAG, "attachToActivity: remove old failed: " + e.getMessage() + ", recreate view");
                    mBannerView = createBannerView();
                }
            }
            // These steps must run in this order before addView: updateToken writes into params,
            // so createLayoutParams must run first. A panel without a valid token makes addView
            // throw.
            mBannerView.bind(mCurrentInfo);
            WindowManager.LayoutParams params = mBannerView.createLayoutParams();
            mBannerView.updateToken(activity.getWindow().getDecorView());
            wm.addView(mBannerView, params);
        } catch (Exception e) {
            Log.e(TAG, "attachToActivity: failed", e);
            // 挂载失败兜底：除 "has already been added" 外，延迟 300ms 重试一次，避免来电横幅完全挂不上去。
            if (e.getMessage() == null || !e.getMessage().contains("has already been added")) {
                // Every failure except the already-added one schedules a retry after 300ms. If
                // that retry also fails, it schedules another, for as long as mShowing stays true
                // and the decor view stays attached.
                mMain.postDelayed(() -> {
                    if (mShowing && !activity.isFinishing() && activity.getWindow().getDecorView().isAttachedToWindow()) {
                        attachToActivity(activity);
                    }
                }, 300);
            }
        }
    }

    private void detachFromActivity(Activity activity) {
        if (activity.isFinishing()) {
            // 避免与系统 Activity 销毁流程冲突
            return;
        }
        try {
            // The parent check makes detaching an unattached banner a no-op. removeViewImmediate
            // removes the view synchronously, so getParent is null again before the next attach.
            if (mBannerView != null && mBannerView.getParent() != null) {
                WindowManager wm = activity.getWindowManager();
                wm.removeViewImmediate(mBannerView);
            }
        } catch (Exception e) {
            Log.e(TAG, "detachFromActivity: failed", e);
        }
    }

    /**
     * 点击接听：请求 rtc token 后拉起通话页。
     * <p>
     * 流程：
     * <ol>
     *     <li>停止铃声、隐藏横幅、停止超时倒计时</li>
     *     <li>展示透明不可取消的加载遮罩，防止重复点击</li>
     *     <li>调用接听接口拿 {@link VideoCallTokenVO}</li>
     *     <li>将 token / appId / channelId / userId 写入 IncomingCallInfo 后通过 ARouter 拉起通话页</li>
     * </ol>
     * 请求失败时不拉起通话页，仅提示。
     */
    private void handleAccept(Activity activity) {
        // 接听前停止铃声
        VideoCallRingUtil.getInstance().stop();
        // 点接听后统一清理横幅与定时器，后续跳转成功与否都不再回到横幅
        IncomingCallInfo info = mCurrentInfo;
        // info was captured before this call because hideInternal clears mCurrentInfo, and the
        // request below still needs the call data.
        hideInternal();
        requestCallTokenAndNavigate(activity, info);
    }

    /**
     * 请求接听接口拿 rtc 通话配置，成功后写入来电信息并拉起通话页。
     */
    private void requestCallTokenAndNavigate(Context ctx, IncomingCallInfo info) {
        // info is null here when the tap arrives after mCurrentInfo has already been cleared.
        if (info == null || !info.isValid()) {
            Toast.makeText(mApplication, "通话信息异常，无法接听", Toast.LENGTH_SHORT).show();
            return;
        }

        // The body pairs callId with this device's ANDROID_ID, read from Settings.Secure.
        RequestBody body = JsonUtils.json(
                "callId", info.callId,
                "deviceId", Settings.Secure.getString(mApplication.getContentResolver(), Settings.Secure.ANDROID_ID)
        );

        VideoCallService service = RetrofitManager.getInstance().getVideoCallService();
        // The mask is shown before subscribing and dismissed in both onNext and onError. loading
        // can be null, which dismissLoading accepts.
        Dialog loading = showAcceptLoading(ctx);
        service.accept(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(new DisposableObserver<MicroDTO<VideoCallTokenVO>>() {
                    @Override
                    public void onNext(MicroDTO<VideoCallTokenVO> dto) {
                        dismissLoading(loading);
                        // A reply counts as success only when success is true, data is non-null
                        // and the token is non-empty. Otherwise the server's msg is shown when
                        // present, and a default message when not.
                        if (dto == null || !dto.success || dto.data == null
                                || dto.data.token == null || dto.data.token.isEmpty()) {
                            Log.e(TAG, "accept: 返回失败 dto=" + dto);
                            String msg = dto != null && dto.msg != null ? dto.msg : "接听失败，请稍后再试";
                            Toast.makeText(mApplication, msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The credentials are written into the same info object, which is then
                        // passed as a Serializable extra named extra_incoming_call_info to the
                        // /cos/video/call route.
                        info.token = dto.data.token;
                        info.appId = dto.data.appId;
                        info.channelId = dto.data.channelId;
                        info.localUserId = dto.data.userId;

                        ARouter.getInstance()
                                .build("/cos/video/call")
                                .withSerializable("extra_incoming_call_info", info)
                                .navigation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading(loading);
                        Log.e(TAG, "accept: 请求失败", e);
                        Toast.makeText(mApplication, "接听失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 展示透明、不可取消的加载遮罩（view_trans_loading），防止接听期间重复点击。
     *
     * @param ctx 宿主 Activity，使用其 context 创建 Dialog（避免以 Application ctx 弹 Dialog）
     * @return Dialog 句柄，用于后续 dismiss；创建失败时为 null
     */
    private Dialog showAcceptLoading(Context ctx) {
        try {
            // Any exception while building or showing the dialog is caught and returns null, so
            // the accept request still goes ahead without a mask.
            Dialog dialog = new Dialog(ctx);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setContentView(R.layout.view_trans_loading);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            ImageView loadingView = dialog.findViewById(R.id.img_trans_loading);
            // 若加载图为帧动画则启动
            if (loadingView != null) {
                Drawable drawable = loadingView.getDrawable();
                if (drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).start();
                }
            }
            dialog.show();
            return dialog;
        } catch (Exception e) {
            Log.w(TAG, "showAcceptLoading: failed, skip", e);
            return null;
        }
    }

    private void dismissLoading(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        // A dialog that is no longer showing is skipped. Any exception from dismiss is logged
        // rather than propagated into the response handler.
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                Log.w(TAG, "dismissLoading: failed", e);
            }
        }
    }

    /**
     * 主动隐藏横幅，并停止铃声。
     */
    public void hide() {
        // Returns early only when mShowing is false and mCurrentInfo is null. Otherwise it stops
        // ringing and detaches without any server report.
        if (!mShowing && mCurrentInfo == null) {
            return;
        }
        VideoCallRingUtil.getInstance().stop();
        hideInternal();
    }

    /**
     * 隐藏横幅；拒绝时额外上报服务端。
     */
    private void hideWithReason(int reason) {
        VideoCallRingUtil.getInstance().stop();
        // Captured before hideInternal clears mCurrentInfo, so the callId is still available for
        // the report.
        IncomingCallInfo info = mCurrentInfo;
        hideInternal();

        // 仅 reason == 1（拒绝）时上报服务端
        if (reason == 1 && info != null && info.callId != null) {
            reportReject(info.callId);
        }
    }

    /**
     * 上报拒绝。失败仅记录，不弹 toast，避免打扰用户。
     */
    private void reportReject(String callId) {
        // The whole setup sits inside the try, so a failure while building the body or getting the
        // service is logged instead of escaping from the decline tap. The reply content is
        // ignored.
        try {
            RequestBody body = JsonUtils.json(
                    "callId", callId,
                    "deviceId", Settings.Secure.getString(mApplication.getContentResolver(), Settings.Secure.ANDROID_ID)
            );
            VideoCallService service = RetrofitManager.getInstance().getVideoCallService();
            service.reject(body)
                    .compose(RxAdapter.schedulersTransformer())
                    .compose(RxAdapter.exceptionTransformer())
                    .subscribe(new DisposableObserver<MicroDTO<Object>>() {
                        @Override
                        public void onNext(MicroDTO<Object> dto) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "reject: 上报失败", e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "reportReject: 异常", e);
        }
    }

    private void hideInternal() {
        // State is cleared before detaching, so any posted attach or retry sees mShowing false and
        // does nothing. Callers stop the ringing; this method does not.
        mShowing = false;
        mCurrentInfo = null;
        stopTimeoutTimer();
        // Removes the view only from the tracked activity, so when no activity is tracked nothing
        // is removed here.
        Activity target = getCurrentActivity();
        if (target != null) {
            detachFromActivity(target);
        }
    }

    /**
     * 是否应将来电横幅挂载到该 Activity。
     * <p>
     * 正在结束的页面，以及登录、注册、确认、报修、视频通话、来电横幅页不挂载。
     */
    private boolean shouldAttachToActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Uses the simple class name, so the Login and Register prefixes exclude every matching
        // screen in any package.
        String clsName = activity.getClass().getSimpleName();
        if (activity.isFinishing()
                || clsName.startsWith("Login")
                || clsName.startsWith("Register")
                || "ConfirmActivity".equals(clsName)
                || "ServiceRepairActivity".equals(clsName)
                || "VideoCallActivity".equals(clsName)
                || "IncomingCallBannerActivity".equals(clsName)) return false;
        return true;
    }

    /**
     * Returns null both when nothing is tracked and when the weakly held activity has been
     * garbage-collected.
     */
    private Activity getCurrentActivity() {
        return mCurrentActivity != null ? mCurrentActivity.get() : null;
    }

    public boolean isShowing() {
        return mShowing;
    }
}
