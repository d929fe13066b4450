/*
 * Listener told whether navigation data reached the device, with the device on success and the
 * error on failure.
 */
package com.garvivex.blecontrol.callback;

import com.garvivex.blecontrol.data.BleDevice;
import com.garvivex.blecontrol.exception.BleException;

/**
 * Result of sending navigation data.
 */
public interface CarNaviCallback {

    void onNaviSuccess(BleDevice bleDevice);

    void onNaviFailure(BleException bleException);
}
