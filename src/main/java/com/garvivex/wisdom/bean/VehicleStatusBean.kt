/*
 * Holds one vehicle's power, installation, anti-removal and battery-binding states, per-module
 * configuration causes and results, the flashed firmware value and version, six configuration code
 * parts, and capacity and voltage setting statuses as a single mutable record.
 */
package com.garvivex.wisdom.bean

/**
 * Each field is a nullable var with a default, so a no-argument instance can be built and filled
 * in later; state strings start empty, cause, result, status and firmware values start at -1, code
 * parts start null, and version, capacity and voltage values start at 0.
 */
data class VehicleStatusBean(
    var powerState: String? = "",          // 电启动状态
    var installation: String? = "",        // 安拆状态
    var preventDisassembly: String? = "",  // 防拆状态
    var batteryBindStatus: String? = "",   // 电池绑定状态
    var vehicleConfigFailureCause: Int? = -1,
    var mcuConfigFailureCause: Int? = -1,
    var icmConfigFailureCause: Int? = -1,
    var almConfigFailureCause: Int? = -1,
    var vehicleConfigResult: Int? = -1,
    var mcuConfigFailureResult: Int? = -1,
    var icmConfigFailureResult: Int? = -1,
    var almConfigFailureResult: Int? = -1,
    var vehicleConfigStatus: Int? = -1,   // 配置刷新状态
    var firmwareCode: Int? = -1,          // 刷写的固件值
    var configCodePart0: String? = null,  // 车辆配置参数1
    var configCodePart1: String? = null,  // 车辆配置参数2
    var configCodePart2: String? = null,  // 车辆配置参数3
    var configCodePart3: String? = null,  // 车辆配置参数4
    var configCodePart4: String? = null,  // 车辆配置参数5
    var configCodePart5: String? = null,  // 车辆配置参数6
    var configVersionMinor: Int? = 0,     // 车辆刷写的次版本号
    var configVersionMajor: Int? = 0,     // 车辆刷写的主版本号
    var capacitySettingStatus: Int? = 0,  // 容量设置状态
    var capacitySwitchStatus: Int? = 0,   // 容量切换状态
    var voltageSettingStatus: Int? = 0    // 电压设置状态
)
