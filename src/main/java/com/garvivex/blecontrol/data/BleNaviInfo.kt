/*
 * Encodes one navigation snapshot into a hex payload. Callers set the public fields and then call
 * parseData, which maps each enum to a code through fixed tables, packs several values into shared
 * bytes, and appends everything in a fixed field order. parseData only reads the fields and never
 * changes them, so it can be called again after each update. Two-byte numbers come from
 * intToTwoBytes, and the finished string is logged through BleLog and returned in upper case.
 */
package com.garvivex.blecontrol.data

import com.garvivex.blecontrol.utils.BleLog
import java.util.Locale

/**
 * Mutable holder whose fields start at zero, an empty string, false, or an INVALID or TFT_IMG enum
 * value; parseData reads them as they stand when it is called.
 */
class BleNaviInfo {
    var currentSpeed = 0//当前速度
    var turningDistance = 0//转向距离
    /**
     * Encoded twice by parseData, once divided by 100 and once as it is, and each form is cut to
     * 16 bits.
     */
    var remainingMileage = 0//剩余里程
    var arrivalHour = 0//到达时间-小时
    var arrivalMin = 0//到达时间-分钟
    var arrivalSec = 0//到达时间-秒
    var carNaviType = Enums.CarNaviType.TFT_IMG//仪表导航类型
    var direction = Enums.Direction.INVALID//转向信号
    var roundSignal = Enums.RoundSignal.INVALID//环岛信号
    var pathway = Enums.Pathway.INVALID//道路类型
    /**
     * Feeds the two low bits of the status byte; NAVIGATING and ENDING both encode to 0xFD, so
     * only imgNaviStatus can tell them apart there.
     */
    var naviStatus = Enums.NaviStatus.INVALID//车机的导航状态，包括导航中和结束过程
    var imgNaviStatus = Enums.NaviStatus.INVALID  // 仪表的图片导航启动状态
    var naviType = Enums.NaviType.INVALID//类型包括：目的地、转向区、动线
    /**
     * Appended as its UTF-8 bytes after a one-byte length; an empty name gives length "00" and no
     * name bytes.
     */
    var naviName = ""
    /**
     * When true, directions that match nothing in the first table fall back to the ordinal table
     * for the low nibble, and the turn-signal and branch bytes are both sent as FF.
     */
    var isGaodeKind = false

    /**
     * 解析导航数据为十六进制字符串
     * @return 导航数据的十六进制表示
     */
    fun parseData(): String {
        // 1. 获取转向编码
        var directionCode = when (direction) {
            // Low nibble of the first byte; some enum values share a code (LEFT_AROUND and
            // LEFT_PASSROAD_UTURN both give 7), and any direction not listed gives 0xF.
            Enums.Direction.LEFT -> 0//左转
            Enums.Direction.RIGHT -> 1//右转
            Enums.Direction.STRAIGHT -> 2//直行
            Enums.Direction.FRONT_LEFT -> 3//左前方
            Enums.Direction.FRONT_RIGHT -> 4//右前方
            Enums.Direction.REAR_LEFT -> 5//左后方
            Enums.Direction.REAR_RIGHT -> 6//右后方
            Enums.Direction.LEFT_PASSROAD_UTURN, Enums.Direction.LEFT_AROUND -> 7//掉头
            Enums.Direction.LEFTDIAGONAL_PASSROAD_LEFT, Enums.Direction.RIGHT_AROUND -> 9//绕行
            Enums.Direction.MOTION -> 8
            Enums.Direction.KEEP_LEFT -> 10//靠左
            Enums.Direction.KEEP_RIGHT -> 11//靠右
            else -> 0xF//无效值
        }

        // 高德地图：上表无匹配时，按转向枚举序号进一步映射
        if (isGaodeKind && directionCode == 0xF) {
            // Matches on enum position, so these numbers hold only while Enums.Direction keeps its
            // declaration order; inserting or moving a constant shifts every branch.
            directionCode = when (direction.ordinal) {
                18, 35 -> 7 //掉头
                16, 21, 23, 25, 31, 33, 39, 42 -> 0 // 左转
                12, 50 -> 2//直行
                15, 19, 27, 29, 32, 34, 46, 48 -> 1 // 右转
                17, 36 -> 9 //绕行
                13, 20, 28, 44, 45, 47, 51, 53 -> 4//右前方
                14, 22, 26, 40, 41, 43, 49, 52 -> 3//左前方
                24, 38 -> 5//左后方
                30 -> 6 // 右后方
                else -> 0xF // 无效值
            }
        }

        // 2. 获取转向信号编码（按转向枚举序号映射）
        val directionSignal = if (!isGaodeKind) {
            // Also keyed by ordinal, with the same dependence on declaration order; for example
            // ordinal 18 gives 4 and 37 gives 23. Unlisted ordinals give 0xFF, which is what lets
            // the branch table below run.
            when (direction.ordinal) {
                18 -> 4
                23 -> 9
                12 -> 0
                15 -> 1
                16 -> 2
                17 -> 3
                19 -> 5
                20 -> 6
                21 -> 7
                22 -> 8
                24 -> 10
                25 -> 11
                26 -> 12
                27 -> 13
                28 -> 14
                29 -> 15
                30 -> 16
                31 -> 17
                32 -> 18
                33 -> 19
                34 -> 20
                35 -> 21
                36 -> 22
                38 -> 24
                39 -> 25
                40 -> 26
                41 -> 27
                42 -> 28
                43 -> 29
                44 -> 30
                45 -> 31
                46 -> 32
                47 -> 33
                50 -> 34
                48 -> 35
                49 -> 36
                51 -> 37
                52 -> 38
                53 -> 39
                14 -> 40
                13 -> 41
                37 -> 23
                else -> 0xFF//无有效值
            }
        } else 0xFF// 高德地图不使用
        // 非高德且转向信号无效时，再按掉头/分岔类型映射
        val dirBackTran2Int = if (!isGaodeKind && directionSignal == 0xFF) {
            // Evaluated only when the ordinal table gave no code, so at most one of the third and
            // fourth payload bytes carries a real value and the other is FF.
            when (direction) {
                Enums.Direction.MOTOR_TURN_BACK_2BRANCH_LEFT -> 0
                Enums.Direction.MOTOR_TURN_BACK_2BRANCH_RIGHT -> 1
                Enums.Direction.MOTOR_TURN_BACK_3BRANCH_LEFT -> 2
                Enums.Direction.MOTOR_TURN_BACK_3BRANCH_MIDDLE -> 3
                Enums.Direction.MOTOR_TURN_BRANCH_LEFT_STRAIGHT -> 5
                Enums.Direction.MOTOR_TURN_BRANCH_RIGHT_STRAIGHT -> 6
                Enums.Direction.MOTOR_TURN_BACK_3BRANCH_RIGHT -> 4
                Enums.Direction.MOTOR_TURN_INFERRY -> 7
                Enums.Direction.MOTOR_TURN_LB_2BRANCH_LEFT -> 8
                Enums.Direction.MOTOR_TURN_LB_2BRANCH_RIGHT -> 9
                Enums.Direction.MOTOR_TURN_LB_3BRANCH_LEFT -> 10
                Enums.Direction.MOTOR_TURN_LB_3BRANCH_MIDDLE -> 11
                Enums.Direction.MOTOR_TURN_LB_NOT_BACK -> 13
                Enums.Direction.MOTOR_TURN_LB_3BRANCH_RIGHT -> 12
                Enums.Direction.MOTOR_TURN_LEFT_2BRANCH_LEFT -> 14
                Enums.Direction.MOTOR_TURN_LEFT_2BRANCH_RIGHT -> 15
                Enums.Direction.MOTOR_TURN_LEFT_3BRANCH_LEFT -> 16
                Enums.Direction.MOTOR_TURN_LEFT_3BRANCH_MIDDLE -> 17
                Enums.Direction.MOTOR_TURN_LEFT_SIDE_IC -> 18
                Enums.Direction.MOTOR_TURN_LEFT_SIDE_MAIN -> 19
                Enums.Direction.MOTOR_TURN_LEFT_STRAIGHT -> 20
                Enums.Direction.MOTOR_TURN_RING_LEFTBACK -> 37
                Enums.Direction.MOTOR_TURN_RING_LEFTFRONT -> 38
                Enums.Direction.MOTOR_TURN_RING_RIGHTBACK -> 39
                Enums.Direction.MOTOR_TURN_RING_RIGHTFRONT -> 40
                Enums.Direction.MOTOR_TURN_LF_3BRANCH_RIGHT -> 21
                Enums.Direction.MOTOR_TURN_RF_3BRANCH_LEFT -> 30
                Enums.Direction.MOTOR_TURN_NEAR_RIGHT_FRONT -> 22
                Enums.Direction.MOTOR_TURN_OUTFERRY -> 23
                Enums.Direction.MOTOR_TURN_RIGHT_2BRANCH_LEFT -> 31
                Enums.Direction.MOTOR_TURN_RIGHT_2BRANCH_RIGHT -> 32
                Enums.Direction.MOTOR_TURN_RIGHT_3BRANCH_MIDDLE -> 33
                Enums.Direction.MOTOR_TURN_RIGHT_3BRANCH_RIGHT -> 34
                Enums.Direction.MOTOR_TURN_RIGHT_SIDE_IC -> 35
                Enums.Direction.MOTOR_TURN_RIGHT_SIDE_MAIN -> 36
                Enums.Direction.MOTOR_TURN_RIGHT_STRAIGHT -> 41
                Enums.Direction.MOTOR_TURN_RB_2BRANCH_LEFT -> 24
                Enums.Direction.MOTOR_TURN_RB_2BRANCH_RIGHT -> 25
                Enums.Direction.MOTOR_TURN_RB_3BRANCH_LEFT -> 26
                Enums.Direction.MOTOR_TURN_RB_3BRANCH_MIDDLE -> 27
                Enums.Direction.MOTOR_TURN_RB_NOT_BACK -> 29
                Enums.Direction.MOTOR_TURN_RB_3BRANCH_RIGHT -> 28
                else -> 0xFF//无效值
            }
        } else 0xFF

        // 环岛信号编码
        val arriveInRoundAbout = when (roundSignal) {
            // High nibble of the first byte; every code fits in four bits, with INVALID as 0xF.
            Enums.RoundSignal.ENTER_FROM_RIGHT -> 0
            Enums.RoundSignal.EXIT_FROM_RIGHT -> 1
            Enums.RoundSignal.LEFT_FROM_RIGHT -> 2
            Enums.RoundSignal.RIGHT_FROM_RIGHT -> 3
            Enums.RoundSignal.STRAIGHT_FROM_RIGHT -> 4
            Enums.RoundSignal.AROUND_FROM_RIGHT -> 5
            Enums.RoundSignal.ENTER_FROM_LEFT -> 6
            Enums.RoundSignal.EXIT_FROM_LEFT -> 7
            Enums.RoundSignal.LEFT_FROM_LEFT -> 8
            Enums.RoundSignal.RIGHT_FROM_LEFT -> 9
            Enums.RoundSignal.STRAIGHT_FROM_LEFT -> 10
            Enums.RoundSignal.AROUND_FROM_LEFT -> 11
            Enums.RoundSignal.INVALID -> 0xF//无效值
        }

        // Written as a whole byte of its own, the second in the payload; INVALID is sent as 0xFF.
        val pathwayCode = when (pathway) {
            Enums.Pathway.CROSSWALK -> 0x00//人行横道
            Enums.Pathway.OVERPASS -> 0x01//高架桥
            Enums.Pathway.UNDERPASS -> 0x02//地下通道
            Enums.Pathway.SQUARE -> 0x03//广场
            Enums.Pathway.PARK -> 0x04//公园
            Enums.Pathway.ESCALATOR -> 0x05//自动扶梯
            Enums.Pathway.STRAIGHT_LADDER -> 0x06//直梯
            Enums.Pathway.ROPEWAY -> 0x07//索道
            Enums.Pathway.SLIDE -> 0x08//滑道
            Enums.Pathway.STEP -> 0x09//台阶
            Enums.Pathway.SLOPE -> 0x0A//坡道
            Enums.Pathway.BRIDGE -> 0x0B//桥梁
            Enums.Pathway.FERRY -> 0x0C//渡口
            Enums.Pathway.SUBWAY_PASSAGE -> 0x0D//地铁通道
            Enums.Pathway.AIR_PASSAGE -> 0x0E//空中通道
            Enums.Pathway.CROSSING_PASSAGE -> 0x0F//过街通道
            Enums.Pathway.PEDESTRIAN_ROAD -> 0x10//人行道路
            Enums.Pathway.ELEVATOR_FLOOR_CHANGE -> 0x11//电梯-楼层变化
            Enums.Pathway.STAIRCASE_CHANGE -> 0x12//楼梯-楼层变化
            Enums.Pathway.LADDER_CHANGE -> 0x13//爬梯-楼层变化
            Enums.Pathway.CROSS_TRAFFIC -> 0x14//横穿交通路
            Enums.Pathway.CROSS_ROAD -> 0x15//横穿道路
            Enums.Pathway.SLOW_DOWN -> 0x16//减速带
            Enums.Pathway.ENTER_TUNNEL -> 0x17//进入隧道
            Enums.Pathway.ARRIVING_SERVICE_AREA -> 0x18//即将到达服务区
            Enums.Pathway.ARRIVING_TOLL_STATION -> 0x19//即将到达收费站
            Enums.Pathway.ARRIVING_WAYPOINT -> 0x1A//即将到达途径点
            Enums.Pathway.ARRIVING_DESTINATION -> 0x1B//即将到达目的地
            Enums.Pathway.CRUISE_ROUTE -> 0x1C//巡航道路
            Enums.Pathway.SIGHTSEEING_ROUTE -> 0x1D//观光道路
            Enums.Pathway.ENTER_BUILDING -> 0x1E//进入楼宇
            Enums.Pathway.LEAVING_BUILDING -> 0x1F//离开楼宇
            Enums.Pathway.INVALID -> 0xFF//无效值
        }

        // Both inputs are at most 0xF, so the nibbles never overlap: EXIT_FROM_LEFT (7) with RIGHT
        // (1) gives 0x71, and both invalid give 0xFF.
        val firstByte = ((arriveInRoundAbout shl 4) or directionCode)

        // 5. 处理转向距离
        val turningDistanceStr = if (turningDistance >= 1000) {
            // Distances of 1000 or more fill the first two bytes in units of 100 and set the last
            // two to FFFF, e.g. 2500 → 25 → "0019FFFF"; shorter distances fill the last two, e.g.
            // 350 → "FFFF015E".
            val highByte = intToTwoBytes(turningDistance / 100)
            val lowByte = "FFFF"
            "$highByte$lowByte"
        } else {
            val highByte = "FFFF"
            val lowByte = intToTwoBytes(turningDistance)
            "$highByte$lowByte"
        }

        // 6. 处理剩余里程
        val remainingMileageHigh = intToTwoBytes(remainingMileage / 100)
        // Sent alongside the divided form above: 12345 gives "007B" there and "3039" here. Only
        // the low 16 bits are kept, so 70000 here becomes "1170".
        val remainingMileageLow = intToTwoBytes(remainingMileage)

        // 7. 处理时间
        val arrivalHourByte = arrivalHour.toByte()
        val arrivalMinByte = arrivalMin.toByte()
        val arrivalSecByte = arrivalSec.toByte()

        // 8. 计算导航状态
        var naviStatusByte = when (naviStatus) {
            // Base byte with the upper six bits set; the two masks below then clear bits to write
            // the image status and the navigation type into it.
            Enums.NaviStatus.STOP -> 252
            Enums.NaviStatus.NAVIGATING,  Enums.NaviStatus.ENDING -> 253
            Enums.NaviStatus.INVALID -> 255
        }

        val imgStatus = when (imgNaviStatus) {
            // Clears bits 2–3 for STOP, bit 3 for NAVIGATING and bit 2 for ENDING, leaving 00, 01
            // or 10 (INVALID keeps 11). For example, 0xFD with NAVIGATING gives 0xF5.
            Enums.NaviStatus.STOP -> naviStatusByte and 0xF3
            Enums.NaviStatus.NAVIGATING -> naviStatusByte and 0xF7
            Enums.NaviStatus.ENDING -> naviStatusByte and 0xFB
            Enums.NaviStatus.INVALID -> naviStatusByte and 0xFF
        }

        // 11. 导航类型
        val naviTypeByte = when (naviType) {
            // Clears bits 6–7 for DESTINATION, bit 7 for TURNING_AREA and bit 6 for PATHWAY;
            // continuing the example, 0xF5 with TURNING_AREA gives 0x75. Bits 4–5 are never
            // cleared.
            Enums.NaviType.DESTINATION -> imgStatus and 0x3F
            Enums.NaviType.TURNING_AREA -> imgStatus and 0x7F
            Enums.NaviType.PATHWAY -> imgStatus and 0xBF
            Enums.NaviType.INVALID -> imgStatus and 0xFF
        }

        // 12. 导航名称长度和内容
        val naviNameLength = naviName.toByteArray().size.toByte()
        // Each byte becomes two upper-case hex digits, because %02X prints a Byte as unsigned.
        val naviNameHex = naviName.toByteArray().joinToString("") { String.format("%02X", it) }

        // 组装所有字段
        val navi = StringBuilder().apply {
            // Fixed order: first byte, pathway, turn signal, branch code, one FF, four distance
            // bytes, 2+2 mileage bytes, four FF, hour, minute, second, ten FF, status/type byte,
            // name length, then the name. That is 32 bytes (64 hex digits) before the name, and
            // Int.toString(16) gives lower-case digits until the final uppercase call.
            append(firstByte.toString(16).padStart(2, '0'))
            append(pathwayCode.toString(16).padStart(2, '0'))
            append(directionSignal.toString(16).padStart(2, '0'))
            append(dirBackTran2Int.toString(16).padStart(2, '0'))
            // Filler byte held at FF; the same pattern repeats for the other FF groups below.
            append(0xFF.toString(16).padStart(2, '0'))
            append(turningDistanceStr)
            append(remainingMileageHigh)
            append(remainingMileageLow)
            append(0xFF.toString(16).padStart(2, '0'))
            append(0xFF.toString(16).padStart(2, '0'))
            append(0xFF.toString(16).padStart(2, '0'))
            append(0xFF.toString(16).padStart(2, '0'))
            // Each arrival value goes out as one byte; values from 0 to 59 give two digits, e.g.
            // 14 → "0e", upper-cased later to "0E".
            append(arrivalHourByte.toString(16).padStart(2, '0'))
            append(arrivalMinByte.toString(16).padStart(2, '0'))
            append(arrivalSecByte.toString(16).padStart(2, '0'))
            append(0xFF.toString(16).padStart(2, '0'))
            append(0xFF.toString(16).padStart(2, '0'))
            append(0xFF.toString(16).padStart(2, '0'))
            append(0xFF.toString(16).padStart(2, '0'))
            append(0xFF.toString(16).padStart(2, '0'))
            append(0xFF.toString(16).padStart(2, '0'))
            append(0xFF.toString(16).padStart(2, '0'))
            append(0xFF.toString(16).padStart(2, '0'))
            append(0xFF.toString(16).padStart(2, '0'))
            append(0xFF.toString(16).padStart(2, '0'))
            append(naviTypeByte.toString(16).padStart(2, '0'))
            // Masking with 0xFF turns the signed byte back into 0–255, so the length prints as two
            // hex digits.
            append((naviNameLength.toInt() and 0xFF).toString(16).padStart(2, '0'))
            append(naviNameHex)
        }.toString()

        // Logs the same upper-case string that is returned.
        BleLog.i("导航数据：${navi.uppercase(Locale.getDefault())}")
        return navi.uppercase(Locale.getDefault())
    }

    /**
     * 将整数转换为两字节的十六进制表示
     * 高字节在前，低字节在后
     */
    private fun intToTwoBytes(value: Int): String {
        // Only bits 0–15 of value survive the shifts and masks: 70000 (0x11170) gives "1170", and
        // 350 gives "015E".
        val highByte = ((value shr 8) and 0xFF).toByte()
        val lowByte = (value and 0xFF).toByte()
        return byteArrayOf(highByte, lowByte).joinToString("") { "%02X".format(it) }
    }

}
