package com.garvivex.cos.tool.bluetooth.interfaces;

import android.bluetooth.BluetoothDevice;

import java.util.List;

/**
 * <pre>
 *      @description: 连接状态监听的返回
 * </pre>
 */
public interface IBTConnectListener {
    /**
     * 已经开始连接
     * @param device
     */
    void onConnecting(BluetoothDevice device);

    /**
     * 已连接
     * @param device
     */
    void onConnected(BluetoothDevice device);

    /**
     * 断开连接
     * @param device
     */
    void onDisConnect(BluetoothDevice device);

    /**
     * 正在断开
     * @param device
     */
    void onDisConnecting(BluetoothDevice device);

    /**
     * 已经连接的设备,发生改变时,返回
     * @param list
     */
    void onConnectedDevice(List<BluetoothDevice> list);
}
