package com.garvivex.blecontrol.callback;

import com.garvivex.blecontrol.data.BleDevice;
import com.garvivex.blecontrol.exception.BleException;

/**
 * Result of pairing (handshake) with a vehicle.
 */
public interface CarParingCallback {

    void onParingSuccess(BleDevice bleDevice);

    void onParingFailure(BleException bleException);
}
