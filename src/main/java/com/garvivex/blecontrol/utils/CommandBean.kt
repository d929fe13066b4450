package com.garvivex.blecontrol.utils

/**
 * @desc 命令数据类封装
 */
data class CommandBean(
    // 指令
    var command: Int? = null,
    // 位置
    var commandPosition: Int? = null,
    // 位范围
    var commandRange: IntRange? = null
) {
}
