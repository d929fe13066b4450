package com.garvivex.blecontrol.utils

import com.garvivex.wisdom.bean.ModelFunConfigVerDetail

/**
 * @desc 命令合成封装
 */
object CommandUtils {

    fun generateCommandList(
        commands: List<CommandBean>
    ): String {
        // Position p ends at byte p - 4, but the command is never shorter than 35 bytes (70 hex
        // chars).
        val maxPosition = commands.maxByOrNull { it.commandPosition ?: 0 }?.commandPosition ?: 0
        var command = "FF".repeat((maxPosition - 4).coerceAtLeast(35))

        commands.forEach { cmd ->
            val commandRange = cmd.commandRange
            val commandPosition = cmd.commandPosition
            val commandResult = cmd.command

            // Entries with any null field are skipped.
            if (commandRange == null || commandPosition == null || commandResult == null) {
                return@forEach
            }

            // 生成基础的 '0' 和 '1' 字符串，范围外保留该字节已有的位
            val currentByte = command.substring(commandPosition * 2 - 10, commandPosition * 2 - 8).toInt(16)
            val binaryTemplate = (0..7).map { i ->
                if ((7 - i) in commandRange) '0' else if ((currentByte shr (7 - i)) and 1 == 1) '1' else '0'
            }.joinToString("")

            // 将 commandResult 转换为按 commandRange 长度填充的二进制字符串
            val binaryString = commandResult.toString(2).padStart(commandRange.count(), '0')

            // 将生成的 binaryTemplate 转换为字符列表
            val binaryList = binaryTemplate.toMutableList()

            // 替换指定范围内的字符
            commandRange.forEachIndexed { _, i ->
                binaryList[7 - i] = binaryString[commandRange.last - i]
            }

            // 生成最终的二进制字符串并转换为十六进制字符串
            val hexValue = binaryList.joinToString("")
                .chunked(4)
                .joinToString("") { it.toInt(2).toString(16).padStart(1, '0') }
                .uppercase()

            // 计算替换位置并执行替换
            val positionInCommand = commandPosition * 2 - 10
            // Bits outside the range keep what the byte already held, so entries sharing a
            // position each keep their own bits.
            command = command.substring(0, positionInCommand) + hexValue + command.substring(
                positionInCommand + hexValue.length
            )
        }
        return command
    }

    /**
     * One value written into bits rangeStart..rangeEnd of the byte at position; lastPosition sets
     * the command length as the furthest position of the command would.
     */
    fun generateCommand(value: String, position: Int, rangeStart: Int, rangeEnd: Int, lastPosition: Int): String {
        return generateCommandList(
            listOf(
                CommandBean(value.toInt(), position, rangeStart..rangeEnd),
                CommandBean(null, lastPosition, null)
            )
        )
    }

    /**
     * Command of an external device: length bytes of 0xFF, with value written into bits
     * rangeStart..rangeEnd of the byte at position (counted as in generateCommandList).
     */
    fun generateExternalCommand(value: String, position: Int, rangeStart: Int, rangeEnd: Int, length: Int): String {
        val command = generateCommand(value, position, rangeStart, rangeEnd, position)
        val byteIndex = position * 2 - 10
        return "FF".repeat(length).replaceRange(byteIndex, byteIndex + 2, command.substring(byteIndex, byteIndex + 2))
    }

    /**
     * MAC bytes in reverse order, without separators: "AA:BB:CC:DD:EE:FF" gives "FFEEDDCCBBAA".
     */
    fun reverseMacAddress(mac: String): String {
        return mac.replace(":", "").uppercase().chunked(2).reversed().joinToString("")
    }

    /**
     * The configuration command of the given parameters (bluetoothNum = position,
     * bluetoothStart..bluetoothEnd = bits, issueParamValue = value). The flag is false when a
     * parameter is incomplete or its value is not a non-negative number.
     */
    fun buildBluetoothConfigHex(details: List<ModelFunConfigVerDetail>): Pair<Boolean, String> {
        val commands = ArrayList<CommandBean>()
        for (detail in details) {
            val position = detail.bluetoothNum ?: return Pair(false, "")
            val start = detail.bluetoothStart ?: return Pair(false, "")
            val end = detail.bluetoothEnd ?: return Pair(false, "")
            val value = detail.issueParamValue?.trim()?.toIntOrNull()?.takeIf { it >= 0 } ?: return Pair(false, "")
            commands.add(CommandBean(value, position, start..end))
        }
        return Pair(true, generateCommandList(commands))
    }
}
