package com.garvivex.cos.tool.bluetooth.interfaces;

import android.bluetooth.BluetoothDevice;

import java.util.List;

/**
 * <pre>
 *      @description: 扫描设备的返回
 * </pre>
 */
public interface IBTScanListener {
    /**
     * 开始扫描
     */
    void onScanStart();

    /**
     * 停止扫描
     * @param list
     */
    void onScanStop(List<BluetoothDevice> list);

    /**
     * 扫描到设备
     * @param device
     */
    void onFindDevice(BluetoothDevice device);

}
