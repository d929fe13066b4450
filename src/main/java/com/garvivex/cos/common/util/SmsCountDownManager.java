/*
 * Holds one shared 60-second SMS countdown, so the remaining seconds survive while screens come
 * and go. A screen attaches with setListener. start resets and runs the timer, and each tick or
 * finish writes mRemainingSeconds and forwards it to whichever listener is attached. cancel stops
 * the timer and zeroes the count, which isRunning reports as not running.
 */
package com.garvivex.cos.common.util;

import android.os.CountDownTimer;

//全局管理器
public class SmsCountDownManager {
    private static SmsCountDownManager sInstance;
    private CountDownTimer mCountDownTimer;
    private int mRemainingSeconds = 0;
    private OnTickListener mListener;

    private SmsCountDownManager() {
    }

    public static SmsCountDownManager getInstance() {
        if (sInstance == null) sInstance = new SmsCountDownManager();
        return sInstance;
    }

    public interface OnTickListener {
        void onTick(int seconds);
    }

    public void setListener(OnTickListener listener) {
        this.mListener = listener;
        // 立即用当前剩余秒数刷新一次 UI
        if (listener != null) {
            listener.onTick(mRemainingSeconds);
        }
    }

    public void removeListener() {
        this.mListener = null;
    }

    public boolean isRunning() {
        return mRemainingSeconds > 0;
    }

    public void start() {
        // Cancelling first stops an earlier timer, so it cannot keep writing into the same field
        // alongside the new one.
        cancel();
        mRemainingSeconds = 60;
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The division truncates, so 59,400 ms left shows as 59.
                mRemainingSeconds = (int) (millisUntilFinished / 1000);
                if (mListener != null) mListener.onTick(mRemainingSeconds);
            }

            @Override
            public void onFinish() {
                mRemainingSeconds = 0;
                if (mListener != null) mListener.onTick(0);
            }
        }.start();
    }

    public void cancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mRemainingSeconds = 0;
    }
}
