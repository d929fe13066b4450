/*
 * Holds the fixed values used to talk to a scooter over BLE: the UUID strings of one GATT service
 * and of its write and notify characteristics, the Int codes for commands sent to the vehicle, and
 * the codes that label the kind of data the vehicle sends back. Every value is a const val in the
 * companion object, so callers read it as BleScooterControlConstant.NAME without creating an
 * instance.
 */
package com.garvivex.blecontrol.control

class BleScooterControlConstant {
    companion object {
        /**
         * The three UUIDs differ only in their first group: 6e400001 for the service, 6e400002 for
         * writing and 6e400003 for notifications. They are plain strings, so the Android BLE API
         * needs them parsed with UUID.fromString first.
         */
        const val DATA_SCOOTER_SERVICE_UUID = "6e400001-b5a3-f393-e0a9-e50e24dcca9e" //车辆服务UUID
        const val DATA_SCOOTER_WRITE_CHAR_UUID = "6e400002-b5a3-f393-e0a9-e50e24dcca9e" //车辆写的通道UUID
        const val DATA_SCOOTER_NOTIFY_CHAR_UUID = "6e400003-b5a3-f393-e0a9-e50e24dcca9e" //车辆通知的通道UUID

        const val SCOOTER_FACTORY_RESET = 3 //恢复出厂设置命令

        /**
         * Decimal 10 is 0x0A, which sits between the light-off code 0x09 and the battery query
         * 0x0B.
         */
        const val SCOOTER_COMMAND_BLE_CONNECT = 10 //BLE 连接后的通知封包
        const val SCOOTER_COMMAND_LOCK = 0x01 //上锁
        const val SCOOTER_COMMAND_UNLOCK = 0x02 //解锁
        const val SCOOTER_COMMAND_GEAR_1 = 0x03 //1档
        const val SCOOTER_COMMAND_GEAR_2 = 0x04 //2档
        const val SCOOTER_COMMAND_GEAR_3 = 0x05 //3档
        const val SCOOTER_COMMAND_KILOMETER_SYSTEM = 0x06 //公里制
        const val SCOOTER_COMMAND_MILE_SYSTEM = 0x07 //英里制
        const val SCOOTER_COMMAND_TURN_ON_LIGHT = 0x08 //灯光开
        const val SCOOTER_COMMAND_TURN_OFF_LIGHT = 0x09 //灯光关
        const val SCOOTER_COMMAND_QUERY_BATTER = 0x0B //查询电池信息
        const val SCOOTER_COMMAND_QUERY_CONTROL_VERSION = 0x0C //查询控制器版本信息
        const val SCOOTER_COMMAND_QUERY_CONTROL_SERIAL_NUMBER = 0x0D //查询控制器序列号
        const val SCOOTER_COMMAND_QUERY_METER_VERSION = 0x0E //查询仪表版本信息
        const val SCOOTER_COMMAND_QUERY_ENERGY_RECOVERY = 0x12 //查询滑行能量计命令
        const val SCOOTER_COMMAND_ENERGY_RECOVERY_WEAK = 0x0F //关闭滑行
        const val SCOOTER_COMMAND_ENERGY_RECOVERY_MEDIUM = 0x10 //弱滑行
        const val SCOOTER_COMMAND_ENERGY_RECOVERY_STRONG = 0x11 //强滑行
        const val SCOOTER_COMMAND_QUERY_TEMPERATURE = 0x15 //控制器查询温度信息
        const val SCOOTER_COMMAND_QUERY_BATTERY_DATA_VERSION = 0x10 //电池数据版本的
        const val SCOOTER_COMMAND_CLOSE_CRUISE_CONTROL = 0x14 //关闭巡航命令
        const val SCOOTER_COMMAND_OPEN_CRUISE_CONTROL = 0x13 //打开巡航
        const val SCOOTER_COMMAND_QUERY_CRUISE_CONTROL = 0x1F //查询巡航状态
        const val SCOOTER_COMMAND_QUERY_BATTERY_SERIAL_NUMBER = 0x16 //查询电池序列号
        const val SCOOTER_COMMAND_QUERY_BATTERY_BMS_VERSION = 0x17 //查询电池 BMS 软件版本号
        const val SCOOTER_COMMAND_QUERY_BATTERY_CAPACITY = 0x18 //查询电池容量的
        const val SCOOTER_COMMAND_QUERY_BATTERY_VOLTAGE = 0x19 //查询电池标称电压
        const val SCOOTER_COMMAND_QUERY_BATTERY_ELECTRICITY = 0x1A //查询电池标称电量
        /**
         * 0xE3 is 227, which does not fit a signed Kotlin Byte: toByte() turns it into -29. A
         * received byte therefore has to be masked with 0xFF before it is compared with this Int.
         */
        const val SCOOTER_COMMAND_QUERY_INSTRUMENT_SERIAL_NUMBER = 0xE3 //查询仪表序列号


        const val SCOOTER_COMMAND_CHECK_CONTROL_FIRMWARE_UPDATE = 0x1D //校验控制器固件信息
        const val SCOOTER_COMMAND_CHECK_METER_FIRMWARE_UPDATE = 0x1E //校验仪表固件信息
        const val SCOOTER_COMMAND_CONTROL_FIRMWARE_UPDATE = 0x1B //控制器固件更新
        const val SCOOTER_COMMAND_METER_FIRMWARE_UPDATE = 0x1C //仪表固件更新

        const val SCOOTER_COMMAND_CHECK_BATTER_FIRMWARE_UPDATE = 0x21 //校验电池固件信息
        const val SCOOTER_COMMAND_BATTER_FIRMWARE_UPDATE = 0x20 //电池固件更新
        const val SCOOTER_COMMAND_TOTAL_MILEAGE = 0x22 //总里程数命令

        const val SCOOTER_COMMAND_QUERY_BATTERY_VERSION = 0x23 //电池版本命令(一次性查询电池软件版本、固件版本、硬件版本、SOC 版本)
        const val SCOOTER_COMMAND_SETTING_TCS_OPEN = 0x24 //车辆设置 TCS 防摔命令（打开防摔）
        const val SCOOTER_COMMAND_SETTING_TCS_CLOSE = 0x25 //车辆设置 TCS 防摔命令（关闭防摔）
        /**
         * SCOOTER_FACTORY_RESET above is a separate constant with the value 3, while this one is
         * 0x26, which is 38.
         */
        const val COMMAND_FACTORY_RESET = 0x26 //请求恢复出厂设置


        //头部定义
        const val SCOOTER_NOTIFY_DATA_HEART = 0x01 //心跳
        const val SCOOTER_NOTIFY_DATA_QUERY_CONTROL = 0x02 //查询控制器的返回数据
        const val SCOOTER_NOTIFY_DATA_TOTAL_MILEAGE = 0x09 //总里程数返回


        /**
         * Notify codes here mix hex and decimal. 0x20 is 32, and the battery replies below use 11,
         * 12 and 13, which are 0x0B to 0x0D.
         */
        const val SCOOTER_NOTIFY_DATA_BATTERY_STATE = 0x20 //电池状态返回 （包括在线和离线状态）
        const val SCOOTER_NOTIFY_DATA_BATTERY_ELECTRICITY = 11 //查询电池容量返回
        const val SCOOTER_NOTIFY_DATA_BATTERY_VOLTAGE = 12 //查询电池电压返回
        const val SCOOTER_NOTIFY_DATA_BATTERY_CAPACITY = 13 //查询电池剩余能量返回
        const val SCOOTER_NOTIFY_DATA_BATTERY_BMS_VERSION = 0x2A // 查询电池 bms 版本返回


        /**
         * 26 is 0x1A, the same number as SCOOTER_COMMAND_QUERY_BATTERY_ELECTRICITY. Notify codes
         * and command codes are separate sets, so a value has to be read against the list for its
         * direction.
         */
        const val SCOOTER_NOTIFY_DATA_ENERGY_RECOVERY = 26 //滑行能量回收返回
        const val SCOOTER_NOTIFY_DATA_CONTROL_TEMPERATURE = 10 //车辆的温度返回
        const val SCOOTER_NOTIFY_DATA_CONTROL_METER_VERSION = 17 //车仪表版本返回
        const val SCOOTER_NOTIFY_DATA_SERIAL_NUMBER = 29 //查询车辆序列号返回

        /**
         * Like 0xE3 above, 0xE0, 0xE1 and 0xE2 become -32, -31 and -30 as signed bytes, so they
         * need the same 0xFF mask before comparison.
         */
        const val SCOOTER_NOTIFY_DATA_UPDATE_CHECK = 0xE0 //查询更新类型返回
        const val SCOOTER_NOTIFY_DATA_UPDATE_BAG_RESULT= 0xE1 //固件升级单次升级封包结果返回
        const val SCOOTER_NOTIFY_DATA_UPDATE_RESULT = 0xE2 //整体固件升级成功返回结果


        //BICYCLE 电池固件更新
        const val BICYCLE_SCOOTER_COMMAND_BATTER_FIRMWARE_UPDATE = 0x03
    }
}
