package com.garvivex.blecontrol.entity

/**
 * Mutable holder for external-device and tire readings, with every field nullable and preset.
 * Numeric fields start at 0, addMacAddress starts at -1, and the three address lists, rawInfo and
 * info start at null. For bind-status and switch fields, 0 is also the "unbound" or "disabled"
 * value, so a new instance looks the same as one reporting unbound tires and disabled warnings.
 * Only a null value shows that a field was cleared. The -1 default for addMacAddress is likewise
 * the only sign that no device address has been set. This is a plain class, not a data class, so
 * two instances holding the same values are still not equal under ==, and rawInfo is held as an
 * array reference rather than copied here.
 */
class ExternalDeviceTtpInfo {
    /**
     * 需要添加的设备的mac地址, 默认 -1
     */
    var addMacAddress: Int? = -1

    /**
     * 需要查询的设备的mac地址
     */
    var queryMacAddress: List<Int>? = null

    /**
     * 需要删除的设备的mac地址
     */
    var removeMacAddress: List<Int>? = null

    /**
     * 前轮胎绑定状态,0 - 未绑定  1 - 绑定  2 - 异常未绑定
     */
    var frontsTiresBindStatus: Int? = 0

    /**
     * 前轮胎温度
     */
    var frontTiresTemp: Int? = 0

    /**
     * 前轮胎警告排行最小值
     */
    var frontTiresWarnRankMin: Int? = 0

    /**
     * 前轮胎警告排行最大值
     */
    var frontTiresWarnRankMax: Int? = 0

    /**
     * 前轮胎报警温度值
     */
    var frontTiresWarnTemp: Int? = 0

    /**
     * 前轮胎在线状态
     */
    var frontTiresOnline: Int? = 0

    /**
     * 前轮胎警告温度开关设定值,0 - 禁用  1 - 启用
     */
    var frontTiresWarnTempSwitch: Int? = 0

    /**
     * 前轮胎警告漏气警告开关设定值,0 - 禁用  1 - 启用
     */
    var frontTiresWarnLeakageSwitch: Int? = 0

    /**
     * 前轮胎警告低电量警告开关设定值,0 - 禁用  1 - 启用
     */
    var frontTiresWarnLowBatterySwitch: Int? = 0

    /**
     * 前轮胎警告系统警告开关设定值,0 - 禁用  1 - 启用
     */
    var frontTiresWarnSystemSwitch: Int? = 0

    /**
     * 前轮胎压力
     */
    var frontTiresPressure: Int? = 0

    /**
     * 后轮胎绑定状态,0 - 未绑定  1 - 绑定
     */
    var rearTiresBindStatus: Int? = 0

    /**
     * 后轮胎报警温度警告开关设定值,0 - 禁用  1 - 启用
     */
    var rearTiresWarnTempSwitch: Int? = 0

    /**
     * 后轮胎漏气报警警告开关设定值,0 - 禁用  1 - 启用
     */
    var rearTiresWarnLeakageSwitch: Int? = 0

    /**
     * 后轮胎低电量警告开关设定值,0 - 禁用  1 - 启用
     */
    var rearTiresWarnLowBatterySwitch: Int? = 0

    /**
     * 后轮胎系统警告开关设定值,0 - 禁用  1 - 启用
     */
    var rearTiresWarnSystemSwitch: Int? = 0

    /**
     * 后轮胎压力值
     */
    var rearTiresPressure: Int? = 0

    /**
     * 后轮胎温度
     */
    var rearTiresTemp: Int? = 0

    /**
     * 电子尾箱故障提醒
     */
    var electronicTrunkFaultReminder: Int? = 0

    /**
     * 电子尾箱低电量提醒
     */
    var electronicTrunkLowBatteryReminder: Int? = 0

    /**
     * 外接设备 IOT充电控制组件状态
     */
    var componentIotStatus: Int? = 0

    /**
     * 外接设备 环境灯带启动状态
     */
    var componentAmbientLightStatus: Int? = 0

    /**
     * 外接设备 前雷达测距启动状态
     */
    var componentFrontRadarStatus: Int? = 0

    /**
     * 外接设备 后雷达测距启动状态
     */
    var componentRearRadarStatus: Int? = 0

    /**
     * 外接设备 前摄像头启动状态
     */
    var componentFrontCameraStatus: Int? = 0

    /**
     * 外接设备 中摄像头启动状态
     */
    var componentMiddleCameraStatus: Int? = 0

    /**
     * 外接设备 后摄像头启动状态
     */
    var componentRearCameraStatus: Int? = 0

    /**
     * 外接设备 轮胎位置——前轮组件状态
     */
    var bluetoothComponentFrontTiresStatus: Int? = 0

    /**
     * 外接设备 轮胎位置——后轮组件状态
     */
    var bluetoothComponentRearTiresStatus: Int? = 0

    /**
     * 外接设备 钥匙位置——1位钥匙状态
     */
    var bluetoothComponentBleKey1Status: Int? = 0

    /**
     * 外接设备 钥匙位置——2位钥匙状态
     */
    var bluetoothComponentBleKey2Status: Int? = 0

    /**
     * 外接设备 钥匙位置——3位钥匙状态
     */
    var bluetoothComponentBleKey3Status: Int? = 0

    /**
     * 外接设备 钥匙位置——4位钥匙状态
     */
    var bluetoothComponentBleKey4Status: Int? = 0

    /**
     * 外接设备 电子尾箱组件状态
     */
    var bluetoothComponentTrunkStatus: Int? = 0

    /**
     * 外接设备 基座充电控制组件状态
     */
    var bluetoothComponentChargerStatus: Int? = 0

    /**
     * 外接设备 轮胎位置-前轮组件故障状态
     */
    var bluetoothComponentFrontTiresFaultStatus: Int? = 0

    /**
     * 外接设备 轮胎位置-后轮组件故障状态
     */
    var bluetoothComponentRearTiresFaultStatus: Int? = 0

    /**
     * 外接设备 钥匙位置-1位钥匙故障状态
     */
    var bluetoothComponentBleKey1FaultStatus: Int? = 0

    /**
     * 外接设备 钥匙位置-2位钥匙故障状态
     */
    var bluetoothComponentBleKey2FaultStatus: Int? = 0

    /**
     * 外接设备 钥匙位置-3位钥匙故障状态
     */
    var bluetoothComponentBleKey3FaultStatus: Int? = 0

    /**
     * 外接设备 钥匙位置-4位钥匙故障状态
     */
    var bluetoothComponentBleKey4FaultStatus: Int? = 0

    /**
     * 外接设备 电子尾箱故障状态
     */
    var bluetoothComponentTrunkFaultStatus: Int? = 0

    /**
     * 外接设备 基座充电控制组件故障状态
     */
    var bluetoothComponentChargerFaultStatus: Int? = 0

    /**
     * 外接设备, 环境灯带启用开关反馈状态
     */
    var derivativeAmbientLightEnableFeedback: Int? = 0

    /**
     *  外接设备, 前雷达测距启用开关反馈状态
     */
    var derivativeFrontRadarEnable: Int? = 0

    /**
     *  外接设备, 后雷达测距启用开关反馈状态
     */
    var derivativeRearRadarEnable: Int? = 0

    /**
     *  外接设备, 前置摄像头启用开关反馈状态
     */
    var derivativeFrontCameraEnable: Int? = 0

    /**
     *  外接设备, 中置摄像头启用开关反馈状态
     */
    var derivativeMiddleCameraEnable: Int? = 0

    /**
     *  外接设备, 后摄像头启用开关反馈状态
     */
    var derivativeRearCameraEnable: Int? = 0

    /**
     * 原始数据
     */
    var rawInfo: ByteArray? = null

    /**
     * 原始信息
     */
    var info: String? = null
}
