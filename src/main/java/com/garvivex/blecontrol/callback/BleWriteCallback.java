package com.garvivex.blecontrol.callback;

import com.garvivex.blecontrol.exception.BleException;

/**
 * Result of a write; a split write reports each packet (current of total).
 */
public abstract class BleWriteCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
