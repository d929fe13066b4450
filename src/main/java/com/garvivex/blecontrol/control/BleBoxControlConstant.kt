/*
 * Defines one integer code per device action, numbered 0x00 through 0x12 with no gaps or repeats.
 */
package com.garvivex.blecontrol.control

/**
 * @title 扭蛋盒控制常量
 */
class BleBoxControlConstant {
    companion object{
        const val BOX_CONNECT_SUCCESS = 0x00
        const val BOX_LIMIT_1 = 0x01
        const val BOX_LIMIT_2 = 0x02
        const val BOX_LIMIT_3 = 0x03
        const val BOX_FIND_CLOSE = 0x04
        const val BOX_FIND_OPEN = 0x05
        /**
         * These light-type codes differ from the 0–4 numbers that the status packet uses for the
         * same modes, which getTypeString maps.
         */
        const val BOX_LIGHT_TYPE_CLOSE = 0x06
        const val BOX_LIGHT_TYPE_FLASH = 0x08
        const val BOX_LIGHT_TYPE_LIGHT = 0x09
        /**
         * BREATHE is declared after FLASH and LIGHT but numbered between CLOSE and FLASH.
         */
        const val BOX_LIGHT_TYPE_BREATHE = 0x07
        const val BOX_LIGHT_TYPE_DYNAMIC_COLOR_LIGHT = 0x0a
        const val BOX_LIGHT_COLOR_WHITE = 0x0b
        const val BOX_LIGHT_COLOR_RED = 0x0c
        const val BOX_LIGHT_COLOR_BLUE = 0x0d
        const val BOX_LIGHT_COLOR_GREEN = 0x0e
        const val BOX_LIGHT_COLOR_PURPLE = 0x0f
        const val BOX_LIGHT_COLOR_CYAN = 0x10
        const val BOX_LIGHT_COLOR_YELLOW = 0x11
        const val BOX_CLEAN_ = 0x12
    }
}
