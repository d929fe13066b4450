/*
 * Prepares firmware for OTA transfer. A file is read into bytes, the bytes are cut into numbered
 * 128-byte packets of unsigned values, and a packet number can be split into two bytes. The
 * companion helpers keep no state and can be called in any order.
 */
package com.garvivex.blecontrol.update

import com.garvivex.blecontrol.utils.BleLog
import java.io.File
import java.io.FileInputStream
import kotlin.math.ceil

/**
 * OTA 固件数据处理
 */
class ScooterFirmwareUpdate {
    companion object {
        /**
         * 文件转字节
         *
         */
        fun getFileByteArray(file: File?): ByteArray? {
            // Stays null when the file is null or missing; stream errors are logged, not thrown.
            var byteArray: ByteArray?=null
            file?.let {
                if(it.exists()){
                    BleLog.e("FirmwareUpdate:文件存在")
                    try {
                        val inputStream = FileInputStream(it)
                        try {
                            byteArray = ByteArray(inputStream.available())
                            inputStream.read(byteArray)
                        } finally {
                            inputStream.close()
                        }
                    } catch (e: Exception) {
                        BleLog.e("FirmwareUpdate:文件流异常")
                    }
                }
            }
            return byteArray
        }

        /**
         * 分包数据
         */
        fun getUpdateSubpackageData(data: ByteArray): MutableMap<Int, List<Int>> {
            var num = 128; //包大小
            // The packet count rounds up: 300 bytes gives packets 1 to 3 holding 128, 128 and 44
            // values. Empty data gives an empty map.
            var size = ceil(data.size.toDouble() / num).toInt()
            val resMap = mutableMapOf<Int, List<Int>>()
            var index = 0;
            for (current in 1..size) {
                val list = mutableListOf<Int>()
                if (current == size && data.size % num != 0) {
                    num = data.size % num;
                }
                for (i in 0 until num) {
                    list.add(data[index].toInt() and 0xff)
                    index++
                }
                resMap[current] = list;
            }
            return resMap
        }

        fun getBagIndex(index: Int): Array<Int> {
            // Keeps only the low 16 bits as high and low byte, e.g. 300 (0x012C) gives [1, 44].
            val h: Int = (index and 0xff00) shr 8;
            val d: Int = index and 0xff;
            return arrayOf(h, d)
        }
    }
}
