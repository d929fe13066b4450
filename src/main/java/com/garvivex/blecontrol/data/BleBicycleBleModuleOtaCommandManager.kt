/*
 * Builds the hex command strings for updating the Bluetooth module over the air, using the packet
 * number and file bytes held in an OTAFileInfo. The start command is just the data of packet
 * nowBagIndex. Each later transfer command puts a two-byte packet number in front of that same
 * data, so the caller must advance nowBagIndex between calls. One shared instance comes from
 * get().
 */
package com.garvivex.blecontrol.data

import com.garvivex.blecontrol.entity.OTAFileInfo
import com.garvivex.blecontrol.utils.HexUtil

class BleBicycleBleModuleOtaCommandManager
// 构造函数可以保持为空
private constructor() {
    companion object {
        private var instance: BleBicycleBleModuleOtaCommandManager? = null
        @Synchronized
        fun get(): BleBicycleBleModuleOtaCommandManager {
            // Creation is lazy and runs under @Synchronized, so concurrent first calls still get
            // the same instance.
            if (instance == null) {
                instance =
                    BleBicycleBleModuleOtaCommandManager()
            }
            return instance!!
        }

    }

    /**
     * 读取蓝牙模块版本命令
     */
    fun getReadModuleVersionCommand(): String {
        return "00"

    }

    /**
     * 设备OTA数据传输开始命令
     */
    fun getDataTransferStartCommand(otaFileInfo: OTAFileInfo): String {
        return getBagData(otaFileInfo)
    }


    /**
     * 设备蓝牙模块OTA数据传输命令
     */

    fun getDataTransferCommand(otaFileInfo: OTAFileInfo): String {
        return getBagIndex(otaFileInfo.nowBagIndex) +
                getBagData(otaFileInfo)
    }


    private fun getBagData(otaFileInfo: OTAFileInfo): String {
        val bagIndex = otaFileInfo.nowBagIndex
        val bagDataList: MutableList<Int?> =
            java.util.ArrayList<Int?>()
        // Each packet holds the 16 file bytes that start at bagIndex * 16. Bytes past the end of
        // the file are skipped rather than padded, so for a 40-byte file packet 2 holds only bytes
        // 32 to 39. A null fileData gives an empty list.
        for (i in 0..15) {
            // 超出文件长度的部分不补齐
            if (bagIndex * 16 + i < (if (otaFileInfo.fileData == null) 0 else otaFileInfo.fileData!!.size)) {
                bagDataList.add(
                    java.lang.Byte
                        .valueOf(
                            otaFileInfo.fileData!![bagIndex * 16 + i]
                        )
                        .toInt() and 0xFF
                )
            }
        }
        return HexUtil.getHexString(bagDataList)
    }

    /**
     * 升级分包编号
     *
     * @param currentIndex 当前分包索引
     * @return 本次升级协议分包编号
     */
    private fun getBagIndex(currentIndex: Int): String {
        // The low byte comes first, then the next byte. Only the low 16 bits are kept, so 0x0102
        // becomes the list [2, 1].
        return HexUtil
            .getHexString(
                java.util.Arrays.asList(
                    currentIndex and 0xFF,
                    (currentIndex and 0xFF00) shr 8
                )
            )
    }
}
