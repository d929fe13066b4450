package com.garvivex.blecontrol.callback;

import com.garvivex.blecontrol.exception.BleException;

/**
 * Notifications of one characteristic.
 */
public abstract class BleNotifyCallback {

    /**
     * Set while the notification is switched on.
     */
    public boolean isStart;

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
