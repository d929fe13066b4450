package com.garvivex.blecontrol.callback;

import com.garvivex.blecontrol.exception.BleException;

/**
 * Result of reading a device information string (manufacturer, firmware, hardware).
 */
public interface CarReadDeviceInformationCallback {

    void onReadSuccess(String value);

    void onReadFailure(BleException bleException);
}
