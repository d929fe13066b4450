/*
 * Builds framed hex command strings for the firmware update steps: boot jump, sector erase,
 * transfer start, numbered data packets, transfer end, CRC32 check and reset. Every command goes
 * through getBleCommand. It places hardware type, length, command type and payload between a fixed
 * head and tail and adds a one-byte additive checksum. Packet commands read nowBagIndex and
 * fileData from the OTAFileInfo, so the caller sets the index before each call.
 * getDataTransferCommand sends 64 data bytes per packet, while getDataTransferCommand_128 sends
 * 128. One shared instance comes from get().
 */
package com.garvivex.blecontrol.data

import com.garvivex.blecontrol.entity.OTAFileInfo
import com.garvivex.blecontrol.utils.HexUtil
import com.garvivex.blecontrol.utils.TtpParseUtils

class BleBicycleFirmwareOtaCommandManager
// 构造函数可以保持为空
    private constructor() {
        /**
         * 跳转请求命令
         */
        fun getBootJumpRequestCommand(otaFileInfo: OTAFileInfo): String {
            // The payload is "02" followed by the version, product type, vendor code and hardware
            // vendor code strings exactly as stored, with no padding or length check.
            return getBleCommand(
                otaFileInfo.hardwareType, "0B", "10",
                "02" + otaFileInfo.sofaVersion + otaFileInfo.productType + otaFileInfo.vendorCode
                        + otaFileInfo.hardwareVendorCode
            )
        }

        /**
         * 扇区擦除请求命令
         */
        fun getSectorErasureRequestCommand(otaFileInfo: OTAFileInfo): String {
            // fileLength is appended unchanged, so it must already be hex in the byte order the
            // device expects.
            return getBleCommand(
                otaFileInfo.hardwareType,
                "0C",
                "31",
                "01FF00FFFFFFFF" + otaFileInfo.fileLength
            )
        }


        /**
         * 升级文件开始通知
         */
        fun getDataTransferStartRequestCommand(otaFileInfo: OTAFileInfo): String {
            return getBleCommand(
                otaFileInfo.hardwareType,
                "0B",
                "34",
                "0044FFFFFFFF" + otaFileInfo.fileLength
            )
        }

    /**
     * 升级文件开始通知（文件长度按小端序）
     */
    fun getAlipayDataTransferStartRequestCommand(otaFileInfo: OTAFileInfo): String {
        // The frame matches getDataTransferStartRequestCommand except that fileLength is
        // byte-reversed first. An odd-length fileLength makes the require in
        // bigEndianHexToLittleEndian throw IllegalArgumentException.
        var hexLittleEndian = bigEndianHexToLittleEndian(otaFileInfo.fileLength)
        return getBleCommand(
            otaFileInfo.hardwareType,
            "0B",
            "34",
            "0044FFFFFFFF" + hexLittleEndian
        )
    }

    /**
     * 升级分包数据发送命令
     */
    fun getDataTransferCommand(otaFileInfo: OTAFileInfo): String {
        // The payload is the four-byte packet address from getBagIndex followed by the 64 data
        // bytes from getBagData.
        return getBleCommand(
            otaFileInfo.hardwareType, "45", "36",
            getBagIndex(otaFileInfo.nowBagIndex) +
                    getBagData(otaFileInfo)
        )
    }

    /**
     * 升级分包数据发送命令 msize  128
     */
    fun getDataTransferCommand_128(otaFileInfo: OTAFileInfo): String {
        return getBleCommand(
            otaFileInfo.hardwareType, "85", "36",
            getBagIndex_128(otaFileInfo.nowBagIndex) +
                    getBagData_128(otaFileInfo)
        )
    }

    /**
     * 发送数据传输结束指令
     */
    fun getDataTransferEndRequestCommand(otaFileInfo: OTAFileInfo): String {
        // The payload is empty, so the checksum covers only hardware type, length and type.
        return getBleCommand(otaFileInfo.hardwareType, "01", "37", "")
    }

    /**
     * 发送crc32数据校验指令
     */
    fun getIntegrityCheckRequestCommand(otaFileInfo: OTAFileInfo): String {
        // crc32Str is appended as given; nothing in this class computes it.
        return getBleCommand(
            otaFileInfo.hardwareType, "08", "32", "010202" +
                    otaFileInfo.crc32Str
        )
    }

    /**
     * 发送复位通知指令
     */
    fun getHardwareResetRequestCommand(otaFileInfo: OTAFileInfo): String {
        return getBleCommand(otaFileInfo.hardwareType, "02", "11", "01")
    }

    /**
     * 蓝牙命令组装
     *
     * @param hardwareType  硬件类型
     * @param commandLength 命令长度
     * @param commandType   命令类型
     * @param commandData   命名数据部分
     * @return 蓝牙命令(HEX)
     */
    private fun getBleCommand(
        hardwareType: String,
        commandLength: String,
        commandType: String,
        commandData: String
    ): String {
        // The checksum input leaves out the fixed head and tail. For example, with hardwareType
        // "01" the end command sums the bytes 01 01 37 to 0x39, giving the checksum "39".
        return ("5944"
                + hardwareType
                + commandLength
                + commandType
                + commandData
                + getCheckResult(hardwareType + commandLength + commandType + commandData)
                + "4B4A")
    }

    private fun getBagData(otaFileInfo: OTAFileInfo): String {
        val bagIndex = otaFileInfo.nowBagIndex
        val bagDataList: MutableList<Int?> =
            java.util.ArrayList<Int?>()
        // The window runs from bagIndex * 64 up to, but not including, (bagIndex + 1) * 64, so it
        // always has 64 entries. For a 100-byte file, packet 1 reads bytes 64 to 99 and then pads
        // with 28 bytes of 0xFF. A null fileData gives 64 bytes of 0xFF.
        var i = bagIndex * 64
        val maxI = (bagIndex + 1) * 64
        while (i < maxI) {
            // 分包超出文件长度时补齐FF
            if (i < (if (otaFileInfo.fileData == null) 0 else otaFileInfo.fileData!!.size)) {
                bagDataList.add(
                    java.lang.Byte
                        .valueOf(if (otaFileInfo.fileData == null) 0 else otaFileInfo.fileData!![i])
                        .toInt() and 0xFF
                )
            } else {
                bagDataList.add(0xFF)
            }
            ++i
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
        // Packet 0 sends "FFFFFFFF". Packet n sends (n - 1) * 64 as 8 hex digits, so n = 3 gives
        // "00000080", and those four bytes go to TtpParseUtils.fourByteInvalidStr. If parsing does
        // not give exactly 4 bytes, the address is empty.
        return if (currentIndex == 0) {
            "FFFFFFFF"
        } else {
            val data = HexUtil
                .hexStringToBytes(String.format("%08x", (currentIndex - 1) * 64))
            if (data != null && data.size == 4) {
                TtpParseUtils.fourByteInvalidStr(data, 0, 1, 2, 3)
            } else ""
        }
    }

    /**
     * 升级分包编号 msize  128
     *
     * @param currentIndex 当前分包索引
     * @return 本次升级协议分包编号
     */
    private fun getBagIndex_128(currentIndex: Int): String {
        // Unlike getBagIndex, there is no special case for packet 0. Packet n gives n * 128, so n
        // = 2 gives "00000100".
        return TtpParseUtils.fourByteInvalidStr(
            HexUtil
                .hexStringToBytes(String.format("%08x", (currentIndex) * 128)),
            0, 1, 2, 3
        )
    }

    /**
     * 升级分包内容 msize  128
     *
     * @param otaFileInfo 文件信息
     * @return 本次升级协议分包数据
     */
    private fun getBagData_128(otaFileInfo: OTAFileInfo): String {
        val bagIndex = otaFileInfo.nowBagIndex
        val bagDataList: MutableList<Int?> =
            java.util.ArrayList<Int?>()
        // The window starts 64 bytes after bagIndex * 128 and spans 128 bytes. Packet 0 reads
        // bytes 64 to 191 and packet 1 reads bytes 192 to 319, with 0xFF padding past the end of
        // the file.
        var i = bagIndex * 128 + 64
        val maxI = (bagIndex + 1) * 128 + 64
        while (i < maxI) {
            // 分包超出文件长度时补齐FF
            if (i < (if (otaFileInfo.fileData == null) 0 else otaFileInfo.fileData!!.size)) {
                bagDataList.add(
                    java.lang.Byte
                        .valueOf(if (otaFileInfo.fileData == null) 0 else otaFileInfo.fileData!![i])
                        .toInt() and 0xFF
                )
            } else {
                bagDataList.add(0xFF)
            }
            ++i
        }
        return HexUtil.getHexString(bagDataList)
    }

    /**
     * 计算校验位
     *
     * @param checkData 长度+命令+命令实体内容
     * @return 校验结果
     */
    private fun getCheckResult(checkData: String): String {
        // The bytes are summed as unsigned values, and only the low 8 bits of the total are kept.
        val bytes: ByteArray = HexUtil
            .hexStringToBytes(checkData)
        var resultByte = 0x00
        for (tmp in bytes) {
            resultByte += HexUtil.unsignedByteToInt(tmp)
        }
        // For example, "FF02" sums to 0x101, and masking leaves 0x01.
        resultByte = resultByte and 0xFF

        var res = Integer.toHexString(resultByte)
        // Integer.toHexString returns lowercase hex without a leading zero, so a single digit is
        // padded: 0x01 becomes "01".
        if (res.length == 1) {
            res = "0$res"
        }
        return res
    }

    /**
     * 大端序HEX字符串转小端序，示例："50B04D12" -> "124DB050"
     */
    private fun bigEndianHexToLittleEndian(hexStr: String): String {
        // An odd length cannot split into whole bytes. For example, "0100" becomes "0001".
        require((hexStr.length % 2) == 0) { "Hex string length must be even" }

        return hexStr
            .chunked(2)           // 按字节拆分（每2字符为一组，如 "50", "B0"）
            .reversed()           // 反转列表
            .joinToString("")     // 拼接回字符串
    }

    companion object {
        private var instance: BleBicycleFirmwareOtaCommandManager? = null
        @Synchronized
        fun get(): BleBicycleFirmwareOtaCommandManager {
            // Creation is lazy and runs under @Synchronized, so every caller shares one instance.
            if (instance == null) {
                instance =
                    BleBicycleFirmwareOtaCommandManager()
            }
            return instance!!
        }

    }
}
