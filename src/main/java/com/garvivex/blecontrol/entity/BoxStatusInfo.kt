package com.garvivex.blecontrol.entity

/**
 * 车辆状态信息
 */
class BoxStatusInfo {

    /**
     * 电池电量(0~100%)
     */
    var batter = -1

    /**
     * 车速，不保留小数  23.5KM/H -->23
     */
    var speed = -1

    /**
     * 时间，小时，当前小时时间
     */
    var time = -1

    /**
     * 电池电压
     */
    var vot = -1

    /**
     * 电机电量
     */
    var power = -1

    /**
     * 当前骑行公里数
     */
    var nowKm = -1

    /**
     * 总骑行公里数
     */
    var odo = -1

    /**
     * 灯颜色(0/初始白灯；1/黄灯；2/蓝灯；3/晶蓝；4/白灯)
     */
    var lightColor = -1

    /**
     * 灯状态(0/闪烁；1/常亮；2/轮巡)
     */
    var lightType = -1

    /**
     * 车身的报错代码
     */
    var errorCode = -1

    /**
     * 寻车状态(0/不在寻车状态；1/在寻车状态)
     */
    var find = -1

    /**
     * 是否锁车(0/未锁车；1/已锁车)
     */
    var limit = -1

}
