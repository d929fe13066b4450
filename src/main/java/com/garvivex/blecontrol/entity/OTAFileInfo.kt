/*
 * Reads an over-the-air update file into memory and, when the hardware type is "01", fills the
 * other fields from a fixed 24-byte header at the start of the file. Callers create an instance
 * and call buildFile, which returns that same instance. The three-letter part name at bytes 3-5 is
 * mapped to a two-character hardware code.
 */
package com.garvivex.blecontrol.entity

import com.garvivex.blecontrol.utils.FileUtils
import com.garvivex.blecontrol.utils.TtpParseUtils
import java.io.File

class OTAFileInfo {
    var fileType: String = ""
    var sofaVersion: String = ""
    var hardwareVersion: String = ""
    var productType: String = ""
    var vendorCode: String = ""
    var hardwareVendorCode: String = ""
    var fileLength: String = ""
    var crc32Str: String = ""
    var hardwareType: String = ""
    var rawHardwareType: String = ""
    var fileData: ByteArray? = null
    var totalBagIndex: Int = 0
    var nowBagIndex: Int = 0
    var isStart: Boolean = false

    /**
     * Does nothing when file is null, is not a regular file or does not exist. Fields are never
     * reset, so a second call on the same instance keeps any earlier values that it does not
     * overwrite. For a hardwareType other than "01" or "00", only fileData changes.
     */
    fun buildFile(file: File?, hardwareType: String): OTAFileInfo {
        if (file != null && file.isFile && file.exists()) {
            fileData = FileUtils.getFileByteArray(file)
            if (hardwareType == "01") { // 升级包信息从文件头解析
                // The header spans bytes 0 to 23, so a file of 24 bytes or fewer leaves every
                // header field empty while fileData is still set.
                fileData?.takeIf {
                    it.size > 24
                }?.let {
                    val data = it
                    // magic: bytes 0-2
                    val magic = TtpParseUtils.oneByteInvalid(data, 0).toChar() + "" + TtpParseUtils.oneByteInvalid(
                        data,
                        1
                    ).toChar() + "" + TtpParseUtils.oneByteInvalid(
                        data,
                        2
                    ).toChar()
                    fileType = "$magic"
                    // product type: bytes 5, 4, 3
                    productType = TtpParseUtils.threeByteInvalidStr(data, 5, 4, 3)
                    // hardware type name: bytes 3-5
                    val vendorCode = TtpParseUtils.oneByteInvalid(data, 3).toChar() + "" + TtpParseUtils.oneByteInvalid(
                        data,
                        4
                    ).toChar() + "" + TtpParseUtils.oneByteInvalid(
                        data,
                        5
                    ).toChar()
                    // Upper-casing lets lowercase names match: bytes 3-5 reading "bms" become
                    // "BMS", which the table below maps to "17".
                    rawHardwareType = vendorCode.uppercase()
                    // Any name not in this table sets hardwareType to an empty string, even though
                    // the caller passed "01".
                    this.hardwareType = when (rawHardwareType) {
                        "IOT" -> { // 0x07
                            "07"
                        }
                        "BMS" -> { // 0x17
                            "17"
                        }
                        "MCU" -> { // 0x27
                            "27"
                        }
                        "ALM" -> { // 0x37
                            "37"
                        }
                        "ICM" -> { // 0x47
                            "47"
                        }
                        "CHG" -> { // 0x57
                            "57"
                        }
                        "PCU" -> { // 0x67
                            "67"
                        }
                        "BLE" -> { // 0x97
                            "97"
                        }
                        "OBD" -> { // 0x87
                            "87"
                        }
                        "NFC" -> {
                            "E7"
                        }
                        else -> {
                            ""
                        }
                    }
                    // vendor codes
                    this@OTAFileInfo.vendorCode = TtpParseUtils.oneByteInvalidStr(data, 6)
                    hardwareVendorCode = TtpParseUtils.oneByteInvalidStr(data, 7)
                    // file crc
                    val crc32Str = TtpParseUtils.fourByteInvalidStr(data, 8, 9, 10, 11)
                    // A local with the same name shadows the field here, so the qualified this is
                    // needed to store the value. The same applies to vendorCode and sofaVersion.
                    this@OTAFileInfo.crc32Str = crc32Str
                    // file length
                    fileLength = TtpParseUtils.fourByteInvalidStr(data, 12, 13, 14, 15)
                    // sofa version
                    val sofaVersion = TtpParseUtils.fourByteInvalidStr(data, 16, 17, 18, 19)
                    this@OTAFileInfo.sofaVersion = sofaVersion
                    // hardware version
                    hardwareVersion = TtpParseUtils.fourByteInvalidStr(data, 20, 21, 22, 23)
                }
            } else if (hardwareType == "00") {
                // Type "00" skips header parsing and only stores the given code, so the header
                // fields keep whatever values they already had.
                this.hardwareType = hardwareType
            }
        }
        return this
    }


}
