/*
 * Returns a two-digit uppercase hex XOR of at most the first 15 bytes, or 00 for null or empty
 * input.
 */
package com.garvivex.blecontrol.utils

object XorUtils {

    /**
     * 对前15个字节做异或，返回两位十六进制校验字符串
     */
    fun xorChecksumFirst15Bytes(bytes: ByteArray?): String {
        if (bytes == null || bytes.isEmpty()) return "00"
        return try {
            val length = minOf(bytes.size, 15)
            var result = 0
            for (i in 0 until length) {
                // Masking to 0..255 keeps the result to two digits; for example, 0x0F xor 0xF0
                // gives FF.
                val value = bytes[i].toInt() and 0xFF
                result = result xor value
            }
            String.format("%02X", result)
        } catch (e: Exception) {
            "00"
        }
    }
}
