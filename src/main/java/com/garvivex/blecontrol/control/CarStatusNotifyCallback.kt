/*
 * Receives notification packets from a connected vehicle, decodes them into status objects and
 * forwards them to a CarStatusNotificationCallback. When the subscription succeeds or fails, the
 * outcome is forwarded and then the current BLE task is ended through consumeTaskEnd.
 * onCharacteristicChanged picks one of three decoders. Packets whose first byte is 0x5A go through
 * ScooterParseUtils. Packets from a device whose bleProtocolVersionName is the TTP constant go
 * through TtpParseUtils.parseTtpInfo. All other packets are read byte by byte here as panel or
 * fault data.
 */
package com.garvivex.blecontrol.control

import android.util.Log
import com.garvivex.blecontrol.callback.BleNotifyCallback
import com.garvivex.blecontrol.callback.BleTaskCallBack
import com.garvivex.blecontrol.callback.CarStatusNotificationCallback
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.entity.FaultInfo
import com.garvivex.blecontrol.entity.PanelInfo
import com.garvivex.blecontrol.entity.ScooterStatusInfo
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.utils.BleLog
import com.garvivex.blecontrol.utils.HexUtil
import com.garvivex.blecontrol.utils.ScooterParseUtils
import com.garvivex.blecontrol.utils.TtpParseUtils
import java.util.Locale

class CarStatusNotifyCallback internal constructor(
    private val carStatusNotificationCallback: CarStatusNotificationCallback?,
    private val bleTaskCallBack: BleTaskCallBack?,
    private val bleDevice: BleDevice,
) : BleNotifyCallback() {
    /**
     * The listener is told first and consumeTaskEnd is called after it; either callback is skipped
     * when it is null.
     */
    override fun onNotifySuccess() {
        carStatusNotificationCallback?.onNotifySuccess()
        bleTaskCallBack?.consumeTaskEnd()
    }

    /**
     * Failure takes the same route as success: the exception goes to the listener, then the task
     * is ended either way.
     */
    override fun onNotifyFailure(exception: BleException) {
        carStatusNotificationCallback?.onNotifyFailure(exception)
        bleTaskCallBack?.consumeTaskEnd()
    }

    /**
     * Each packet is logged as hex twice, under the tag byteRain and through BleLog, before any
     * check; an empty array then returns with no callback.
     */
    override fun onCharacteristicChanged(data: ByteArray) {
        Log.d("byteRain", HexUtil.encodeHexStr(data))
        BleLog.d(HexUtil.encodeHexStr(data))

        if (data.isEmpty()) {
            return
        }

        val dataString = HexUtil.encodeHexStr(data)

        // The prefix is matched in both letter cases because the test runs on the encoded hex
        // text. A first byte of 0x5A marks a scooter frame, which never falls through to the TTP
        // or classic paths.
        if (dataString.startsWith("5A") || dataString.startsWith("5a")) { //滑板车周期报文
            Log.d("scooterRain", "周期报文" + HexUtil.encodeHexStr(data))
            val hexString = HexUtil.formatHexString(data, true)
            val split = hexString.split(" ")
                .toTypedArray()
            // Byte 4 is read as a payload length, and the frame must be exactly that plus 7 bytes
            // long; for example, byte 4 = 0x0a needs a 17-byte array. Frames of any other length,
            // or shorter than five bytes, are dropped silently.
            if (split.size > 4 && (split[4].toInt(16) + 7) == data.size) {
                var scooterStatusInfo: ScooterStatusInfo? = null

                // Byte 2 picks the parser mode, and each mode accepts only its own length byte:
                // 0x11 takes any length of 0x08 or more, and 0x1d takes any length. Since every
                // branch tests a different byte 2 value, at most one matches, and an unlisted pair
                // leaves scooterStatusInfo null.
                if (split[2].toInt(16) == 0x01 && split[4].toInt(16) == 0x0a) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0x01, data)
                }
                if (split[2].toInt(16) == 0xe0 && split[4].toInt(16) == 0x01) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0xe0, data)
                }
                if (split[2].toInt(16) == 0x11 && split[4].toInt(16) >= 0x08) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0x11, data)
                }
                if (split[2].toInt(16) == 0x1d) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0x1d, data)
                }
                if (split[2].toInt(16) == 0x1a && split[4].toInt(16) == 0x01) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0x1a, data)
                }
                if (split[2].toInt(16) == 0x02 && split[4].toInt(16) == 0x02) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0x02, data)
                }
                if (split[2].toInt(16) == 0x20 && split[4].toInt(16) == 0x04) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0x20, data)
                }
                if (split[2].toInt(16) == 0x0a && split[4].toInt(16) == 0x02) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0x0a, data)
                }
                if (split[2].toInt(16) == 0x2a && split[4].toInt(16) == 0x02) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0x2a, data)
                }
                if (split[2].toInt(16) == 0x0d && split[4].toInt(16) == 0x03) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0x0d, data)
                }
                if (split[2].toInt(16) == 0x0c && split[4].toInt(16) == 0x03) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0x0c, data)
                }
                if (split[2].toInt(16) == 0x0b && split[4].toInt(16) == 0x03) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0x0b, data)
                }
                if (split[2].toInt(16) == 0xe1 && split[4].toInt(16) == 0x03) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0xe1, data)
                }
                if (split[2].toInt(16) == 0xe2 && split[4].toInt(16) == 0x01) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0xe2, data)
                }
                if (split[2].toInt(16) == 0x09 && split[4].toInt(16) == 0x04) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0x09, data)
                }
                if (split[2].toInt(16) == 0x03 && split[4].toInt(16) == 0x02) {
                    scooterStatusInfo = ScooterParseUtils.parseScooterStatus(0x03, data)
                }
                // Nothing is delivered for an unrecognised scooter frame, so the listener only
                // sees parsed scooter status.
                if (scooterStatusInfo != null) {
                    carStatusNotificationCallback?.onScooterNotifySuccess(bleDevice, scooterStatusInfo)
                }
            }
        } else {
            // Packets that do not start with 0x5A are split by the device protocol. TTP devices
            // hand the whole array to parseTtpInfo and always notify the listener, with no length
            // or header check here.
            if (bleDevice.bleProtocolVersionName == BleBicycleControlConstant.PROTOCOL_VERSION_TTP) {//TTP电车周期报文
                val ttpInfo = TtpParseUtils.parseTtpInfo(data)
                BleLog.d(ttpInfo.toString())
                carStatusNotificationCallback?.onTtpNotifySuccess(bleDevice, ttpInfo)
            } else { //传统电车

                // Classic packets are read by position from the spaced hex split. Index 0 must be
                // 04, and index 1 selects panel data (01) or fault data (02); any other header
                // produces nothing.
                val formatHexString = HexUtil.formatHexString(data, true)
                val split =
                    formatHexString.split(" ")
                        .toTypedArray()


                var panelInfo: PanelInfo? = null
                var faultInfo: FaultInfo? = null



                if (split[0] == "04") {
                    // Panel data needs at least 15 bytes so that index 14 exists. The length test
                    // comes first, so split[1] is never read on a one-byte packet.
                    if (split.size > 14 && split[1] == "01") {
                        panelInfo = PanelInfo()
                        // Each two-byte field is decoded by twoByteInvalid, where -1 marks an
                        // invalid reading and is kept as -1f. Valid raw values are divided by 100,
                        // so raw 4820 becomes 48.2. The helper is called twice per field, once to
                        // test and once to read.
                        panelInfo.voltage =
                            if (TtpParseUtils.twoByteInvalid(data, 2, 3) != -1) {
                                TtpParseUtils.twoByteInvalid(data, 2, 3)
                                    .toFloat() / 100f
                            } else {
                                -1f
                            }
                        panelInfo.current =
                            if (TtpParseUtils.twoByteInvalid(data, 4, 5) != -1) {
                                TtpParseUtils.twoByteInvalid(data, 4, 5)
                                    .toFloat() / 100f
                            } else {
                                -1f
                            }
                        panelInfo.temperature =

                            if (TtpParseUtils.twoByteInvalid(data, 6, 7) != -1) {
                                TtpParseUtils.twoByteInvalid(data, 6, 7)
                                    .toFloat() / 100f
                            } else {
                                -1f
                            }
                        panelInfo.speed =

                            if (TtpParseUtils.twoByteInvalid(data, 8, 9) != -1) {
                                TtpParseUtils.twoByteInvalid(data, 8, 9)
                                    .toFloat() / 100f
                            } else {
                                -1f
                            }


                        // Mileage, soc and remaining mileage are stored raw, so an invalid reading
                        // leaves -1 in them as well.
                        panelInfo.mileage = TtpParseUtils.twoByteInvalid(data, 10, 11)
                        panelInfo.soc = TtpParseUtils.oneByteInvalid(data, 12)
                        panelInfo.remainingMileage = TtpParseUtils.oneByteInvalid(data, 13)

                        // Byte 14 has 5 subtracted unless it is -1; for example, 8 gives a fault
                        // amount of 3.
                        panelInfo.faultAmount =
                            if (TtpParseUtils.oneByteInvalid(data, 14) != -1) {
                                TtpParseUtils.oneByteInvalid(data, 14) - 5
                            } else {
                                -1
                            }

                        BleLog.d("解析仪表结果：$panelInfo")

                    }

                    // Fault packets need only two bytes. Bytes 2 to 4 fill protocol version,
                    // on/off status and fence status when present, otherwise 0xff. The info field
                    // keeps the whole packet as unspaced hex.
                    if (split.size > 1 && split[1] == "02") {
                        faultInfo = FaultInfo()
                        faultInfo.info = formatHexString.replace(" ", "")
                        faultInfo.protocolVersion = if (split.size > 2) split[2].toInt(16) else 0xff
                        faultInfo.onOffStatus = if (split.size > 3) split[3].toInt(16) else 0xff
                        faultInfo.fenceStatus = if (split.size > 4) split[4].toInt(16) else 0xff
                        val fastCodeTemp: MutableList<Int> = ArrayList()

                        // data.size > 3 is tested before split[2] is read. When byte 2 is not FF,
                        // F0 or F1, every byte from index 2 on is collected and decoded by
                        // parseF0FaultInfo; uppercase makes the test independent of hex letter
                        // case.
                        if (data.size > 3 && split[2].uppercase(Locale.getDefault()) != "FF" && split[2].uppercase(
                                Locale.getDefault()
                            ) != "F0" && split[2].uppercase(Locale.getDefault()) != "F1"
                        ) {
                            for (i in 2 until data.size) {
                                fastCodeTemp.add(TtpParseUtils.oneByteInvalid(data, i))
                            }

                            faultInfo.faultCodes = TtpParseUtils.parseF0FaultInfo(fastCodeTemp)
                            faultInfo.faultIntegerCodes = fastCodeTemp

                        } else {
                            // For FF, F0 and F1, and for packets of three bytes or fewer, the
                            // codes start at index 7 and are decoded with the protocolVersion
                            // taken from byte 2. With seven bytes or fewer, faultCodes and
                            // faultIntegerCodes stay unset.
                            if (data.size > 7) {
                                for (i in 7 until data.size) {
                                    fastCodeTemp.add(TtpParseUtils.oneByteInvalid(data, i))
                                }

                                faultInfo.faultCodes =
                                    TtpParseUtils.parseFaultCodes(fastCodeTemp, faultInfo.protocolVersion)
                                faultInfo.faultIntegerCodes = fastCodeTemp
                            }
                        }

                        BleLog.d("解析错误码结果：$faultInfo")
                    }

                }

                // Because byte 1 is either 01 or 02, at most one of panelInfo and faultInfo is
                // set, and the other is passed as null. A packet that built neither is not
                // reported.
                if (carStatusNotificationCallback != null) {
                    if (panelInfo != null || faultInfo != null) {
                        carStatusNotificationCallback.onClassicNotifySuccess(bleDevice, faultInfo, panelInfo)
                    }
                }
            }


        }

    }
}
