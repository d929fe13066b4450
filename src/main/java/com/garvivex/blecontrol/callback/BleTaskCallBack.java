package com.garvivex.blecontrol.callback;

/**
 * Told when a queued bluetooth task has ended, so the next one can run.
 */
public interface BleTaskCallBack {

    void consumeTaskEnd();
}
