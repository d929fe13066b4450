/*
 * Encrypts and decrypts byte arrays with AES/CBC/NoPadding under a 16-byte key that also serves as
 * the IV. encrypt cuts the input into 16-byte pieces, runs a separate doFinal on each and
 * concatenates the results. decrypt runs one doFinal over the whole input. Both return null on a
 * bad key, null input or any cipher exception, and log the reason.
 */
package com.garvivex.blecontrol.utils

import android.util.Log
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/NoPadding 加解密工具
 * <p>
 * - 密钥长度固定 16 字节（AES-128）
 * - 加密时按 16 字节切片，逐块加密后拼接
 * - 输出为字节数组
 * </p>
 */
object BleAesCipher {
    private const val AES_TRANSFORMATION = "AES/CBC/NoPadding"
    private const val AES_ALGORITHM = "AES"
    private const val REQUIRED_KEY_LENGTH = 16
    private const val TAG = "蓝牙Token鉴权"

    /**
     * 验证密钥长度是否合法（必须为16字节）
     */
    private fun validateKey(randKey: ByteArray?): Boolean {
        if (randKey == null || randKey.size != REQUIRED_KEY_LENGTH) {
            Log.e(TAG, "[校验失败] RandKey 必须是 $REQUIRED_KEY_LENGTH 字节，实际：${randKey?.size}")
            return false
        }
        return true
    }

    /**
     * 创建加密/解密Cipher
     * @param mode Cipher模式（Cipher.ENCRYPT_MODE 或 Cipher.DECRYPT_MODE）
     * @param keyBytes 密钥字节数组（16字节）
     */
    private fun createCipher(mode: Int, keyBytes: ByteArray): Cipher {
        val secretKey = SecretKeySpec(keyBytes, AES_ALGORITHM)
        // CBC模式需要初始化向量(IV)，这里复用密钥作为IV（需与业务端保持一致）
        val iv = IvParameterSpec(keyBytes)
        // A new Cipher is built on every call, so no cipher state is shared between calls.
        return Cipher.getInstance(AES_TRANSFORMATION).apply {
            init(mode, secretKey, iv)
        }
    }

    @JvmStatic
    fun encrypt(randKey: ByteArray?, data: ByteArray?): ByteArray? {
        if (randKey == null || !validateKey(randKey)) return null
        if (data == null) {
            Log.e(TAG, "[加密] 内容为空，无法加密")
            return null
        }
        return try {
            // With NoPadding, a final piece shorter than 16 bytes makes doFinal throw, so the
            // result is null. For example, 32 bytes give two blocks but 40 give null. Empty data
            // yields an empty array.
            val splitBytes = splitTo16Bytes(data)
            val cipher = createCipher(Cipher.ENCRYPT_MODE, randKey!!)
            Log.i(TAG, "[加密前] ${HexUtil.encodeHexStr(data)}")
            // 合并加密结果
            var cipherData = byteArrayOf()
            for (block in splitBytes) {
                // Each doFinal resets the cipher to the key-derived IV, so every piece is
                // encrypted on its own.
                val item = cipher.doFinal(block)
                cipherData += item
            }

            Log.i(TAG, "[加密后] ${HexUtil.encodeHexStr(cipherData)}")
            cipherData
        } catch (e: Exception) {
            Log.e(TAG, "[加密失败]", e)
            null
        }
    }

    @JvmStatic
    fun decrypt(randKey: ByteArray?, encryptedBytes: ByteArray?): ByteArray? {
        if (!validateKey(randKey)) return null
        if (encryptedBytes == null) {
            Log.e(TAG, "[解密] encryptedBytes 为空，无法解密")
            return null
        }
        return try {
            val cipher = createCipher(Cipher.DECRYPT_MODE, randKey!!)
            Log.i(TAG, "[解密输入密文] ${HexUtil.encodeHexStr(encryptedBytes)}")
            // The input must be a multiple of 16 bytes, or doFinal throws and null is returned.
            val decode = cipher.doFinal(encryptedBytes)
            Log.i(TAG, "[解密后] ${HexUtil.encodeHexStr(decode)}")
            decode
        } catch (e: Exception) {
            Log.e(TAG, "[解密失败]", e)
            null
        }
    }

    private fun splitTo16Bytes(bytes: ByteArray): List<ByteArray> {
        val blockSize = REQUIRED_KEY_LENGTH
        val result = mutableListOf<ByteArray>()
        var offset = 0
        while (offset < bytes.size) {
            // The last piece holds the remainder, e.g. 40 bytes split as 16, 16 and 8.
            val end = (offset + blockSize).coerceAtMost(bytes.size)
            result.add(bytes.copyOfRange(offset, end))
            offset = end
        }
        return result
    }
}
