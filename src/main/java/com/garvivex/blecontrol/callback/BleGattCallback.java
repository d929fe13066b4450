/*
 * Abstract listener for the connection life of one device: a connect start, then either a failure
 * or a success with its GATT and status, and later a disconnect that tells whether it was asked
 * for.
 */
package com.garvivex.blecontrol.callback;

import android.bluetooth.BluetoothGatt;

import com.garvivex.blecontrol.data.BleDevice;
import com.garvivex.blecontrol.exception.BleException;

/**
 * Connection state of one device. Called on the main thread.
 */
public abstract class BleGattCallback {

    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
