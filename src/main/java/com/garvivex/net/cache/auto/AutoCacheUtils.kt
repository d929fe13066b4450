/*
 * Hashes a string into a 32-character lowercase hex MD5 digest of its UTF-8 bytes, falling back to
 * the input itself when hashing throws.
 */
package com.garvivex.net.cache.auto

import com.garvivex.net.provider.NetProvider
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale

object AutoCacheUtils {

    /**
     * Returns the lowercase hex MD5 of [str], or [str] itself if hashing fails.
     */
    fun getMD5Str(str: String): String {
        NetProvider.application()
        // An exception yields an empty string, which ifEmpty then replaces with str.
        return try {
            val md = MessageDigest.getInstance("MD5")
            md.reset()
            md.update(str.toByteArray(charset("UTF-8")))
            val bytes = md.digest()
            val sb = StringBuffer()
            for (i in bytes.indices) {
                // Pads single-digit bytes so every byte takes two characters: 0x0A gives "a",
                // which is written as "0a".
                if (Integer.toHexString(0xFF and bytes[i].toInt()).length == 1) {
                    sb.append("0").append(Integer.toHexString(0xFF and bytes[i].toInt()))
                } else {
                    sb.append(Integer.toHexString(0xFF and bytes[i].toInt()))
                }
            }
            sb.toString().lowercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }.ifEmpty { str }
    }
}
