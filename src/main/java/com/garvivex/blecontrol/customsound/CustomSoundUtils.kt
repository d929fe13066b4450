/*
 * Builds the hex-string commands for sending a custom sound, reads a local audio file into bytes,
 * and decodes fields from device replies. Both command builders log the string they return through
 * logSound and fill unused space with the F placeholder character. parseResponse chooses a
 * byte-range or bit-range decoder from TtpParseUtils, depending on which position arguments are
 * given.
 */
package com.garvivex.blecontrol.customsound

import android.util.Log
import com.garvivex.blecontrol.utils.BleCommandHelper
import com.garvivex.blecontrol.utils.SPUtil
import com.garvivex.blecontrol.utils.TtpParseUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

private const val CUSTOM_SOUND_TAG = "蓝牙自定义音效"

private const val CUSTOM_SOUND_STEP_TAG = "蓝牙自定义步骤"

/**
 * 打印自定义音效日志
 */
fun logSound(log: String) {
    // Each message goes both to Logcat under the custom sound tag and to SPUtil.setMLogMsg.
    Log.i(CUSTOM_SOUND_TAG, log)
    SPUtil.setMLogMsg(log)
}

/**
 * 打印自定义音效步骤日志
 */
fun logSoundStep(node: String, step: String) {
    Log.i(CUSTOM_SOUND_STEP_TAG, "节点：$node  步骤：$step")
}

/**
 * 起始帧
 */
fun getStartRequestMsg(): String {
    // The 256 frame length is encoded by getSingleCombineByteLowFont with 2 as its first argument,
    // and this field opens the start request.
    val audioFrameLength = BleCommandHelper.getSingleCombineByteLowFont(2, AUDIO_FRAME_LENGTH)

    // 传10个F
    val command = BleCommandHelper.getCommand(0x05, 1, 0, 0x03)
    // Only the first two characters of the getCommand result are kept, so the request is the
    // length field, those two characters and then the filler.
    val bytes = audioFrameLength + command.substring(0, 2) + PLACEHOLDER_CHAR.toString().repeat(10)
    logSound("指令--发送--开始请求：$bytes   \n")
    return bytes
}

/**
 * 设置音频配置<音频字节数，场景>
 */
fun getSetConfigMsg(byteSize: Int, scene: Int): String {
    val requestCode = BleCommandHelper.getCommand(0x05, scene).substring(0, 2)
    val encodedByteSize = BleCommandHelper.getSingleCombineByteLowFont(4, byteSize)
    // Layout is the byteSize field built with 4 as its first argument, two F, the first two
    // characters of the scene command, then four F.
    val bytes = encodedByteSize + PLACEHOLDER_CHAR.toString().repeat(2) + requestCode + PLACEHOLDER_CHAR.toString().repeat(4)
    logSound(
        """
                指令--发送--设置音频配置：${bytes}
                $requestCode   $encodedByteSize
                """.trimIndent()
    )
    return bytes
}

/**
 * 获取音频byte数组
 */
fun getBytesFromLocalPath(audioPath: String?): ByteArray? {
    // A null path reaches the File constructor, which throws NullPointerException, and only
    // IOException is caught below.
    val file = File(audioPath)
    var bytes: ByteArray? = null

    try {
        FileInputStream(file).use { inputStream ->
            ByteArrayOutputStream().use { byteArrayOutputStream ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Reads in 1024-byte chunks until read returns -1, and bytesRead limits each write
                // so that a short final chunk adds no leftover buffer bytes.
                while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead)
                }
                bytes = byteArrayOutputStream.toByteArray()
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    // The result stays null when reading fails with IOException, so callers must check for null.
    return bytes
}


/**
 * 按字节区间或位区间解析应答数据
 */
fun parseResponse(
    data: ByteArray,
    startPositionOri: Int = 0,
    endPositionOri: Int = -1,
    startSite: Int = 0,
    endSite: Int = 0
): Int {
    // 数据区相对原始位置偏移8
    val startPosition = startPositionOri + 8
    // Both ends shift by 8, but the default end of -1 is tested on endPositionOri, because after
    // the shift it would be 7.
    val endPosition = endPositionOri + 8

    // The byte-range branch runs only when the positions differ and an end was given. The
    // difference is start minus end: start 3 and end 1 give 11 - 9 = 2, which selects
    // twoByteInvalid.
    val dataType = if (!(startPosition == endPosition || endPositionOri == -1)) {
        when (startPosition - endPosition) {
            2 -> TtpParseUtils.twoByteInvalid(data, startPosition, endPosition)
            3 -> TtpParseUtils.threeByteInvalid(data, startPosition, endPosition)
            else -> -1
        }
    } else {
        // Bits of the single byte at startPosition are counted inclusively, so startSite 2 and
        // endSite 5 give 4 and select fourBitInvalid.
        val bitCount = (endSite - startSite) + 1
        // A count of 7, or the default endSite of 0, decodes the whole byte instead.
        if (bitCount == 7 || endSite == 0) {
            TtpParseUtils.oneByteInvalid(data, startPosition)
        } else {
            when (bitCount) {
                2 -> TtpParseUtils.twoBitInvalid(data, startPosition, startSite)
                3 -> TtpParseUtils.threeBitInvalid(data, startPosition, startSite)
                4 -> TtpParseUtils.fourBitInvalid(data, startPosition, startSite)
                5 -> TtpParseUtils.fiveBitInvalid(data, startPosition, startSite)
                6 -> TtpParseUtils.sixBitInvalid(data, startPosition, startSite)
                else -> -1
            }
        }
    }

    // -1 is returned whenever no decoder case matches the given range.
    return dataType
}
