/*
 * Maps an integer command type to a fixed hex pattern and converts it to bytes with
 * HexUtil.hexStringToBytes. Types 0 to 17 give 16-byte patterns of 0xFF with at most one byte
 * changed. Type 18 gives a separate 8-byte value. The parameter argument is never read. One shared
 * instance comes from get().
 */
package com.garvivex.blecontrol.data

import com.garvivex.blecontrol.utils.HexUtil

class BleSBoxCommandManager
// 构造函数可以保持为空
private constructor() {
    /**
     * 生成蓝牙命令
     *
     * @param commandType  命令类型
     * @param commandParam 命令参数（未使用）
     * @return 蓝牙命令字节，未知类型返回空命令
     */
    fun generateBleCommand(commandType: Int, commandParam: Int): ByteArray {
        // result stays empty for types outside 0..18, and that empty string is what
        // HexUtil.hexStringToBytes receives.
        var result: String = ""
        when (commandType) {
            // Type 0 leaves all 16 bytes as 0xFF.
            0 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF"
            }

            // Types 1 to 3 set the last byte, byte 15 counting from 0, to 00, 01 or 02.
            1 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00"
            }

            2 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFF01"
            }

            3 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFF02"
            }

            // Types 4 and 5 set byte 14 to 00 or 01.
            4 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFFFFFF00FF"
            }

            5 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFFFFFF01FF"
            }

            // Types 6 to 10 set byte 13 to a value from 00 to 04.
            6 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFFFF00FFFF"
            }

            7 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFFFF01FFFF"
            }

            8 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFFFF02FFFF"
            }

            9 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFFFF03FFFF"
            }

            10 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFFFF04FFFF"
            }

            // Types 11 to 17 set byte 12 to a value from 00 to 06.
            11 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFF00FFFFFF"
            }

            12 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFF01FFFFFF"
            }

            13 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFF02FFFFFF"
            }

            14 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFF03FFFFFF"
            }

            15 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFF04FFFFFF"
            }

            16 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFF05FFFFFF"
            }

            17 -> {
                result = "FFFFFFFFFFFFFFFFFFFFFFFF06FFFFFF"
            }

            // This is the only pattern not built from 0xFF bytes, and it is half the length of the
            // others.
            18 -> {
                result = "41542B636C656172"
            }
        }
        return HexUtil.hexStringToBytes(result)
    }

    companion object {
        private var instance: BleSBoxCommandManager? = null
        @Synchronized
        fun get(): BleSBoxCommandManager {
            // Creation is lazy and runs under @Synchronized, so concurrent first calls share one
            // instance.
            if (instance == null) {
                instance = BleSBoxCommandManager()
            }
            return instance!!
        }

    }
}
