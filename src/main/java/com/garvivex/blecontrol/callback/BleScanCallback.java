package com.garvivex.blecontrol.callback;

import com.garvivex.blecontrol.data.BleDevice;

import java.util.List;

/**
 * Scan results: onScanStarted once, onLeScan for every advertisement, onScanning for each new device
 * that passes the scan rule, onScanFinished with all of them when the scan stops.
 */
public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    public void onLeScan(BleDevice bleDevice) {
    }

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
