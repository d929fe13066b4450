/*
 * Builds hex command strings for BLE frames by writing values into bit ranges of bytes, where
 * frame position p maps to byte index p - 5. replaceByte is the bit-level step that
 * getCommandByteWithMultiBit uses to write several bit fields into one byte of a frame pre-filled
 * with 0xFF. getMultiAcrossCommand instead joins per-position pieces produced by BleCommandHelper,
 * padding the gaps between positions with F characters.
 */
package com.garvivex.blecontrol.utils

import android.util.Log
import com.garvivex.blecontrol.data.CommandCreateBean
import com.garvivex.blecontrol.data.CommandCreateBitBean
import java.util.Arrays

object BleCommandHelper2 {

    /**
     * Keeps the bits outside startBit..endBit and puts the low bits of bitParam into that range;
     * e.g. 0xFF with bitParam 1 and bits 0..1 gives mask 3, cleared byte 0xFC, result 0xFD.
     */
    fun replaceByte(
        originalByte: Byte,
        bitParam: Int,
        startBit: Int,
        endBit: Int
    ): Byte {
        val mask = (1 shl (endBit - startBit + 1)) - 1
        val clearedByte = (originalByte.toInt() and (mask shl startBit).inv()).toByte()
        val newBits = (bitParam and mask) shl startBit
        return (clearedByte.toInt() or newBits).toByte()
    }

    /**
     * Returns 1 for 8..16, 0 for 0..6 and -1 for anything else, including 7 and negative values.
     */
    fun isPowerOn(onOffStatus: Int): Int {
        return when (onOffStatus) {
            in 0..6 -> 0
            in 8..16 -> 1
            else -> -1
        }
    }


    // 获得非跨字节命令端拼接值
    fun getCommandByteWithMultiBit(position: Int, vararg bitBean: CommandCreateBitBean) : String {
        var pos = position - 5
        try {
            // The frame is at least 30 bytes and grows only when pos is 30 or more. A position
            // below 5 makes pos negative, and the Throwable catch then returns an empty string.
            var comBytes = ByteArray(pos + 1)
            if (pos < 30) {
                comBytes = ByteArray(30)
            }
            // 特殊处理，使用Arrays.fill快速填充
            Arrays.fill(comBytes, (-1).toByte())
            // Every bean writes into the same byte in order, so a later bean whose range overlaps
            // an earlier one overwrites those bits.
            bitBean.forEach { bean ->
                // 移位并或操作（使用对应位权进行赋值，不扰动其它位权，当然前提是先做了初值-1也就是255）
                comBytes[pos] = replaceByte(comBytes[pos], bean.params, bean.startSite, bean.endSite)
            }
            return HexUtil.formatHexString(comBytes).uppercase()  // 比特hex值转成对应的字符串
        } catch (e: Throwable) {
            Log.i("sam getCommandByteWithMultiBit error:", " ${e.message}")
        }
        return ""
    }

    fun getLaterIotMultiCommand(isBind: Boolean): String {
        return if (isBind) {
            getCommandByteWithMultiBit(13, CommandCreateBitBean(0, 1, 1), CommandCreateBitBean(2, 3, 1))
        } else {
            getCommandByteWithMultiBit(13,CommandCreateBitBean(0, 1, 0), CommandCreateBitBean(2, 3, 0))
        }
    }


    fun getMultiAcrossCommand( commands: List<CommandCreateBean?>): String {
        // Drops null entries and entries whose params are below 0, sorted by startPosition;
        // groupBy keeps that ascending order.
        val beanList = commands.sortedBy { it?.startPosition }.filter { (it?.params ?: -1) > -1 }
        val beanGroup = beanList.filter { (it?.startPosition ?: 0) >= 5 }.groupBy { it?.startPosition ?: 0 }

        var midStr = ""
        // beforeOid is the next frame position not yet emitted. Each gap is padded with two F
        // characters per byte; e.g. beforeOid 5 and a group at 7 gives FFFF.
        var beforeOid = 5

        beanGroup.forEach {
            val first = it.value.first()
            val n = ((first?.startPosition ?: 0) - beforeOid) * 2
            val strN = String(CharArray(n)).replace("\u0000", "F")

            val command: String = if (it.value.size == 1) {
                val cmd = it.value.firstOrNull()?.takeIf { it.startPosition >= 5}
                if (cmd != null) {
                    // An endPosition equal to startPosition, or 0, marks a one-byte field, taken
                    // as the first two hex characters that BleCommandHelper.getCommand returns for
                    // position 5.
                    if (cmd.startPosition == cmd.endPosition || cmd.endPosition == 0) {
                        beforeOid = cmd.startPosition + 1
                        if (cmd.startSite == 0 && cmd.endSite == 7) {
                            BleCommandHelper.getCommand(5, cmd.params)
                        } else {
                            BleCommandHelper.getCommand(5, cmd.params, cmd.startSite, cmd.endSite)
                        }.substring(0, 2)
                    } else {
                        // A field spanning several bytes moves beforeOid past its endPosition.
                        beforeOid = cmd.endPosition + 1
                        BleCommandHelper.getSingleCombineByteLowFont(cmd.startPosition, cmd.endPosition, cmd.params)
                    }
                } else ""
            } else if (it.value.size > 1) {
                beforeOid = (it.value.first()?.startPosition ?: 0) + 1
                BleCommandHelper.parseMultiByte(it.value
                    .filter { (it?.params ?: 0) > -1 }
                    .map { "${it?.params},${it?.startSite},${it?.endSite}" }
                    .toTypedArray())
            } else ""
            midStr += strN + command
        }
        Log.i("sam getMultiAcrossCommand ", "command end:$midStr")
        // Nothing is appended after the last group, so the length depends on the highest position
        // used.
        return midStr
    }
}
