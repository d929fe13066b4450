package com.garvivex.cos.tool.bluetooth.interfaces;

/**
 * <pre>
 *      @description: 蓝牙开关状态监听的返回
 * </pre>
 */
public interface IBTStateListener {
    /**
     * Called when the Bluetooth on/off state changes, with the new state.
     */
    void onStateChange(int state);
}
