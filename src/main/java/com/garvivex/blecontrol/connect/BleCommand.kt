/*
 * Lists the named Bluetooth operations, each carrying a Chinese description string that labels it.
 */
package com.garvivex.blecontrol.connect

enum class BleCommand(val description: String) {
    // 标准蓝牙通用指令
    /**
     * 读取制造商名称
     */
    READ_MANUFACTURER_NAME("读取制造商名称"),

    /**
     * 读取固件版本
     */
    READ_FIRMWARE_VERSION("读取固件版本"),

    /**
     * 读取硬件版本
     */
    READ_HARDWARE_VERSION("读取硬件版本"),

    /**
     * 启用蓝牙通知
     */
    ENABLE_BLUETOOTH_NOTIFICATION("启用蓝牙通知"),

    /**
     * 查询整车状态
     */
    QUERY_VEHICLE_STATUS("查询整车状态");
}
