/*
 * Turns command types and values into byte arrays for BLE writes. Each frame is built as a hex
 * string and converted with HexUtil at the end. Most generators share one layout: ORDER_HEAD, an
 * id (ORDER_ID, a caller's settingId, or EXTERNAL_ORDER_ID for accessory commands), a length byte
 * counting the payload, the payload, a one-byte additive checksum over id, length and payload,
 * then ORDER_TAIL. The payload usually opens with four version bytes and one header byte packed
 * from appOrder, bikeBondType and appType. A mostly-FF body follows, in which a command sets
 * single bytes or bit fields, some of them through BleCommandHelper and BleCommandHelper2. Every
 * generator reads mutable fields of the one instance from getInstance, so setAppVersion,
 * setBikeBondType, setAppType and increaseControlByte must run before the commands they should
 * affect; the classic fixed commands, the lamp command and the pair code skip the frame.
 */
package com.garvivex.blecontrol.data;

import android.graphics.Color;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garvivex.blecontrol.utils.BleCommandHelper;
import com.garvivex.blecontrol.utils.BleCommandHelper2;
import com.garvivex.blecontrol.utils.BleLog;
import com.garvivex.blecontrol.utils.HexUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BleBicycleCommandManager{

    /**
     * Single shared instance, created lazily by getInstance. The version, type and extra-byte
     * fields live on it, so every caller builds commands from the same settings, and a setter
     * called anywhere changes later frames everywhere.
     */
    private  static BleBicycleCommandManager mBleOrderManger;

    // 广播数据的头和尾
    private String ORDER_HEAD = "5944";
    /**
     * Appended after the checksum, just as ORDER_HEAD is placed before the id. Neither head nor
     * tail is part of the checksum input.
     */
    private String ORDER_TAIL = "4B4A";
    // 指令id
    private String ORDER_ID = "3E";
    /**
     * Used in place of ORDER_ID by generateBleExternalCommand and
     * generateBleCustomExternalCommand, both in the frame and as the first byte summed into the
     * checksum.
     */
    private String EXTERNAL_ORDER_ID = "3A";
    // 指令长度
    private String ORDER_LENGTH = "1E";
    // 蓝牙通信控制模块版本

    private String bleCommBigVersion = "00";
    // 蓝牙通信智能模块版本
    private String bleCommSmartVersion = "01";
    // APP大版本
    private String appBigVersion = "01";
    // APP智能版本
    private String appSmartVersion = "01";

    /**
     * Three binary digits that form the low bits of the header byte built from appOrder,
     * bikeBondType and appType. setAppType replaces it and falls back to "111" for unknown codes.
     */
    private String appType = "000";

    /**
     * Three binary digits placed between the two-digit appOrder and appType, giving the 8-digit
     * string that binaryString2hexString turns into one header byte. Since 2 + 3 + 3 must equal 8,
     * a value of any other length would make that conversion return null. setBikeBondType replaces
     * it.
     */
    private String bikeBondType = "111";
    // app配对指令类型
    private String appPairType = "1111";

    // 配对指令中的单车类型
    private String bikePairBondType = "1111";
    private static final String TAG = "BLE_TAG";
    /**
     * Count of extra FF bytes appended to the payload by getIncreaseByteHexStr.
     * increaseControlByte sets it to at most 10, and every framed ORDER_ID or settingId command
     * reads it again, so it stays in force until changed.
     */
    private int increaseByteNum = 0;

    /**
     * Creates the instance on the first call and returns the same object afterwards, so settings
     * made through its setters carry over to all later commands.
     */
    public static BleBicycleCommandManager getInstance() {
        if (mBleOrderManger == null) {
            mBleOrderManger = new BleBicycleCommandManager();
        }
        return mBleOrderManger;
    }

    /**
     * Joins the 4-digit bike pair type and the 4-digit app pair type into eight binary digits and
     * returns them as two hex digits, with no frame around them. With the defaults, "1111" +
     * "1111" gives "ff"; after setBikeBondType("10") and setAppType("01") it is "0001" + "0001",
     * giving "11".
     */
    public String generateBlePairCommand() {
        String finalOrder;
        finalOrder = bikePairBondType + appPairType;
        String finalOrderHex = binaryString2hexString(finalOrder);
        return finalOrderHex;
    }


    /**
     * 生成下发的指令
     *
     * @param commandType 指令类型
     */
    public byte[] generateBleCommand(int commandType, int params, int controlType) {
        // controlType 1 builds a full frame: four version bytes, one header byte, a body chosen by
        // commandType, extra FF bytes, then length, checksum, head and tail. Any other controlType
        // goes to the else branch, which returns a fixed array, a lamp array or a single FF byte.
        if (controlType == 1) {
            String order = "";
            // Four version bytes in the order comm smart, comm big, app smart, app big. With the
            // defaults this is "01000101"; setAppVersion changes only the last two.
            String controlCode = bleCommSmartVersion
                    .concat(bleCommBigVersion)
                    .concat(appSmartVersion)
                    .concat(appBigVersion);
            // Two leading bits of the header byte: "11" normally, "01" for type 0x0d and "00" for
            // 0x0e. Types 13 and 14 have no case in the switch below, so they keep the all-FF
            // default body and differ from each other only in this header byte.
            String appOrder = "11";
            if (commandType == 0x0d) {
                appOrder = "01";
            } else if (commandType == 0x0e) {
                appOrder = "00";
            }
            // 配对后请求指令的配对类型
            String finalOrder = appOrder.concat(bikeBondType).concat(appType);
            // Eight binary digits become one header byte. With the defaults, "11" + "111" + "000"
            // = "11111000" gives "f8"; for type 0x0d, "01111000" gives "78", and for 0x0e,
            // "00111000" gives "38".
            String finalOrderHex = binaryString2hexString(finalOrder);
            // Types 0x27 to 0x2b (39 to 43) replace bikeBondType with a fixed 3-bit value from 000
            // to 100. For example, 0x28 with the default appType gives "11" + "001" + "000" =
            // "11001000", "c8". None of these types has a case in the switch, so their body is the
            // default all-FF run.
            if (commandType == 0x28) {
                finalOrder = appOrder.concat("001").concat(appType);
                finalOrderHex = binaryString2hexString(finalOrder);
                order = controlCode.concat(finalOrderHex);
            } else if (commandType == 0x29) {
                finalOrder = appOrder.concat("010").concat(appType);
                finalOrderHex = binaryString2hexString(finalOrder);
                order = controlCode.concat(finalOrderHex);
            } else if (commandType == 0x2a) {
                finalOrder = appOrder.concat("011").concat(appType);
                finalOrderHex = binaryString2hexString(finalOrder);
                order = controlCode.concat(finalOrderHex);
            } else if (commandType == 0x2b) {
                finalOrder = appOrder.concat("100").concat(appType);
                finalOrderHex = binaryString2hexString(finalOrder);
                order = controlCode.concat(finalOrderHex);
            } else if (commandType == 0x27) {
                finalOrder = appOrder.concat("000").concat(appType);
                finalOrderHex = binaryString2hexString(finalOrder);
                order = controlCode.concat(finalOrderHex);
            } else {
                // Every other type keeps the header byte computed from bikeBondType above.
                order = controlCode.concat(finalOrderHex);
            }

            // Each case appends the body. Most bodies are a 50-digit (25-byte) run of FF with one
            // byte or bit field changed, so with the 5 leading bytes the payload is 30 bytes,
            // 0x1E, before extra bytes. Cases built from params keep 50 digits by splitting the Fs
            // around a two-digit value; half the prefix length gives the body byte index. Some
            // cases append longer or shorter runs, and the length byte is always recomputed from
            // the result.
            switch (commandType) {
                case 1:// 上电
                    order = order.concat("FFFF02FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 2:// 下电
                    order = order.concat("FFFF03FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                // Cases 1 to 4, 6 to 12, 44, 45, 52 and 222 to 224 differ only in body byte 2,
                // which takes hex values from 00 to 10 while all other bytes stay FF. Case 5
                // instead clears bit 1 of body byte 1, giving "FD".
                case 3:
                    order = order.concat("FFFF00FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 4:
                    order = order.concat("FFFF01FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 5:
                    order = order.concat("FFFDFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 6:
                    order = order.concat("FFFF04FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 7:
                    order = order.concat("FFFF05FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 8:
                    order = order.concat("FFFF06FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 9:
                    order = order.concat("FFFF07FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 10:
                    order = order.concat("FFFF08FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 11:
                    order = order.concat("FFFF09FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 12:
                    order = order.concat("FFFF0AFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                // Many fixed cases come in pairs that write two values into the same bit field of
                // one byte and leave the other bits set. Cases 15 and 16 put "DF" and "CF" into
                // body byte 5; cases 17 and 18 put "7F" and "3F" into that same byte.
                case 15:
                    order = order.concat("FFFFFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 16:
                    order = order.concat("FFFFFFFFFFCFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 17:
                    order = order.concat("FFFFFFFFFF7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 18:
                    order = order.concat("FFFFFFFFFF3FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 19:
                    order = order.concat("FFFFFFFFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 20:
                    order = order.concat("FFFFFFFFFFFFFCFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 21:
                    order = order.concat("FFFFFFFFFFFFF7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 22:
                    order = order.concat("FFFFFFFFFFFFF3FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 23:
                    order = order.concat("FFFFFFFFFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 24:
                    order = order.concat("FFFFFFFFFFFFFFE7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 27:
                    order = order.concat("FFFFFFFFFFFFFFFFFF7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 28:
                    order = order.concat("FFFFFFFFFFFFFFFFFF3FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 29:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFF7FFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 30:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFF3FFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 31:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFF3FFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 32:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFF7FFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 33:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 34:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFCFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 35:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFDFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 36:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFCFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 37:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFF7FFFFFFFFFFFFFFFFFFFF");
                    break;
                case 38:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFF3FFFFFFFFFFFFFFFFFFFF");
                    break;
                case 44:
                    order = order.concat("FFFF0BFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 45:
                    order = order.concat("FFFF0CFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 46:
                    // Values outside 0 to 2 become 3. (params << 6) + 63 puts the value in the top
                    // two bits of body byte 11 and keeps the low six bits set: 0 gives "3f", 2
                    // gives "bf", 3 gives "ff".
                    if (params < 0 || params > 2) {
                        params = 3;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", (params << 6) + 63))
                            .concat("FFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 49:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFDFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 50:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7FFFFFFFFFFFFFFFFFF");
                    break;
                case 51:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3FFFFFFFFFFFFFFFFFF");
                    break;
                case 52:
                    order = order.concat("FFFF0DFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 53:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFF7FFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 54:
                    // params is written unclamped as body byte 4. Only 0 to 255 fill exactly one
                    // byte; larger values give more than two digits and lengthen the body,
                    // shifting every later byte.
                    order = order.concat("FFFFFFFF")
                            .concat(String.format("%02x", params))
                            .concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 55:
                    // Only the upper bound is clamped. params + 248 fills the low three bits of
                    // body byte 0 and leaves the top five set: 0 gives "f8", 7 gives "ff", and a
                    // negative value such as -1 gives 247, "f7".
                    if (params > 7) {
                        params = 7;
                    }
                    order = order.concat(String.format("%02x", params + 248))
                            .concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 56:
                    // Only params 0, 1 and 2 write a body. Any other value appends nothing, so the
                    // payload holds just the five leading bytes plus any extra bytes.
                    if (params == 2) {
                        order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFBFFFFFFFFFFFFFFFFFFFFFFFFF");
                    } else if (params == 1) {
                        order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFF7FFFFFFFFFFFFFFFFFFFFFFFFF");
                    } else if (params == 0) {
                        order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFF3FFFFFFFFFFFFFFFFFFFFFFFFF");
                    }
                    break;
                case 57:
                    // Values above 15 become 15. (params << 3) + 135 (0x87) fills bits 3 to 6 and
                    // keeps bit 7 and bits 0 to 2 set: 0 gives "87", 5 gives 175, "af", and 15
                    // gives "ff".
                    if (params > 15) {
                        params = 15;
                    }
                    order = order.concat(String.format("%02x", (params << 3) + 135))
                            .concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 58:
                    order = order.concat("FFFFFFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 59:
                    // As in case 56, params other than 0 and 1 leave the body empty.
                    if (params == 1) {
                        order = order.concat("FFFFFFFFFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    } else if (params == 0) {
                        order = order.concat("FFFFFFFFFFFFFFE7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    }
                    break;
                case 60:
                    // Values outside 0 to 6 become 7. (params << 4) + 143 (0x8F) fills bits 4 to 6
                    // of body byte 6: 0 gives "8f", 3 gives 191, "bf", and 7 gives 255, "ff".
                    if (params < 0 || params > 6) {
                        params = 7;
                    }
                    order = order.concat("FFFFFFFFFFFF")
                            .concat(String.format("%02x", (params << 4) + 143))
                            .concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 61:
                    if (params < 0 || params > 6) {
                        params = 7;
                    }
                    // Low three bits of command byte 7 over 248 (0xF8), so bits 3-7, case 63's
                    // included, stay ones. For example, 0 gives "f8" and 7 gives 255, "ff".
                    order = order.concat("FFFFFFFFFFFFFF")
                            .concat(String.format("%02x", params + 248))
                            .concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 63:
                    // Shares body byte 7 with case 61. Values outside 0 to 2 become 3, and (params
                    // << 5) + 159 (0x9F) fills bits 5 and 6: 0 gives "9f", 1 gives "bf", 3 gives
                    // "ff".
                    if (params < 0 || params > 2) {
                        params = 3;
                    }
                    order = order.concat("FFFFFFFFFFFFFF")
                            .concat(String.format("%02x", (params << 5) + 159))
                            .concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 64:
                    order = order.concat("FFFFFFFFFFFFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 65:
                    // Cases 65, 66 and 67 write the same six-bit field into body bytes 9, 10 and
                    // 11. Values outside 0 to 60 become 63, and params + 192 (0xC0) keeps the top
                    // two bits set: 0 gives "c0", 60 gives "fc", 63 gives "ff".
                    if (params < 0 || params > 60) {
                        params = 63;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", params + 192))
                            .concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 66:
                    if (params < 0 || params > 60) {
                        params = 63;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", params + 192))
                            .concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 67:
                    if (params < 0 || params > 60) {
                        params = 63;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", params + 192))
                            .concat("FFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 68:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 69:
                    // Cases 69 and 70 both write body byte 13. Case 69 puts 0 to 7 in bits 0 to 2
                    // through params + 248; case 70 puts it in bits 3 to 5 through (params << 3) +
                    // 199 (0xC7), so 2 gives 215, "d7". Both turn values outside 0 to 6 into 7,
                    // which gives "ff".
                    if (params < 0 || params > 6) {
                        params = 7;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", params + 248))
                            .concat("FFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 70:
                    if (params < 0 || params > 6) {
                        params = 7;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", (params << 3) + 199))
                            .concat("FFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 71:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFF7FFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 72:
                    // Body byte 15 becomes "fd" for params 1 and "fc" for every other value,
                    // negatives included.
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(params == 1 ? "fd" : "fc")
                            .concat("FFFFFFFFFFFFFFFFFF");
                    break;
                case 73:
                    // Same byte as case 72. Values outside 0 to 14 become 15, and (params << 4) +
                    // 15 fills the high nibble: 3 gives 63, "3f", and 15 gives "ff".
                    if (params < 0 || params > 14) {
                        params = 15;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", (params << 4) + 15))
                            .concat("FFFFFFFFFFFFFFFFFF");
                    break;
                case 74:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFDFFFFFFFFFFFFFFFF");
                    break;
                case 75:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFCFFFFFFFFFFFFFFFF");
                    break;
                case 77:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7FFFFFFFFFFFFFFFF");
                    break;
                case 78:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3FFFFFFFFFFFFFFFF");
                    break;
                case 79:
                    // Values outside 0 to 5 become 7, not 6. (params << 4) + 143 fills bits 4 to 6
                    // of body byte 16: 5 gives 223, "df", and 7 gives "ff".
                    if (params < 0 || params > 5) {
                        params = 7;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", (params << 4) + 143))
                            .concat("FFFFFFFFFFFFFFFF");
                    break;
                case 80:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFDFFFFFFFFFFFFFF");
                    break;
                case 81:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFCFFFFFFFFFFFFFF");
                    break;
                case 82:
                    // Values outside 0 to 2 become 3. (params << 2) + 243 (0xF3) fills bits 2 and
                    // 3 of body byte 17: 1 gives 247, "f7", and 3 gives "ff".
                    if (params < 0 || params > 2) {
                        params = 3;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", (params << 2) + 243))
                            .concat("FFFFFFFFFFFFFF");
                    break;
                case 83:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFDFFFFFFFFFFFFFFF");
                    break;
                case 84:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFCFFFFFFFFFFFFFFF");
                    break;
                case 85:
                    // Values outside 0 to 3 become 7, which through params + 248 sets all three
                    // low bits of body byte 18 and gives "ff".
                    if (params < 0 || params > 3) {
                        params = 7;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", params + 248))
                            .concat("FFFFFFFFFFFF");
                    break;
                case 86:
                    order = order.concat("FFF3FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 87:
                    order = order.concat("FFF7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 88:
                    order = order.concat("FFCFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 89:
                    order = order.concat("FFDFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 90:
                    order = order.concat("FF3FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 91:
                    order = order.concat("FF7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 92:
                    order = order.concat("FFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 93:
                    order = order.concat("FFFFFFFCFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 94:
                    // Cases 94 and 95 share body byte 3, and both turn values outside 0 to 6 into
                    // 7. Case 94 uses (params << 2) + 227 (0xE3) for bits 2 to 4, so 1 gives "e7";
                    // case 95 uses (params << 5) + 31 (0x1F) for bits 5 to 7, so 1 gives "3f".
                    if (params < 0 || params > 6) {
                        params = 7;
                    }
                    order = order.concat("FFFFFF")
                            .concat(String.format("%02x", (params << 2) + 227))
                            .concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 95:
                    if (params < 0 || params > 6) {
                        params = 7;
                    }
                    order = order.concat("FFFFFF")
                            .concat(String.format("%02x", (params << 5) + 31))
                            .concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 98:
                    order = order.concat("FFFFFFFFFFFFFFFF7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 99:
                    order = order.concat("FFFFFFFFFFFFFFFF3FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 100:
                    order = order.concat("FFFFFFFFFFFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 101:
                    order = order.concat("FFFFFFFFFFFFFFFFCFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 102:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE3FFFFFFFFFF");
                    break;
                case 103:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE7FFFFFFFFFF");
                    break;
                case 104:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEBFFFFFFFFFF");
                    break;
                case 105:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF1FFFFFFFFFFF");
                    break;
                case 106:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3FFFFFFFFFFF");
                    break;
                case 107:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF5FFFFFFFFFFF");
                    break;
                case 108:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF8FFFFFFFF");
                    break;
                case 109:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF9FFFFFFFF");
                    break;
                case 110:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFAFFFFFFFF");
                    break;
                case 111:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFC7FFFFFFFF");
                    break;
                case 112:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFCFFFFFFFFF");
                    break;
                case 113:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFD7FFFFFFFF");
                    break;
                case 114:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF8FFFFFF");
                    break;
                case 115:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF9FFFFFF");
                    break;
                case 116:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFAFFFFFF");
                    break;
                case 117:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFC7FFFFFF");
                    break;
                case 118:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFCFFFFFFF");
                    break;
                case 119:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFD7FFFFFF");
                    break;
                case 120:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF8FFFF");
                    break;
                case 121:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF9FFFF");
                    break;
                case 122:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFAFFFF");
                    break;
                case 123:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFD");
                    break;
                case 124:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFC");
                    break;
                case 125:
                    // Only values above 20 are clamped. (params << 2) + 3 fills bit 2 upward of an
                    // extra body byte placed after the FF run, keeping bits 0 and 1 set: 20 gives
                    // 83, "53". A negative value such as -1 gives -1, which formats as eight
                    // digits.
                    if (params > 20) {
                        params = 20;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", (params << 2) + 3));
                    break;
                case 126:
                    // Cases 126 and 127 add a value byte after a longer FF run; values outside 0
                    // to 14 become 15. Case 126 fills the low nibble with params + 240 and case
                    // 127 the high nibble with (params << 4) + 15, so 2 gives "f2" and "2f".
                    if (params < 0 || params > 14) {
                        params = 15;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", params + 240));
                    break;
                case 127:
                    if (params < 0 || params > 14) {
                        params = 15;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", (params << 4) + 15));
                    break;
                case 128:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7FFFFFFF");
                    break;
                case 129:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3FFFFFFF");
                    break;
                case 130:
                    // Values outside 0 to 9999 become 9999. %04x writes two bytes, high byte
                    // first: 9999 gives "270f" and 300 gives "012c".
                    if (params < 0 || params > 9999) {
                        params = 9999;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%04x", params));
                    break;
                case 131:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFFFFFFF");
                    break;
                case 132:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE7FFFFFFFFFFFF");
                    break;
                case 133:
                    // Values outside 0 to 3 become 7. (params << 5) + 31 fills bits 5 to 7 of body
                    // byte 18, the byte whose bits 0 to 2 case 85 writes: 2 gives 95, "5f", and 7
                    // gives "ff".
                    if (params < 0 || params > 3) {
                        params = 7;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", (params << 5) + 31))
                            .concat("FFFFFFFFFFFF");
                    break;
                case 134:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFD");
                    break;
                case 135:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFC");
                    break;
                case 136:
                    // (params << 2) + 227 fills bits 2 to 4 as in case 94, here in a byte after a
                    // longer FF run; values outside 0 to 3 become 7, giving "ff".
                    if (params < 0 || params > 3) {
                        params = 7;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", (params << 2) + 227));
                    break;
                case 137:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3FFFFFFFFF");
                    break;
                case 138:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7FFFFFFFFF");
                    break;
                case 139:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFCFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 140:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 141:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3FFFFFFFFFFFFFFF");
                    break;
                case 142:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7FFFFFFFFFFFFFFF");
                    break;
                case 143:
                    // Same value formula and clamping as case 133, but the value byte follows a
                    // longer FF run and one more FF byte follows it.
                    if (params < 0 || params > 3) {
                        params = 7;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", (params << 5) + 31))
                            .concat("FFFF");
                    break;
                case 144:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFDFF");
                    break;
                case 145:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFCFF");
                    break;
                case 146:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFF7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 147:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFF3FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 148:
                    // params is first forced into 0 to 3. Values 0, 1 and 2 each select a fixed
                    // run, while 3 appends nothing, so out-of-range input leaves the body empty.
                    if (params < 0 || params > 2) {
                        params = 3;
                    }
                    if (params == 0) {
                        order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFCFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    } else if (params == 1) {
                        order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    } else if (params == 2) {
                        order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    }
                    break;
                case 149:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFD");
                    break;
                case 150:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFC");
                    break;
                case 151:
                    // Values outside 0 to 3 become 15. (params << 2) + 195 (0xC3) fills bits 2 to
                    // 5: 3 gives 207, "cf", and 15 gives 255, "ff".
                    if (params < 0 || params > 3) {
                        params = 15;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", (params << 2) + 195));
                    break;
                case 152:
                    // Values outside 0 to 16 become 31. params + 224 (0xE0) fills the low five
                    // bits: 16 gives 240, "f0", and 31 gives "ff".
                    if (params < 0 || params > 16) {
                        params = 31;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", params + 224));
                    break;
                case 153:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7F");
                    break;
                case 154:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3F");
                    break;
                case 155:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7");
                    break;
                case 156:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3");
                    break;
                case 157:
                    // params is forced into 0 to 7 and written into the low three bits through
                    // params + 248, so 0 gives "f8" and 7 gives "ff".
                    if (params < 0 || params > 7) {
                        params = 7;
                    }
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", params + 248));
                    break;
                case 158:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7F");
                    break;
                case 159:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3F");
                    break;
                case 160:
                    order = order.concat("FFFFFFFFFFFFFFFFFF7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 161:
                    order = order.concat("FFFFFFFFFFFFFFFFFF3FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 164:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 165:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFCFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 166:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEF");
                    break;
                case 167:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE7");
                    break;
                case 168:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFD");
                    break;
                case 169:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFC");
                    break;
                case 170:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7");
                    break;
                case 171:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3");
                    break;
                case 172:
                    order = order.concat("FFFFFFFFFFCFFFFFFFFFFFFFFFFFFFFFFFCF");
                    break;
                case 173:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFDF");
                    break;
                case 174:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7F");
                    break;
                case 175:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3F");
                    break;
                case 176:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFDF");
                    break;
                case 177:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFCF");
                    break;
                case 178:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3FFF");
                    break;
                case 179:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF5FFF");
                    break;
                case 180:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7FFF");
                    break;
                case 181:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF9FFF");
                    break;
                case 182:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFBFFF");
                    break;
                case 183:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF1FFF");
                    break;
                case 184:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFDFFF");
                    break;
                // The value is padded to two digits. For example, 5 gives "05". Only 0 to 255
                // give exactly one byte, and negative values give eight digits.
                case 185:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", params));
                    break;
                case 186:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFD");
                    break;
                case 192: {
                    // 六位数字按每两位十进制转换为一个字节
                    String value = String.valueOf(params);
                    // Five-digit values get a leading zero, so 12345 becomes "012345". Only a
                    // six-character result writes anything; any other length leaves the body
                    // empty.
                    if (value.length() == 5) {
                        value = "0" + value;
                    }
                    if (value.length() == 6) {
                        // Each two-digit decimal pair becomes one byte through decInt2hexString:
                        // 123456 splits into 12, 34 and 56, written as "0C", "22" and "38";
                        // "012345" gives "01", "17" and "2D".
                        String first = value.substring(0, 2);
                        String second = value.substring(2, 4);
                        String third = value.substring(4, 6);
                        order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                                .concat(decInt2hexString(Integer.parseInt(first)))
                                .concat(decInt2hexString(Integer.parseInt(second)))
                                .concat(decInt2hexString(Integer.parseInt(third)));
                    }
                    break;
                }
                case 193:
                    // Only params 0 and 1 write a body; other values append nothing.
                    if (params == 0) {
                        order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFCFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    } else if (params == 1) {
                        order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    }
                    break;
                case 194:
                    // params 0 to 5 become the high nibble of one body byte, with every other
                    // digit F. Any other value appends nothing.
                    switch (params) {
                        case 0:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF0FFFFFFFFFFFFFFFFF");
                            break;
                        case 1:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF1FFFFFFFFFFFFFFFFF");
                            break;
                        case 2:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF2FFFFFFFFFFFFFFFFF");
                            break;
                        case 3:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3FFFFFFFFFFFFFFFFF");
                            break;
                        case 4:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF4FFFFFFFFFFFFFFFFF");
                            break;
                        case 5:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF5FFFFFFFFFFFFFFFFF");
                            break;
                        default:
                            break;
                    }
                    break;
                case 195:
                    if (params == 0) {
                        order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3FFFFFFFFFFFFFFFF");
                    } else if (params == 1) {
                        order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7FFFFFFFFFFFFFFFF");
                    }
                    break;
                case 196:
                    // params 0 to 5 select the first body byte, 1F to BF in steps of 0x20, so the
                    // top three bits carry the value. Any other value skips this run.
                    switch (params) {
                        case 0:
                            order = order.concat("1FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                            break;
                        case 1:
                            order = order.concat("3FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                            break;
                        case 2:
                            order = order.concat("5FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                            break;
                        case 3:
                            order = order.concat("7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                            break;
                        case 4:
                            order = order.concat("9FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                            break;
                        case 5:
                            order = order.concat("BFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                            break;
                        default:
                            break;
                    }
                    // Appended for every params after the chosen run, so the body is two runs
                    // long, or only this run when params is outside 0 to 5.
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF1FFF");
                    break;
                case 197:
                    if (params == 0) {
                        order = order.concat("E7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    } else if (params == 1) {
                        order = order.concat("EFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    }
                    break;
                case 198:
                    // params 0 to 6 pick the top three bits of the last body byte, from "1F" to
                    // "DF". Other values append nothing.
                    switch (params) {
                        case 0:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF1F");
                            break;
                        case 1:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3F");
                            break;
                        case 2:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF5F");
                            break;
                        case 3:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7F");
                            break;
                        case 4:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF9F");
                            break;
                        case 5:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFBF");
                            break;
                        case 6:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFDF");
                            break;
                        default:
                            break;
                    }
                    break;
                case 199:
                    if (params == 0) {
                        order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF3FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    } else if (params == 1) {
                        order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    }
                    break;
                case 201:
                    if (params == 0) {
                        order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE7");
                    } else if (params == 1) {
                        order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEF");
                    }
                    break;
                case 202:
                    // params is divided by 50 with integer division before formatting: 175 gives
                    // 3, "03", and values below 50 give "00".
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
                            .concat(String.format("%02x", params / 50));
                    break;
                case 203:
                    // Only multiples of 5 from 70 to 100 write a body; they map in order to final
                    // digits 8 to E, so 85 gives "B". Any other value appends nothing.
                    switch (params) {
                        case 70:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF8");
                            break;
                        case 75:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF9");
                            break;
                        case 80:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFA");
                            break;
                        case 85:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFB");
                            break;
                        case 90:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFC");
                            break;
                        case 95:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFD");
                            break;
                        case 100:
                            order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE");
                            break;
                        default:
                            break;
                    }
                    break;
                case 205:
                    // Cases that call BleCommandHelper.getCommand append its returned string
                    // unchanged after the header byte. The length byte and checksum are computed
                    // from whatever it returns, so its length decides the payload size.
                    order = order.concat(BleCommandHelper.getCommand(54, params));
                    break;
                case 206:
                    order = order.concat("FFFFFFFFFF5fFFFFFFFFFFFFFFFFFFFFFFDFFFFFFFFFFFFFFF");
                    break;
                case 207:
                    order = order.concat(BleCommandHelper.getCommand(55, params, 0, 1));
                    break;
                case 208:
                    order = order.concat(BleCommandHelper.getCommand(55, params, 2, 3));
                    break;
                case 209:
                    order = order.concat(BleCommandHelper.getCommand(56, params, 0, 2));
                    break;
                case 210:
                    order = order.concat(BleCommandHelper.getCommand(53, params, 4, 5));
                    break;
                case 211:
                    order = order.concat(BleCommandHelper.getCommand(53, params, 6, 7));
                    break;
                case 212:
                    order = order.concat(BleCommandHelper.getCommand(52, params, 6, 7));
                    break;
                case 213:
                    order = order.concat("FFFFFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFDFFFFFFFFFFFFFFF");
                    break;
                case 215:
                    order = order.concat(BleCommandHelper.getCommand(57, params, 4, 5));
                    break;
                case 216:
                    order = order.concat(BleCommandHelper.getCommand(56, params, 3, 4));
                    break;
                case 217:
                    order = order.concat(BleCommandHelper.getCommand(57, params, 6, 7));
                    // Appends two helper results in sequence; the second call is the same one case
                    // 252 makes.
                    order = order.concat(BleCommandHelper.getCommand(27, 2, 5, 7));
                    break;
                case 218:
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFDF");
                    break;
                case 219:
                    order = order.concat(BleCommandHelper.getCommand(51, params, 0, 2));
                    break;
                case 220:
                    // Ignores params and passes a fixed 0 to the helper.
                    order = order.concat(BleCommandHelper.getCommand(11, 0, 7, 7));
                    break;
                case 221:
                    order = order.concat(BleCommandHelper.getCommand(11, params, 2, 3));
                    break;
                case 222:
                    order = order.concat("FFFF0EFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 223:
                    order = order.concat("FFFF0FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 224:
                    order = order.concat("FFFF10FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
                case 225:
                    order = order.concat(BleCommandHelper.getCommand(39, params, 0, 2));
                    break;
                case 226:
                    order = order.concat(BleCommandHelper.getCommand(39, params, 6, 7));
                    break;
                case 228:
                    order = order.concat(BleCommandHelper.getCommand(6, params, 2, 3));
                    break;
                case 229:
                    order = order.concat(BleCommandHelper.getCommand(0, params, 0, 7));
                    break;
                case 230:
                    order = order.concat(BleCommandHelper.getCommand(1, params, 0, 7));
                    break;
                case 231:
                    order = order.concat(BleCommandHelper.getCommand(2, params, 0, 7));
                    break;
                case 232:
                    order = order.concat(BleCommandHelper.getCommand(3, params, 0, 7));
                    break;
                case 233:
                    order = order.concat(BleCommandHelper.getCommand(4, params, 0, 2));
                    break;
                case 234:
                    order = order.concat(BleCommandHelper.getCommand(4, params, 3, 5));
                    break;
                case 235:
                    order = order.concat(BleCommandHelper.getCommand(4, params, 6, 7));
                    break;
                case 236:
                    order = order.concat(BleCommandHelper.getCommand(5, params, 0, 2));
                    break;
                case 237:
                    order = order.concat(BleCommandHelper.getCommand(11, params, 0, 1));
                    break;
                case 239:
                    order = order.concat(BleCommandHelper.getCommand(11, params, 4, 6));
                    break;
                case 240:
                    order = order.concat(BleCommandHelper.getCommand(16, params, 2, 3));
                    break;
                case 241:
                    order = order.concat(BleCommandHelper.getCommand(19, params, 2, 3));
                    break;
                case 242:
                    order = order.concat(BleCommandHelper.getCommand(25, params, 6, 7));
                    break;
                case 243:
                    order = order.concat(BleCommandHelper.getCommand(36, params, 5, 7));
                    break;
                case 244:
                    order = order.concat(BleCommandHelper.getCommand(6, params, 0, 1));
                    break;
                case 249: {
                    // Passes the same params twice, with sites 0 to 1 and 2 to 3, to the multi-bit
                    // helper together with 13. Case 250 passes only sites 2 to 3 with 13, and
                    // through getCommand instead.
                    CommandCreateBitBean lowBitBean = new CommandCreateBitBean();
                    lowBitBean.setParams(params);
                    lowBitBean.setStartSite(0);
                    lowBitBean.setEndSite(1);
                    CommandCreateBitBean highBitBean = new CommandCreateBitBean();
                    highBitBean.setParams(params);
                    highBitBean.setStartSite(2);
                    highBitBean.setEndSite(3);
                    order = order.concat(BleCommandHelper2.INSTANCE.getCommandByteWithMultiBit(13, lowBitBean, highBitBean));
                    break;
                }
                case 250:
                    order = order.concat(BleCommandHelper.getCommand(13, params, 2, 3));
                    break;
                case 251:
                    order = order.concat(BleCommandHelper.getCommand(15, params, 4, 5));
                    break;
                case 252:
                    // Cases 252 and 253 ignore params and pass a fixed 2.
                    order = order.concat(BleCommandHelper.getCommand(27, 2, 5, 7));
                    break;
                case 253:
                    order = order.concat(BleCommandHelper.getCommand(27, 2, 5, 6));
                    break;
                case 254:
                    order = order.concat(BleCommandHelper.getCommand(15, params, 6, 7));
                    break;
                case 300:
                    order = order.concat(BleCommandHelper.getCommand(65, params, 0, 1));
                    break;
                case 301:
                    order = order.concat(BleCommandHelper.getCommand(65, params, 2, 3));
                    break;
                case 302:
                    order = order.concat(BleCommandHelper.getCommand(65, params, 4, 5));
                    break;
                case 303:
                    order = order.concat(BleCommandHelper.getCommand(65, params, 6, 7));
                    break;
                case 304:
                    order = order.concat(BleCommandHelper.getCommand(31, params, 0, 3));
                    break;
                case 305:
                    order = order.concat(BleCommandHelper.getCommand(31, params, 4, 7));
                    break;
                case 306:
                    order = order.concat(BleCommandHelper.getCommand(58, params, 3, 4));
                    break;
                case 307:
                    order = order.concat(BleCommandHelper.getCommand(6, params, 6, 7));
                    break;
                case 308:
                    order = order.concat(BleCommandHelper.getCommand(70, params));
                    break;
                case 309:
                    order = order.concat(BleCommandHelper.getCommand(27, params, 3, 4));
                    break;
                case 310:
                    order = order.concat(BleCommandHelper.getCommand(55, params, 6, 7));
                    break;
                case 311:
                    order = order.concat(BleCommandHelper.getCommand(28, params, 0, 7));
                    break;
                case 312:
                    order = order.concat(BleCommandHelper.getCommand(55, params, 4, 5));
                    break;
                case 313:
                    order = order.concat(BleCommandHelper.getCommand(29, params, 3, 4));
                    break;
                case 314:
                    // iot开启回复
                    order = order.concat(BleCommandHelper2.INSTANCE.getLaterIotMultiCommand(true));
                    break;
                case 315:
                    // iot关闭回复
                    order = order.concat(BleCommandHelper2.INSTANCE.getLaterIotMultiCommand(false));
                    break;
                case 316:
                    order = order.concat(BleCommandHelper.getCommand(16, params, 0, 1));
                    break;
                case 4017:
                    order = order.concat(BleCommandHelper.getCommand(15, params, 2, 3));
                    break;
                default:
                    // Types without a case get a 25-byte all-FF body, so the frame still has the
                    // usual 30-byte payload.
                    order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                    break;
            }
            // 广播数据长度
            String finalOrder2 = order.concat(getIncreaseByteHexStr());

            // The extra FF bytes from increaseControlByte are already part of finalOrder2, so both
            // this log and the length byte count them. With no extras, the default body gives 60
            // digits, length "1E".
            BleLog.e("commandType: " + commandType + " 发送:" + finalOrder2);

            // 广播数据内容校验值
            String checkResult = getCheckResult(ORDER_ID.concat(decInt2hexString(finalOrder2.length() / 2)).concat(finalOrder2));

            // 完整的蓝牙广播数据
            String finalOrderHexTotal = ORDER_HEAD.concat(ORDER_ID)
                    .concat(decInt2hexString(finalOrder2.length() / 2))
                    .concat(finalOrder2)
                    .concat(checkResult)
                    .concat(ORDER_TAIL);
            // The checksum covers ORDER_ID, the length byte and the payload, not the head or tail.
            // With default settings, no extras and the default body, 0x3E + 0x1E + 01 + 00 + 01 +
            // 01 + 0xF8 + 25 × 0xFF sums to 6718, whose low byte is 62, "3e". When BleLog.isPrint
            // is set, an uppercase copy of the frame and the current time are posted as a JSON
            // string on the LiveEventBus channel named here.
            if (BleLog.isPrint) {
                LiveEventBus.get("spider_command_send", String.class).post(
                        String.format(Locale.getDefault(), "{\"command\":\"%s\", \"time\":%d}",
                                finalOrderHexTotal.toUpperCase(Locale.getDefault()), System.currentTimeMillis()));
            }
            return HexUtil.hexStringToBytes(finalOrderHexTotal);
        } else {
            // Other controlType values skip framing. Types 1 to 6, 9 and 49 return fixed arrays
            // from ClassicCommands, type 76 builds a five-byte lamp array with params as the
            // colour, and anything else returns the bytes of "FF".
            byte[] finalOrderHex = null;
            if (commandType == 1) {
                return BleBicycleControlCommands.ClassicCommands.CAR_COMMAND_ON;
            } else if (commandType == 2) {
                return BleBicycleControlCommands.ClassicCommands.CAR_COMMAND_OFF;
            } else if (commandType == 3) {
                return BleBicycleControlCommands.ClassicCommands.CAR_COMMAND_LOCK;
            } else if (commandType == 4) {
                return BleBicycleControlCommands.ClassicCommands.CAR_COMMAND_UNLOCK;
            } else if (commandType == 5) {
                return BleBicycleControlCommands.ClassicCommands.CAR_COMMAND_WHISTLE;
            } else if (commandType == 6) {
                return BleBicycleControlCommands.ClassicCommands.CAR_COMMAND_DETECT;
            } else if (commandType == 49) {
                return BleBicycleControlCommands.ClassicCommands.CAR_COMMAND_ODO_RESET;
            } else if (commandType == 9) {
                return BleBicycleControlCommands.ClassicCommands.CAR_COMMAND_CUSHION;
            } else if (commandType == 76) {
                // Passing 240 as the second argument means the null result that
                // generateAtmosphereLampCommand gives for 1 is never reached from here.
                return generateAtmosphereLampCommand(params, 240);
            } else {
                finalOrderHex = HexUtil.hexStringToBytes("FF");
            }

            return finalOrderHex;
        }

    }

    /**
     * 下发控制指令
     *
     * @param commandType 指令类型
     * @param settingId   指令id，为空时使用默认指令id
     */
    public byte[] generateControlCommand(int commandType, int params, String settingId) {
        // Unlike generateBleCommand, no version or header bytes are added: the payload is an
        // 8-byte body plus extra bytes. The frame uses settingId when it is not null and ORDER_ID
        // otherwise, and the same id starts the checksum input.
        byte[] finalOrderHex = null;
        String order = "";
        if (commandType == 251) {
            // Values outside 0 to 1 become 3. params + 63 gives "3f" for 0, "40" for 1 and "42"
            // for 3, followed by seven FF bytes.
            if (params < 0 || params > 1) {
                params = 3;
            }
            order = order.concat(String.format("%02x", params + 63).concat("FFFFFFFFFFFFFF"));
            // 广播数据长度
            String finalOrder2 = order.concat(getIncreaseByteHexStr());
            // 广播数据内容校验值
            String checkResult = getCheckResult((settingId == null ? ORDER_ID : settingId)
                    .concat(decInt2hexString(finalOrder2.length() / 2)).concat(finalOrder2));
            // 完整的蓝牙广播数据
            String finalOrderHexTotal;
            // settingId is inserted as given, both here and in the checksum. With null, params 0
            // and no extras, 0x3E + 0x08 + 0x3F + 7 × 0xFF sums to 1918, whose low byte is 126,
            // "7e".
            if (settingId == null) {
                finalOrderHexTotal = ORDER_HEAD.concat(ORDER_ID)
                        .concat(decInt2hexString(finalOrder2.length() / 2))
                        .concat(finalOrder2)
                        .concat(checkResult)
                        .concat(ORDER_TAIL);
            } else {
                finalOrderHexTotal = ORDER_HEAD.concat(settingId)
                        .concat(decInt2hexString(finalOrder2.length() / 2))
                        .concat(finalOrder2)
                        .concat(checkResult)
                        .concat(ORDER_TAIL);
            }
            BleLog.e("CUSTOM_COMMAND order：" + commandType + " 发送：" + finalOrderHexTotal);
            finalOrderHex = HexUtil.hexStringToBytes(finalOrderHexTotal);
        } else {
            // Every other type sends eight FF bytes; commandType only appears in the log.
            order = order.concat("FFFFFFFFFFFFFFFF");
            // 广播数据长度
            String finalOrder2 = order.concat(getIncreaseByteHexStr());
            // 广播数据内容校验值
            String checkResult = getCheckResult((settingId == null ? ORDER_ID : settingId)
                    .concat(decInt2hexString(finalOrder2.length() / 2)).concat(finalOrder2));
            // 完整的蓝牙广播数据
            String finalOrderHexTotal;
            if (settingId == null) {
                finalOrderHexTotal = ORDER_HEAD.concat(ORDER_ID)
                        .concat(decInt2hexString(finalOrder2.length() / 2))
                        .concat(finalOrder2)
                        .concat(checkResult)
                        .concat(ORDER_TAIL);
            } else {
                finalOrderHexTotal = ORDER_HEAD.concat(settingId)
                        .concat(decInt2hexString(finalOrder2.length() / 2))
                        .concat(finalOrder2)
                        .concat(checkResult)
                        .concat(ORDER_TAIL);
            }

            BleLog.e("CUSTOM_COMMAND order：" + commandType + " 发送：" + finalOrderHexTotal);
            finalOrderHex = HexUtil.hexStringToBytes(finalOrderHexTotal);
        }

        return finalOrderHex;
    }

    /**
     * 下发自定义指令
     *
     * @param order 自定义指令
     */
    public byte[] generateCustomCommand(String order, int commandType, String settingId, boolean isFormat) {
        // When isFormat is false, the caller's order becomes the body and is prefixed with the
        // four version bytes and one header byte. When true, order is used as given, so it must
        // already hold everything that goes before the extra bytes.
        if (!isFormat) {
            String controlCode = bleCommSmartVersion
                    .concat(bleCommBigVersion)
                    .concat(appSmartVersion)
                    .concat(appBigVersion);
            String finalOrder;
            String appOrder = "11";
            // Same header-byte rules as generateBleCommand, except that only 0x27 to 0x2a get a
            // fixed bond field; 0x2b and every other type use bikeBondType.
            if (commandType == 0x0d) {
                appOrder = "01";
            } else if (commandType == 0x0e) {
                appOrder = "00";
            }
            // 配对后请求指令的配对类型
            finalOrder = appOrder.concat(bikeBondType).concat(appType);
            String finalOrderHex = binaryString2hexString(finalOrder);
            if (commandType == 0x28) {
                finalOrder = appOrder.concat("001").concat(appType);
                finalOrderHex = binaryString2hexString(finalOrder);
                order = controlCode.concat(finalOrderHex).concat(order);
            } else if (commandType == 0x29) {
                finalOrder = appOrder.concat("010").concat(appType);
                finalOrderHex = binaryString2hexString(finalOrder);
                order = controlCode.concat(finalOrderHex).concat(order);
            } else if (commandType == 0x2a) {
                finalOrder = appOrder.concat("011").concat(appType);
                finalOrderHex = binaryString2hexString(finalOrder);
                order = controlCode.concat(finalOrderHex).concat(order);
            } else if (commandType == 0x27) {
                finalOrder = appOrder.concat("000").concat(appType);
                finalOrderHex = binaryString2hexString(finalOrder);
                order = controlCode.concat(finalOrderHex).concat(order);
            } else {
                order = controlCode.concat(finalOrderHex).concat(order);
            }
        }

        // 广播数据长度
        String finalOrder2 = order.concat(getIncreaseByteHexStr());

        // From here the steps match generateControlCommand: extra bytes, length byte, checksum
        // over id, length and payload, then head and tail.
        BleLog.e("CUSTOM_COMMAND data：" + commandType + " 发送：" + finalOrder2);

        // 广播数据内容校验值
        String checkResult = getCheckResult((settingId == null ? ORDER_ID : settingId)
                .concat(decInt2hexString(finalOrder2.length() / 2)).concat(finalOrder2));

        // 完整的蓝牙广播数据
        String finalOrderHexTotal;
        // The length byte is length() / 2, so an order with an odd number of hex digits rounds
        // down and counts one digit less than is present.
        if (settingId == null) {
            finalOrderHexTotal = ORDER_HEAD.concat(ORDER_ID)
                    .concat(decInt2hexString(finalOrder2.length() / 2))
                    .concat(finalOrder2)
                    .concat(checkResult)
                    .concat(ORDER_TAIL);
        } else {
            finalOrderHexTotal = ORDER_HEAD.concat(settingId)
                    .concat(decInt2hexString(finalOrder2.length() / 2))
                    .concat(finalOrder2)
                    .concat(checkResult)
                    .concat(ORDER_TAIL);
        }

        BleLog.e("CUSTOM_COMMAND order：" + commandType + " 发送：" + finalOrderHexTotal);

        byte[] finalOrderHex = HexUtil.hexStringToBytes(finalOrderHexTotal);

        return finalOrderHex;
    }

    /**
     * 生成下发的指令 多字节统一解析
     *
     * @param commandType 指令类型
     */
    public byte[] generateMultiBleCommand(int commandType, HashMap<String, Integer> params, int controlType) {
        // Builds the same frame as the controlType 1 branch of generateBleCommand, but the body
        // for the handled types is assembled from named values read out of params.
        String order = "";
        String controlCode = bleCommSmartVersion
                .concat(bleCommBigVersion)
                .concat(appSmartVersion)
                .concat(appBigVersion);
        String appOrder = "11";
        // Header-byte rules repeat those of generateBleCommand, without the 0x2b case.
        if (commandType == 0x0d) {
            appOrder = "01";
        } else if (commandType == 0x0e) {
            appOrder = "00";
        }
        // 配对后请求指令的配对类型
        String finalOrder = appOrder.concat(bikeBondType).concat(appType);
        String finalOrderHex = binaryString2hexString(finalOrder);
        if (commandType == 0x28) {
            finalOrder = appOrder.concat("001").concat(appType);
            finalOrderHex = binaryString2hexString(finalOrder);
            order = controlCode.concat(finalOrderHex);
        } else if (commandType == 0x29) {
            finalOrder = appOrder.concat("010").concat(appType);
            finalOrderHex = binaryString2hexString(finalOrder);
            order = controlCode.concat(finalOrderHex);
        } else if (commandType == 0x2a) {
            finalOrder = appOrder.concat("011").concat(appType);
            finalOrderHex = binaryString2hexString(finalOrder);
            order = controlCode.concat(finalOrderHex);
        } else if (commandType == 0x27) {
            finalOrder = appOrder.concat("000").concat(appType);
            finalOrderHex = binaryString2hexString(finalOrder);
            order = controlCode.concat(finalOrderHex);
        } else {
            order = controlCode.concat(finalOrderHex);
        }

        switch (commandType) {
            case 247:// 氛围灯
                // In each handled case, a null map only logs, leaving the body empty, so the frame
                // holds just the five leading bytes and any extras.
                if (params != null) {
                    // Missing keys become -1 and are handed on to the helper as -1.
                    int ATMOSPHERE_SHOW_MODE = params.getOrDefault("ATMOSPHERE_SHOW_MODE", -1);
                    int ATMOSPHERE_COLOR_MODE = params.getOrDefault("ATMOSPHERE_COLOR_MODE", -1);
                    int ATMOSPHERE_RGB1_R = params.getOrDefault("ATMOSPHERE_RGB1_R", -1);
                    int ATMOSPHERE_RGB1_G = params.getOrDefault("ATMOSPHERE_RGB1_G", -1);
                    int ATMOSPHERE_RGB1_B = params.getOrDefault("ATMOSPHERE_RGB1_B", -1);
                    int ATMOSPHERE_RGB2_R = params.getOrDefault("ATMOSPHERE_RGB2_R", -1);
                    int ATMOSPHERE_RGB2_G = params.getOrDefault("ATMOSPHERE_RGB2_G", -1);
                    int ATMOSPHERE_RGB2_B = params.getOrDefault("ATMOSPHERE_RGB2_B", -1);
                    int ATMOSPHERE_OPERATION_MODE = params.getOrDefault("ATMOSPHERE_OPERATION_MODE", -1);
                    // Each bean carries a start position, a start site and an end site. The colour
                    // mode goes to position 21, sites 0 to 1; the two RGB colours go to positions
                    // 62 to 64 and 66 to 68 as sites 0 to 7; show and operation modes share
                    // position 69, in sites 0 to 2 and 3 to 5.
                    CommandCreateBean atmosphereColorModeBean = new CommandCreateBean();
                    atmosphereColorModeBean.setStartPosition(21);
                    atmosphereColorModeBean.setStartSite(0);
                    atmosphereColorModeBean.setEndSite(1);
                    atmosphereColorModeBean.setParams(ATMOSPHERE_COLOR_MODE);

                    CommandCreateBean atmosphereRGB1RBean = new CommandCreateBean();
                    atmosphereRGB1RBean.setStartPosition(62);
                    atmosphereRGB1RBean.setStartSite(0);
                    atmosphereRGB1RBean.setEndSite(7);
                    atmosphereRGB1RBean.setParams(ATMOSPHERE_RGB1_R);

                    CommandCreateBean atmosphereRGB1GBean = new CommandCreateBean();
                    atmosphereRGB1GBean.setStartPosition(63);
                    atmosphereRGB1GBean.setStartSite(0);
                    atmosphereRGB1GBean.setEndSite(7);
                    atmosphereRGB1GBean.setParams(ATMOSPHERE_RGB1_G);

                    CommandCreateBean atmosphereRGB1BBean = new CommandCreateBean();
                    atmosphereRGB1BBean.setStartPosition(64);
                    atmosphereRGB1BBean.setStartSite(0);
                    atmosphereRGB1BBean.setEndSite(7);
                    atmosphereRGB1BBean.setParams(ATMOSPHERE_RGB1_B);

                    CommandCreateBean atmosphereRGB2RBean = new CommandCreateBean();
                    atmosphereRGB2RBean.setStartPosition(66);
                    atmosphereRGB2RBean.setStartSite(0);
                    atmosphereRGB2RBean.setEndSite(7);
                    atmosphereRGB2RBean.setParams(ATMOSPHERE_RGB2_R);

                    CommandCreateBean atmosphereRGB2GBean = new CommandCreateBean();
                    atmosphereRGB2GBean.setStartPosition(67);
                    atmosphereRGB2GBean.setStartSite(0);
                    atmosphereRGB2GBean.setEndSite(7);
                    atmosphereRGB2GBean.setParams(ATMOSPHERE_RGB2_G);

                    CommandCreateBean atmosphereRGB2BBean = new CommandCreateBean();
                    atmosphereRGB2BBean.setStartPosition(68);
                    atmosphereRGB2BBean.setStartSite(0);
                    atmosphereRGB2BBean.setEndSite(7);
                    atmosphereRGB2BBean.setParams(ATMOSPHERE_RGB2_B);

                    CommandCreateBean atmosphereShowModeBean = new CommandCreateBean();
                    atmosphereShowModeBean.setStartPosition(69);
                    atmosphereShowModeBean.setStartSite(0);
                    atmosphereShowModeBean.setEndSite(2);
                    atmosphereShowModeBean.setParams(ATMOSPHERE_SHOW_MODE);

                    CommandCreateBean atmosphereOperationModeBean = new CommandCreateBean();
                    atmosphereOperationModeBean.setStartPosition(69);
                    atmosphereOperationModeBean.setStartSite(3);
                    atmosphereOperationModeBean.setEndSite(5);
                    atmosphereOperationModeBean.setParams(ATMOSPHERE_OPERATION_MODE);


                    // All nine beans go to getMultiAcrossCommand in one list, and its returned
                    // string is appended as the whole body.
                    ArrayList<CommandCreateBean> multiCommand = new ArrayList<>();
                    multiCommand.add(atmosphereColorModeBean);
                    multiCommand.add(atmosphereRGB1RBean);
                    multiCommand.add(atmosphereRGB1GBean);
                    multiCommand.add(atmosphereRGB1BBean);
                    multiCommand.add(atmosphereRGB2RBean);
                    multiCommand.add(atmosphereRGB2GBean);
                    multiCommand.add(atmosphereRGB2BBean);
                    multiCommand.add(atmosphereShowModeBean);
                    multiCommand.add(atmosphereOperationModeBean);
                    order = order.concat(BleCommandHelper2.INSTANCE.getMultiAcrossCommand(multiCommand));
                } else {
                    BleLog.e("缺少multi参数");
                }
                break;
            case 227:// 家庭账户设置
                if (params != null) {
                    // Missing form flags default to 1 and a missing account id defaults to 0.
                    int FAMILY_ACCOUNT_FORM_1 = params.getOrDefault("FAMILY_ACCOUNT_FORM_1", 1);
                    int FAMILY_ACCOUNT_FORM_2 = params.getOrDefault("FAMILY_ACCOUNT_FORM_2", 1);
                    int FAMILY_ACCOUNT_FORM_3 = params.getOrDefault("FAMILY_ACCOUNT_FORM_3", 1);
                    int FAMILY_ACCOUNT_FORM_4 = params.getOrDefault("FAMILY_ACCOUNT_FORM_4", 1);
                    int FAMILY_ACCOUNT_FORM_5 = params.getOrDefault("FAMILY_ACCOUNT_FORM_5", 1);
                    int FAMILY_ACCOUNT_FORM_6 = params.getOrDefault("FAMILY_ACCOUNT_FORM_6", 1);
                    int FAMILY_ACCOUNT_FORM_7 = params.getOrDefault("FAMILY_ACCOUNT_FORM_7", 1);
                    int FAMILY_ACCOUNT_FORM_8 = params.getOrDefault("FAMILY_ACCOUNT_FORM_8", 1);
                    int FAMILY_ACCOUNT_ID = params.getOrDefault("FAMILY_ACCOUNT_ID", 0);

                    // new char[66] is filled with '\0', so replace yields 66 Fs, that is 33 FF
                    // bytes ahead of the written bytes.
                    String orderFFPre = new String(new char[66]).replace("\0", "F");
                    // The eight form values go to bit positions 0 to 7, one bit each, as
                    // "value,start,end" strings for parseMultiByte; the account id follows in bits
                    // 0 to 2 through a separate call.
                    String orderFFWriteID = BleCommandHelper.parseMultiByte(new String[]{
                            FAMILY_ACCOUNT_FORM_1 + ",0,0",
                            FAMILY_ACCOUNT_FORM_2 + ",1,1",
                            FAMILY_ACCOUNT_FORM_3 + ",2,2",
                            FAMILY_ACCOUNT_FORM_4 + ",3,3",
                            FAMILY_ACCOUNT_FORM_5 + ",4,4",
                            FAMILY_ACCOUNT_FORM_6 + ",5,5",
                            FAMILY_ACCOUNT_FORM_7 + ",6,6",
                            FAMILY_ACCOUNT_FORM_8 + ",7,7"
                    });
                    String orderFFWriteAccountID = BleCommandHelper.parseMultiByte(new String[]{FAMILY_ACCOUNT_ID + ",0,2"});
                    order = order.concat(orderFFPre.concat(orderFFWriteID).concat(orderFFWriteAccountID));
                } else {
                    BleLog.e("缺少multi参数");
                }

                break;

            case 200:// 能量设置
                if (params != null) {
                    // Missing values default to 0. The first parseMultiByte call packs state into
                    // bits 6 to 7, level into 3 to 5 and throttle sensitivity into 0 to 2; tcs
                    // goes alone into bits 0 to 1 of the second.
                    int param_customize_energy_state = params.getOrDefault("param_customize_energy_state", 0);
                    int param_customize_energy_level = params.getOrDefault("param_customize_energy_level", 0);
                    int param_customize_tcs = params.getOrDefault("param_customize_tcs", 0);
                    int param_customize_throttle_sensitivity = params.getOrDefault("param_customize_throttle_sensitivity", 0);

                    String multiByte1 = BleCommandHelper.parseMultiByte(new String[]{
                            param_customize_energy_state + ",6,7",
                            param_customize_energy_level + ",3,5",
                            param_customize_throttle_sensitivity + ",0,2",
                    });

                    String multiByte2 = BleCommandHelper.parseMultiByte(new String[]{
                            param_customize_tcs + ",0,1",
                    });

                    // Each "number,packed" entry pairs a packed value with 51 or 52 for
                    // getCommandMultiByte, whose result is the whole body.
                    order = order.concat(BleCommandHelper.getCommandMultiByte(new String[]{
                            "51," + multiByte1,
                            "52," + multiByte2
                    }));
                } else {
                    BleLog.e("缺少multi参数");
                }

                break;

            case 214:// 测距设置
                if (params != null) {
                    int ranging_base_value = params.getOrDefault("ranging_base_value", 0);
                    int ranging_factory = params.getOrDefault("ranging_factory", 0);
                    // 74 Fs, 37 FF bytes, come before the base value, which %02x writes as one
                    // byte for 0 to 255. The factory value is then combined through
                    // getSingleCombineByteLowFont with 43 and 44.
                    String orderFFPre = new String(new char[74]).replace("\0", "F");
                    String rangeBaseValue = String.format("%02x", ranging_base_value);
                    String rangeFactory = BleCommandHelper.getSingleCombineByteLowFont(43, 44, ranging_factory);
                    order = order.concat(orderFFPre.concat(rangeBaseValue).concat(rangeFactory));
                } else {
                    BleLog.e("缺少multi参数");
                }

                break;

            case 1:// 家庭账户
                if (params != null) {
                    int user_current_account = params.getOrDefault("user_current_account", 0);
                    // Body layout: two FF bytes, the fixed byte 02, 31 FF bytes, then the current
                    // account id packed into bits 0 to 2. This map-driven type 1 differs from type
                    // 1 in generateBleCommand.
                    String orderFFPreFirst = new String(new char[4]).replace("\0", "F");
                    String orderWriteFamilyID = "02";
                    String orderFFPreLast = new String(new char[62]).replace("\0", "F");
                    String orderWriteAccountID = BleCommandHelper.parseMultiByte(new String[]{user_current_account + ",0,2"});
                    order = order.concat(orderFFPreFirst.concat(orderWriteFamilyID).concat(orderFFPreLast).concat(orderWriteAccountID));
                } else {
                    BleLog.e("缺少multi参数");
                }

                break;

            default:
                // Types without a case get the 25-byte all-FF body.
                order = order.concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                break;
        }
        // 广播数据长度
        String finalOrder2 = order.concat(getIncreaseByteHexStr());

        BleLog.e("commandType: " + commandType + " 发送:" + finalOrder2);

        // 广播数据内容校验值
        String checkResult = getCheckResult(ORDER_ID.concat(decInt2hexString(finalOrder2.length() / 2)).concat(finalOrder2));

        // 完整的蓝牙广播数据
        String finalOrderHexTotal = ORDER_HEAD.concat(ORDER_ID)
                .concat(decInt2hexString(finalOrder2.length() / 2))
                .concat(finalOrder2)
                .concat(checkResult)
                .concat(ORDER_TAIL);
        // Framing, length, checksum and the optional event post are the same as in
        // generateBleCommand.
        if (BleLog.isPrint) {
            LiveEventBus.get("spider_command_send", String.class).post(
                    String.format(Locale.getDefault(), "{\"command\":\"%s\", \"time\":%d}",
                            finalOrderHexTotal.toUpperCase(Locale.getDefault()), System.currentTimeMillis()));
        }
        return HexUtil.hexStringToBytes(finalOrderHexTotal);
    }


    /**
     * Returns a five-byte array with no frame: 0x27, 0x02, then the red, green and blue components
     * that android.graphics.Color extracts from the colour int. params 1 returns null instead.
     */
    public byte[] generateAtmosphereLampCommand(int color, int params) {
        byte[] orderBle = null;
        if (params == 1) {
            orderBle = null;
        } else {
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            // Strong reds, with green and blue both below 100, get red replaced by green + 70:
            // 0xFFFF0000 gives red 70, and green 50 with blue 10 gives red 120.
            if (red == 255 && green < 100 && blue >= 0 && blue < 100) {
                red = green + 70;
            }
            // The components are 0 to 255, so values above 127 become negative Java bytes with the
            // same bit pattern.
            orderBle = new byte[]{(byte) 0x27, 0x02, (byte) red, (byte) green, (byte) blue};
        }

        return orderBle;
    }


    /**
     * 配对后的单车的类型
     *
     * @param bondType 单车类型
     */
    public void setBikeBondType(String bondType) {
        // bondType must not be null, since equals is called on it. Each known code sets a 3-bit
        // header field and a 4-bit pair field: "10" gives "001" and "0001". "20" and "30" share
        // the 3-bit value "010" and differ only in the pair field; unknown codes restore "111" and
        // "1111".
        if (bondType.equals("00")) {
            bikeBondType = "000";
            bikePairBondType = "0000";
        } else if (bondType.equals("10")) {
            bikeBondType = "001";
            bikePairBondType = "0001";
        } else if (bondType.equals("20")) {
            bikeBondType = "010";
            bikePairBondType = "0010";
        } else if (bondType.equals("30")) {
            bikeBondType = "010";
            bikePairBondType = "0011";
        } else if (bondType.equals("40")) {
            bikeBondType = "100";
            bikePairBondType = "0100";
        } else {
            bikeBondType = "111";
            bikePairBondType = "1111";
        }
    }

    /**
     * 设置APP类型
     *
     * @param type APP类型
     */
    public void setAppType(String type) {
        // type must not be null. appType takes the low three bits of the header byte and
        // appPairType is that value with a leading 0: "12" gives "100" and "0100". Unknown codes
        // set appType to "111" but the pair field to "0000".
        if (type.equals("00")) {
            appType = "000";
            appPairType = "0" + appType;
        } else if (type.equals("01")) {
            appType = "001";
            appPairType = "0" + appType;
        } else if (type.equals("10")) {
            appType = "010";
            appPairType = "0" + appType;
        } else if (type.equals("11")) {
            appType = "011";
            appPairType = "0" + appType;
        } else if (type.equals("12")) {
            appType = "100";
            appPairType = "0" + appType;
        } else if (type.equals("13")) {
            appType = "101";
            appPairType = "0" + appType;
        } else {
            //无约束配对
            appType = "111";
            appPairType = "0" + "000";
        }
    }

    /**
     * 生成档位命令
     *
     * @param params 档位
     */
    public byte[] generateNearUnlockGradleCommand(int params) {
        // Builds an ORDER_ID frame whose header byte always uses "11" in front of bikeBondType and
        // appType, followed by params + 248 as body byte 0 and 24 FF bytes.
        String controlCode = bleCommSmartVersion
                .concat(bleCommBigVersion)
                .concat(appSmartVersion)
                .concat(appBigVersion);
        String speedCommand = "11";
        // params is not clamped: 0 to 7 give "f8" to "ff", 8 gives 256, formatted as three digits
        // "100", and -1 gives "f7".
        String order = controlCode
                .concat(binaryString2hexString(speedCommand.concat(bikeBondType).concat(appType)))
                .concat(String.format("%02x", params + 248))
                .concat("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");

        // 广播数据长度
        String finalOrder2 = order.concat(getIncreaseByteHexStr());
        // 广播数据内容校验值
        String checkResult = getCheckResult(ORDER_ID.concat(decInt2hexString(finalOrder2.length() / 2)).concat(finalOrder2));
        // 完整的蓝牙广播数据
        String finalOrderHexTotal = ORDER_HEAD.concat(ORDER_ID)
                .concat(decInt2hexString(finalOrder2.length() / 2))
                .concat(finalOrder2)
                .concat(checkResult)
                .concat(ORDER_TAIL);
        BleLog.e(finalOrderHexTotal);
        byte[] finalOrderHex = HexUtil.hexStringToBytes(finalOrderHexTotal);
        return finalOrderHex;
    }

    /**
     * 生成配件指令
     *
     * @param externalDeviceType 指令类型
     */
    public byte[] generateBleExternalCommand(int externalDeviceType, String mode, String address) {
        // Uses EXTERNAL_ORDER_ID and only the four version bytes, with no header byte and no extra
        // bytes from increaseControlByte. The finished frame is uppercased with Locale.ROOT before
        // conversion.
        String order = "";
        String controlCode = bleCommSmartVersion
                .concat(bleCommBigVersion)
                .concat(appSmartVersion)
                .concat(appBigVersion);
        String realAddress;
        // The address is reversed only when present; only case 2 uses it.
        if (!TextUtils.isEmpty(address)) {
            //地址倒序
            realAddress = reverseMacAddress(address);
        } else {
            realAddress = "";
        }

        switch (externalDeviceType) {
            // mode is inserted as given, so its length decides the payload length. Cases 1, 2 and
            // 3 place it at body offset 1, 2 and 0 between FF runs, and case 2 puts the reversed
            // address right after it.
            case 1:
                order = controlCode.concat(
                        "FF" + mode + "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                break;
            case 2:
                order = controlCode.concat(
                        "FFFF" + mode + realAddress + "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                break;
            case 3:
                order = controlCode.concat(mode + "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                break;
            case 4:
                // Cases 4 and up hand mode to BleCommandHelper.getExternalCommand with a number
                // and, for most, two more numbers; its string is appended unchanged.
                order = controlCode.concat(BleCommandHelper.getExternalCommand(23, mode, 0, 2));
                break;
            case 5:
                order = controlCode.concat(BleCommandHelper.getExternalCommand(23, mode, 3, 4));
                break;
            case 10:
                order = controlCode.concat(BleCommandHelper.getExternalCommand(13, mode, 0, 4));
                break;
            case 11:
                order = controlCode.concat(BleCommandHelper.getExternalCommand(14, mode, 0, 4));
                break;
            case 12:
                order = controlCode.concat(BleCommandHelper.getExternalCommand(15, mode));
                break;
            case 13:
                order = controlCode.concat(BleCommandHelper.getExternalCommand(16, mode, 0, 4));
                break;
            case 14:
                order = controlCode.concat(BleCommandHelper.getExternalCommand(17, mode, 0, 4));
                break;
            case 15:
                order = controlCode.concat(BleCommandHelper.getExternalCommand(18, mode));
                break;
            case 16:
                order = controlCode.concat(BleCommandHelper.getExternalCommand(19, mode, 2, 3));
                break;
            case 17:
                order = controlCode.concat(BleCommandHelper.getExternalCommand(19, mode, 4, 5));
                break;
            case 18:
                order = controlCode.concat(BleCommandHelper.getExternalCommand(19, mode, 6, 7));
                break;
            case 19:
                order = controlCode.concat(BleCommandHelper.getExternalCommand(20, mode, 0, 1));
                break;
            case 20:
                order = controlCode.concat(BleCommandHelper.getExternalCommand(20, mode, 2, 3));
                break;
            case 21:
                order = controlCode.concat(BleCommandHelper.getExternalCommand(20, mode, 4, 5));
                break;
            // An unknown type leaves order empty, giving length "00", checksum "3a" and the frame
            // "59443A003A4B4A".
            default:
                break;
        }

        // The length byte and checksum count only order here, since no extra bytes are appended.
        String orderReal = (ORDER_HEAD + EXTERNAL_ORDER_ID + decInt2hexString(order.length() / 2) +
                order + getCheckResult(EXTERNAL_ORDER_ID + decInt2hexString(order.length() / 2) + order) + ORDER_TAIL).toUpperCase(Locale.ROOT);
        return HexUtil.hexStringToBytes(orderReal);
    }

    /**
     * 配件命令的生成-非透传
     */
    public byte[] generateBleCustomExternalCommand(String mode) {
        // Frames the caller's mode behind the four version bytes with EXTERNAL_ORDER_ID in the
        // same way as generateBleExternalCommand, without a header byte or extra bytes.
        String controlCode = bleCommSmartVersion
                .concat(bleCommBigVersion)
                .concat(appSmartVersion)
                .concat(appBigVersion);
        String order = controlCode.concat(mode);
        String orderReal = (ORDER_HEAD + EXTERNAL_ORDER_ID + decInt2hexString(order.length() / 2) +
                order + getCheckResult(EXTERNAL_ORDER_ID + decInt2hexString(order.length() / 2) + order) + ORDER_TAIL).toUpperCase(Locale.ROOT);
        return HexUtil.hexStringToBytes(orderReal);
    }

    /**
     * 反转MAC地址并去掉分隔符
     */
    public static String reverseMacAddress(String address) {
        // Splits on colons and joins the groups in reverse; the colons added between groups are
        // removed at the end, so "AA:BB:CC:DD:EE:FF" becomes "FFEEDDCCBBAA". A string without
        // colons comes back unchanged, and letter case is kept.
        if (address == null || address.isEmpty()) {
            return "";
        }
        String[] split = address.split(":");
        StringBuilder sb = new StringBuilder();
        for (int i = split.length - 1; i >= 0; i--) {
            sb.append(split[i]);
            if (i != 0) {
                sb.append(":");
            }
        }
        return sb.toString().replace(":", "");
    }

    /**
     * 求16进制指令的校验和
     *
     * @param comandMsg 16进制指令
     */
    private String getCheckResult(String comandMsg) {
        // 所有字节累加，累加结果取 1Byte，即累加结果和 255 按位与运算
        byte[] datas = HexUtil.hexStringToBytes(comandMsg);
        int sum = 0;
        for (byte data : datas) {
            sum += HexUtil.unsignedByteToInt(data);
        }
        // Masking with 0xFF keeps the low byte, so a sum of 6718 gives 62, "3e". toHexString
        // yields lowercase and a single digit below 16, which is padded to two: 10 gives "0a".
        String checkHex = Integer.toHexString(sum & 0b11111111);
        if (checkHex.length() == 1) {
            checkHex = "0".concat(checkHex);
        }
        return checkHex;
    }

    /**
     * 将2进制转为16进制
     */
    public String binaryString2hexString(String val) {
        // Returns null unless the input length is a multiple of eight, so a wrong-length bond or
        // app field yields null, and the callers' concat then throws NullPointerException.
        if (val == null || val.equals("") || val.length() % 8 != 0) {
            return null;
        }
        StringBuffer tmp = new StringBuffer();
        int iTmp = 0;
        // Each group of four digits is weighted 8, 4, 2 and 1 and emitted as one lowercase hex
        // digit: "11111000" gives "f" then "8". A character that is not a digit makes parseInt
        // throw NumberFormatException.
        for (int i = 0; i < val.length(); i += 4) {
            iTmp = 0;
            for (int j = 0; j < 4; j++) {
                iTmp += Integer.parseInt(val.substring(i + j, i + j + 1)) << (4 - j - 1);
            }
            tmp.append(Integer.toHexString(iTmp));
        }
        return tmp.toString();
    }

    /**
     * 十进制转为十六进制字符
     */
    public String decInt2hexString(int value) {
        // Pads to an even number of digits and uppercases: 30 gives "1E", 5 gives "05", and 300
        // gives "012C", which is two bytes. Negative values give eight digits.
        String intToHex = Integer.toHexString(value);
        if (intToHex.length() % 2 == 1) {
            intToHex = "0".concat(intToHex);
        }
        return intToHex.toUpperCase();
    }

    /**
     * 设置APP的版本
     *
     * @param bigVersion   大版本
     * @param smartVersion 智能版本
     */
    public void setAppVersion(String bigVersion, String smartVersion) {
        // Both strings go straight into the version bytes of every later command built by this
        // instance. Strings that are not two hex digits change the payload size; the length byte
        // follows the change.
        this.appBigVersion = bigVersion;
        this.appSmartVersion = smartVersion;
    }

    /**
     * 增加控制字字节  下发的ble数据长度会增加
     *
     * @param byteLength 长度
     */
    public void increaseControlByte(int byteLength) {
        // Values above 10 become 10; negative values are stored as given and treated as 0 when the
        // FF string is built. ORDER_LENGTH is reset to "1E" and raised by the count in lowercase
        // hex: 4 gives "22" and 10 gives "28".
        if (byteLength > 10) {
            byteLength = 10;
        }
        ORDER_LENGTH = "1E";
        increaseByteNum = byteLength;
        ORDER_LENGTH = Integer.toHexString(Integer.parseInt(ORDER_LENGTH, 16) + byteLength);
    }

    /**
     * 增加byte个数的跟随字符串
     *
     * @return 结果
     */
    public String getIncreaseByteHexStr() {
        // Sets a negative count back to 0 on the shared field, then returns two Fs per byte: 3
        // gives "FFFFFF". Every ORDER_ID or settingId frame appends this, so a count set once
        // applies to all of them.
        if (increaseByteNum < 0) {
            increaseByteNum = 0;
        }
        String followStr = "";
        for (int i = 0; i < increaseByteNum; i++) {
            followStr = followStr.concat("FF");
        }
        return followStr;
    }
}
