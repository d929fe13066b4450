/*
 * Runs a repeating ring-style vibration for an incoming video call through one lazily created
 * shared instance. start marks the loop active, fetches a Vibrator (VibratorManager's default on
 * API 31+, else the classic vibrator service) and submits a waveform that repeats until stop
 * cancels it. mVibrator is held between the two calls so stop cancels the same Vibrator that start
 * used, and mLooping turns a second start into a no-op until stop clears it.
 */
package com.garvivex.cos.common.videocall;

import android.content.Context;
import android.os.Build;
import android.os.VibrationAttributes;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

/**
 * 视频通话提示工具（仅震动）
 * <p>
 * 提供 {@link #start(Context)} / {@link #stop()} 两个入口控制循环震动，
 * 关键步骤均打印 Log，可用 `adb logcat -s VideoCallRingUtil` 查看。
 */
public class VideoCallRingUtil {

    private static final String TAG = "VideoCallRingUtil";

    /**
     * volatile lets the unlocked null check in getInstance see a fully built instance once another
     * thread has published it.
     */
    private static volatile VideoCallRingUtil sInstance;

    /**
     * volatile so a start on one thread sees a stop made on another.
     */
    private volatile boolean mLooping;
    private Vibrator mVibrator;

    private VideoCallRingUtil() {}

    public static VideoCallRingUtil getInstance() {
        if (sInstance == null) {
            synchronized (VideoCallRingUtil.class) {
                if (sInstance == null) {
                    sInstance = new VideoCallRingUtil();
                }
            }
        }
        return sInstance;
    }

    /** 启动循环震动（仅震动）。 */
    public void start(Context context) {
        Log.i(TAG, "start: called, mLooping=" + mLooping
                + ", sdk=" + Build.VERSION.SDK_INT
                + ", caller=" + getCallerName());
        if (mLooping) {
            Log.d(TAG, "start: already looping, skip");
            return;
        }
        // The flag is set before any vibrator work and stays set even if no vibration starts, so
        // every later start returns at the check above until stop runs.
        mLooping = true;
        startVibrate(context.getApplicationContext());
    }

    private void startVibrate(Context ctx) {
        Log.i(TAG, "startVibrate: begin");
        // 1) 优先从 VibratorManager 拿（API 31+）
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            try {
                // A failed or non-matching VibratorManager lookup is only logged; the classic
                // service below is then tried.
                Object vmObj = ctx.getSystemService("vibrator_manager");
                Log.d(TAG, "startVibrate: VibratorManager service = " + (vmObj == null ? "null" : vmObj.getClass().getName()));
                if (vmObj instanceof android.os.VibratorManager) {
                    android.os.VibratorManager vm = (android.os.VibratorManager) vmObj;
                    mVibrator = vm.getDefaultVibrator();
                    Log.d(TAG, "startVibrate: got Vibrator from VibratorManager = " + mVibrator);
                }
            } catch (Throwable t) {
                Log.e(TAG, "startVibrate: VibratorManager failed", t);
            }
        }

        // 2) 退到经典 VIBRATOR_SERVICE
        if (mVibrator == null) {
            try {
                mVibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
                Log.d(TAG, "startVibrate: got Vibrator from VIBRATOR_SERVICE = " + mVibrator);
            } catch (Throwable t) {
                Log.e(TAG, "startVibrate: getSystemService VIBRATOR_SERVICE failed", t);
            }
        }

        if (mVibrator == null) {
            Log.w(TAG, "startVibrate: ✗ mVibrator is null, device has no vibrator service");
            return;
        }
        // A Vibrator object can exist without hardware; in that case nothing is started.
        if (!mVibrator.hasVibrator()) {
            Log.w(TAG, "startVibrate: ✗ hasVibrator()=false, device has no vibrator hardware");
            return;
        }

        // Decides which waveform form is built below.
        boolean hasAmp = false;
        try {
            hasAmp = mVibrator.hasAmplitudeControl();
        } catch (Throwable ignore) {
            // 异常时按 false 处理
        }
        Log.i(TAG, "startVibrate: hasVibrator=true, hasAmplitudeControl=" + hasAmp);

        // Timings alternate off and on, starting with a wait: 0 ms wait, 1000 ms on, 1000 ms off,
        // so each 2 s cycle has 1 s of vibration; repeat index 0 loops the whole array until
        // cancel.
        long[] pattern = {0L, 1000L, 1000L};
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VibrationEffect effect;
                if (hasAmp) {
                    // Amplitudes pair with the timings index by index: 0 for the wait, 255 (full
                    // strength) for the on segment, 0 for the pause.
                    effect = VibrationEffect.createWaveform(pattern, new int[]{0, 255, 0}, 0);
                    Log.d(TAG, "startVibrate: createWaveform with amplitudes=255, repeat from index 0");
                } else {
                    effect = VibrationEffect.createWaveform(pattern, 0);
                    Log.d(TAG, "startVibrate: createWaveform default amplitude, repeat from index 0");
                }
                // API 33+ tags the vibration with ringtone usage through VibrationAttributes; API
                // 26 to 32 submit the effect alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    VibrationAttributes va = new VibrationAttributes.Builder()
                            .setUsage(VibrationAttributes.USAGE_RINGTONE)
                            .build();
                    mVibrator.vibrate(effect, va);
                    Log.i(TAG, "startVibrate: ✓ vibrate(effect, USAGE_RINGTONE) called");
                } else {
                    mVibrator.vibrate(effect);
                    Log.i(TAG, "startVibrate: ✓ vibrate(VibrationEffect) called");
                }
            } else {
                // Below API 26 the same pattern goes to the legacy call with repeat index 0.
                mVibrator.vibrate(pattern, 0);
                Log.i(TAG, "startVibrate: ✓ vibrate(pattern, 0) [legacy] called");
            }
        } catch (Throwable t) {
            Log.e(TAG, "startVibrate: ✗ vibrate() threw exception", t);
        }
    }

    /** 停止循环震动。 */
    public void stop() {
        Log.i(TAG, "stop: called, mLooping=" + mLooping + ", caller=" + getCallerName());
        // Cleared first and unconditionally, so start works again after stop even when no Vibrator
        // was obtained or cancel throws.
        mLooping = false;
        if (mVibrator != null) {
            try { mVibrator.cancel(); Log.d(TAG, "stop: vibrator.cancel() done"); }
            catch (Throwable t) { Log.e(TAG, "stop: vibrator.cancel() failed", t); }
            mVibrator = null;
        }
    }

    private static String getCallerName() {
        // 反推 start / stop 的调用方，便于排查由谁触发
        StackTraceElement[] st = Thread.currentThread().getStackTrace();
        // Index 4 assumes a fixed frame depth between this call and start()/stop(). Adding a
        // helper in between changes which frame is reported.
        if (st.length > 4) {
            return st[4].getClassName() + "." + st[4].getMethodName() + "(" + st[4].getLineNumber() + ")";
        }
        return "unknown";
    }
}
