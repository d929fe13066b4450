package com.garvivex.cos.tool.bluetooth.interfaces;

import android.bluetooth.BluetoothDevice;

/**
 * <pre>
 *      @description: 绑定状态的监听返回
 * </pre>
 */
public interface IBTBoudListener {
    /**
     * 绑定状态发生改变
     * @param device
     */
    void onBondStateChange(BluetoothDevice device);
}
