/*
 * Reads a file either as text or as raw bytes. Both methods catch their errors and return an empty
 * string or null instead of throwing.
 */
package com.garvivex.blecontrol.utils

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

object FileUtils {

    /**
     * 从一个文件中读取字符串
     */
    fun getStringFromFile(fileName: File?): String {
        try {
            val inputStreamReader = InputStreamReader(FileInputStream(fileName))
            val bufferedReader = BufferedReader(inputStreamReader)
            val stringBuilder = StringBuilder()
            var line: String? = ""
            // Each line gets a \n appended, so the result ends with a newline and CRLF endings
            // become \n. A null or unreadable file gives an empty string.
            bufferedReader.use { reader ->
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line).append("\n")
                }
            }
            return stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Returns null for a null or missing file, or when opening it fails. The buffer size comes
     * from available().
     */
    fun getFileByteArray(file: File?): ByteArray? {
        var bytes: ByteArray? = null
        if (file != null && file.exists()) {
            try {
                val fis = FileInputStream(file)
                try {
                    bytes = ByteArray(fis.available())
                    fis.read(bytes)
                } finally {
                    fis.close()
                }
            } catch (e: Exception) {
            }
        }
        return bytes
    }

}
