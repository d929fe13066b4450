package com.garvivex.blecontrol.data;

/**
 * 表示 BLE 设备的扫描状态。
 * <p>
 * 该枚举定义了当前蓝牙扫描的两种状态：
 * - {@link #STATE_IDLE} 空闲状态，未进行扫描。
 * - {@link #STATE_SCANNING} 扫描状态，正在执行 BLE 设备扫描。
 * </p>
 */
public enum BleScanState {
    /**
     * The codes are -1 and 1; no state uses 0, so 0 matches neither.
     */
    STATE_IDLE(-1),//空闲状态
    STATE_SCANNING(1);//扫描中状态

    private int code;

    BleScanState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
