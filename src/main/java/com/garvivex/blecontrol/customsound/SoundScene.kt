package com.garvivex.blecontrol.customsound

/**
 * 音频场景
 */
enum class SoundScene(val value: Int) {
    /**
     * 前进音效
     */
    VEHICLE_SOUND(1),

    /**
     * 自定义声音
     */
    CUSTOM_SOUND(2),

    /**
     * 开机音效
     */
    BOOT_SOUND(3),

    /**
     * 关机音效
     */
    SHUTDOWN_SOUND(4),

    /**
     * 告警音效
     */
    ALARM_SOUND(5),

    /**
     * 打招呼音效
     */
    SAY_HELLO_SOUND(6),

    /**
     * 进入学习模式
     */
    ENTER_LEARN_MODE_SOUND(8),

    /**
     * 退出学习模式
     */
    EXIT_LEARN_MODE_SOUND(9),

    /**
     * 骑行音
     */
    ENTER_RIDE_STATE_SOUND(10),

    /**
     * 停车音
     */
    ENTER_PARK_STATE_SOUND(11),

    /**
     * 找车音
     */
    FIND_CAR_SOUND(12),

    /**
     * 进入限速模式
     */
    ENTER_SPEED_PATROL_SOUND(13),

    /**
     * 退出限速模式
     */
    EXIT_SPEED_PATROL_SOUND(14),

    /**
     * 布防
     */
    ARM_SOUND(15),

    /**
     * 撤防
     */
    DISARM_SOUND(16),

    /**
     * 助力/拖车
     */
    PATH_STOP_AND_PARK(17),

    /**
     * 倒车
     */
    REVERSE_SOUND(18),

    /**
     * 助力调高一档
     */
    SHIFT_UP_SOUND(19),

    /**
     * 助力降低一档
     */
    SHIFT_DOWN_SOUND(20),

    /**
     * 开启助力
     */
    SET_OPEN_SOUND(21),

    /**
     * 关闭助力
     */
    SET_CLOSE_SOUND(22),

    /**
     * 读秒
     */
    COUNTDOWN_SOUND(23),

    /**
     * 转向灯
     */
    TURN_LIGHT_SOUND(24),

    /**
     * 助力
     */
    SET_SPEED_ACCELERATION_SOUND(25),

    /**
     * 助力
     */
    SET_SPEED_DECELERATION_SOUND(26),

    /**
     * 设置失败
     */
    SET_FAIL_SOUND(27),

    /**
     * 操作无效、报警停止
     */
    OPERATION_NOT_EFFECT_SOUND(28),

    /**
     * 异常提示音
     */
    EXCEPTION_REMIND_SOUND(30),

    /**
     * 报警音效
     */
    EXCEPTION_ALERT_SOUND(31)
}
