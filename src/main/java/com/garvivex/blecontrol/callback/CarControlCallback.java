/*
 * Listener for one control command: success gives back the device and the command number, and
 * failure carries the library error.
 */
package com.garvivex.blecontrol.callback;

import com.garvivex.blecontrol.data.BleDevice;
import com.garvivex.blecontrol.exception.BleException;

/**
 * Result of a vehicle control command.
 */
public interface CarControlCallback {

    void onControlSuccess(BleDevice bleDevice, int command);

    void onControlFailure(BleException bleException);
}
