/*
 * Abstract listener that gets the bytes a characteristic read returned, or the failure that
 * stopped it.
 */
package com.garvivex.blecontrol.callback;

import com.garvivex.blecontrol.exception.BleException;

/**
 * Result of a characteristic read.
 */
public abstract class BleReadCallback {

    public abstract void onReadSuccess(byte[] data);

    public abstract void onReadFailure(BleException exception);
}
