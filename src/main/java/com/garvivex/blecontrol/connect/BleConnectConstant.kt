/*
 * Holds shared mutable connection state and fixed codes. The last target MAC, the user number and
 * the bound list are globals read across the package. The constants give connection states,
 * disconnect reasons, app types and bond statuses.
 */
package com.garvivex.blecontrol.connect

class BleConnectConstant {
    companion object {
        /**
         * 最后一次连接的蓝牙mac
         */
        var BLE_CONNECT_LATELY_MAC = ""

        /**
         * 用户id
         */
        @JvmField
        var BLE_CONNECT_USER_NO = -1

        /**
         * 用户已经绑定的车辆
         */
        @JvmField
        var BLE_CONNECT_ACCOOUNT_LIST = intArrayOf()

        /**
         * 连接成功
         */
        const val BLE_CONNECT_STATE_CONNECTED = 2

        /**
         * 连接中
         */
        const val BLE_CONNECT_STATE_CONNECTING = 1

        /**
         * 断开连接
         */
        const val BLE_CONNECT_STATE_DISCONNECT = 0

        /**
         * 正常
         */
        const val BLE_DISCONNECT_TYPE_NORMAL = 1

        /**
         * 连接失败
         */
        const val BLE_DISCONNECT_TYPE_CONNECTED_FAIL = 2

        /**
         * 连接超时
         */
        const val BLE_DISCONNECT_TYPE_TIME_OUT = 3

        /**
         * 扫描没有匹配的设备
         */
        const val BLE_DISCONNECT_TYPE_SCAN_NO_DEVICE = 4

        /**
         * 配对蓝牙设备失败
         */
        const val BLE_DISCONNECT_TYPE_PAIR_FAIL = 5

        /**
         * 开启硬件版本号监听失败
         */
        const val BLE_DISCONNECT_TYPE_HARDWARE_CODE_NOTIFY_FAIL = 6

        /**
         * 开启通知失败
         */
        const val BLE_DISCONNECT_TYPE_NOTIFY_FAIL = 7

        /**
         * 服务器请求失败
         */
        const val BLE_DISCONNECT_TYPE_AUTH_NETWORK_ERROR = 8

        /**
         * 应用类型不支持
         */
        const val BLE_DISCONNECT_APP_TYPE_NOT_SUPPORTED = 9

        /**
         * This set is numbered separately from BLE_CONNECT_STATE_*. Values 0 to 2 occur in both
         * sets, so the two sets must not be stored in the same field.
         */
        const val BLUETOOTH_CONNECT_STATE_DISCONNECT = 0
        const val BLUETOOTH_CONNECT_STATE_FINDING = 1
        const val BLUETOOTH_CONNECT_STATE_BOND_BONDING = 2
        const val BLUETOOTH_CONNECT_STATE_NO_DEVICE = 3
        const val BLUETOOTH_CONNECT_STATE_BOND_BONDED = 4
        const val BLUETOOTH_CONNECT_STATE_BOND_NONE = 5

        /**
         * App type codes are two-character hex strings, so they are compared as text, not as
         * numbers.
         */
        const val APP_TYPE_0XFF = "FF"
        const val APP_TYPE_VFLY = "00"
        const val APP_TYPE_FACTORY = "01"
        const val APP_TYPE_FIX = "10"
        const val APP_TYPE_VFLY_IOS = "11"
        const val APP_TYPE_RESERVE = "12"
        const val APP_TYPE_ZFB = "13"       //支付宝扫码开车车型

        /**
         * Bond status codes use the same two-character string form as the app types.
         */
        const val BOND_STATUE_0XFF = "FF" //默认
        const val BOND_STATUE_UNBOND = "00"
        const val BOND_STATUE_COMPLETE_BOND = "10"
        const val BOND_STATUE_LIMIT_BOND = "20"
        const val BOND_STATUE_BONDING = "30"
        const val BOND_STATUE_PULL_ACTIVE_BOND = "40"

    }


}
