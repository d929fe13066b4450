/*
 * Parses a file header into hex strings read at fixed offsets. fromData yields null when data is
 * null, when it is shorter than 64 bytes, or when any read throws.
 */
package com.garvivex.blecontrol.entity

data class WiFiOTAFile(
    val fileFormat: String? = null,
    val productType: String? = null,
    val crc32: String? = null,
    val fileLen: String? = null,
    val fileVersion: String? = null,
    val manufactureCode: String? = null,
    val fileType: String? = null,
) {
    companion object {
        fun fromData(data: ByteArray?): WiFiOTAFile? {
            return runCatching {
                // Reads stop at byte 26 and skip bytes 4-7 and 20-23, yet all 64 bytes must be
                // present.
                data?.takeIf { it.size >= 64 }?.let {
                    WiFiOTAFile(
                        fileFormat = it.readHex(0, 3),
                        productType = it.readHex(3, 3),
                        crc32 = it.readHex(8, 4),
                        fileLen = it.readHex(12, 4),
                        fileVersion = it.readHex(16, 4),
                        manufactureCode = it.readHex(24, 2),
                        fileType = it.readHex(26, 1),
                    )
                }
            }.getOrNull()
        }

        /**
         * Copies bytes from offset through offset+len-1, so readHex(24, 2) covers bytes 24 and 25.
         */
        private fun ByteArray.readHex(offset: Int, len: Int): String {
            return copyOfRange(offset, offset + len).toHexString()
        }
    }
}
