/*
 * Runnable that asks the system to bond with one device when run, and does nothing for a null
 * device.
 */
package com.garvivex.blecontrol;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

import com.garvivex.blecontrol.utils.BleLog;

/**
 * Starts system bonding with a device, off the main thread.
 */
public class BondThread implements Runnable {

    private final BluetoothDevice mDevice;

    public BondThread(BluetoothDevice device) {
        mDevice = device;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void run() {
        if (mDevice == null) return;
        // Only a device with no bond yet gets createBond. A device that is bonding or bonded is
        // left as is, and the log shows whether the request started.
        if (mDevice.getBondState() == BluetoothDevice.BOND_NONE) {
            boolean started = mDevice.createBond();
            BleLog.d("createBond " + mDevice.getAddress() + " started:" + started);
        }
    }
}
