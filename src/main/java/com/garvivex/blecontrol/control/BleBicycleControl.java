/*
 * Drives a bicycle over BLE. It writes control and navigation frames, subscribes to status
 * notifications and parses them into typed info objects, runs the pairing handshake, reads Device
 * Information strings, and pushes firmware through several OTA schemes. Control, navigation and
 * status calls pick their service and characteristic from the device's protocol version. The
 * handshake sets that version from the RandKey it reads first, so pairing has to finish before
 * those calls reach the right channel. Results return through caller callbacks, and most
 * operations also tell a BleTaskCallBack when they end. The singleton holds the bond and app type
 * codes for every handshake, and the retry counter and last OTA command for every OTA run.
 */
package com.garvivex.blecontrol.control;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garvivex.blecontrol.AppGlobals;
import com.garvivex.blecontrol.BleManager;
import com.garvivex.blecontrol.BondThread;
import com.garvivex.blecontrol.callback.BicycleBleModuleOTANotifyCallBack;
import com.garvivex.blecontrol.callback.BicycleFirmwareNotifyCallBack;
import com.garvivex.blecontrol.callback.BicycleFirmwareOTANotify128CallBack;
import com.garvivex.blecontrol.callback.BicycleFirmwareOTANotify64CallBack;
import com.garvivex.blecontrol.callback.BicycleFirmwareOTANotifyCallBack;
import com.garvivex.blecontrol.callback.BicycleFirmwareUpdate128Callback;
import com.garvivex.blecontrol.callback.BicycleFirmwareUpdate64Callback;
import com.garvivex.blecontrol.callback.BicycleFirmwareUpdateCallback;
import com.garvivex.blecontrol.callback.BleNotifyCallback;
import com.garvivex.blecontrol.callback.BleReadCallback;
import com.garvivex.blecontrol.callback.BleTaskCallBack;
import com.garvivex.blecontrol.callback.BleWriteCallback;
import com.garvivex.blecontrol.callback.CarControlCallback;
import com.garvivex.blecontrol.callback.CarNaviCallback;
import com.garvivex.blecontrol.callback.CarParingCallback;
import com.garvivex.blecontrol.callback.CarReadDeviceInformationCallback;
import com.garvivex.blecontrol.callback.CarStatusNotificationCallback;
import com.garvivex.blecontrol.connect.BleConnectManager;
import com.garvivex.blecontrol.data.BleBicycleBleModuleOtaCommandManager;
import com.garvivex.blecontrol.data.BleBicycleCommandManager;
import com.garvivex.blecontrol.data.BleBicycleFirmwareOtaCommandManager;
import com.garvivex.blecontrol.data.BleDevice;
import com.garvivex.blecontrol.data.BleNaviInfo;
import com.garvivex.blecontrol.data.BleTokenBean;
import com.garvivex.blecontrol.data.Enums;
import com.garvivex.blecontrol.entity.AlipayNfcInfo;
import com.garvivex.blecontrol.entity.ExtendedParamsEntity;
import com.garvivex.blecontrol.entity.ExternalDeviceTtpInfo;
import com.garvivex.blecontrol.entity.FaultInfo;
import com.garvivex.blecontrol.entity.OTAFileInfo;
import com.garvivex.blecontrol.entity.PanelInfo;
import com.garvivex.blecontrol.entity.PartsTtpInfo;
import com.garvivex.blecontrol.entity.PartsType;
import com.garvivex.blecontrol.entity.TtpInfo;
import com.garvivex.blecontrol.enums.ConnectType;
import com.garvivex.blecontrol.exception.BleException;
import com.garvivex.blecontrol.exception.OtherException;
import com.garvivex.blecontrol.network.BleSecretKeyCallback;
import com.garvivex.blecontrol.network.BleTokenCallback;
import com.garvivex.blecontrol.network.NetTokenHelper;
import com.garvivex.blecontrol.utils.BleAesCipher;
import com.garvivex.blecontrol.utils.BleAuthLog;
import com.garvivex.blecontrol.utils.BleLog;
import com.garvivex.blecontrol.utils.FileUtils;
import com.garvivex.blecontrol.utils.HexUtil;
import com.garvivex.blecontrol.utils.SPUtil;
import com.garvivex.blecontrol.utils.SecurePrefs;
import com.garvivex.blecontrol.utils.TtpParseUtils;
import com.garvivex.blecontrol.utils.XorUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class BleBicycleControl {

    /**
     * Limits how many times handleError resends the same OTA command before it reports failure.
     * With 3, one step can fail four times in a row, and only the fourth failure reaches the
     * caller.
     */
    private final int MAX_ERROR_COUNT = 3;
    /**
     * Counts consecutive failures of the current command in the 128-byte OTA flows. sendCommand
     * and both packet senders reset it to 0 whenever a new command goes out, and handleError adds
     * one per resend.
     */
    private int errorNum = 0;
    /**
     * Hex text of the last OTA command written to the ffc2 characteristic. handleError resends it,
     * and the error reports pass it on upper-cased.
     */
    private String sendCommand = null;
    /**
     * errorMsg, errorCode, stepCode and failureReason keep the first error of the current step,
     * captured while errorNum is still 0. The final failure report therefore names the original
     * error rather than the last retry's.
     */
    private String errorMsg = null;
    private String errorCode = null;
    private String stepCode = null;
    private String failureReason = null;

    /**
     * App type code. The default "00" together with bond type "10", or "11" on its own, lets an
     * unpaired TTP device start system bonding after the handshake.
     */
    private String mAppType = "00";
    /**
     * Bond type code. "20", "30" and "40" give TTP pairing action numbers 32, 48 and 64 and app
     * type bytes 0x20 to 0x40. Any other value gives action 16 and, unless it is "10", app type
     * 0x00.
     */
    private String mBoundType = "10";

    /**
     * Holder class. The JVM initialises it, and with it the single instance, on the first call to
     * get(), with no explicit locking.
     */
    private static class BleCarControlWrapper {
        static BleBicycleControl sInstance = new BleBicycleControl();
    }

    public static BleBicycleControl get() {
        return BleCarControlWrapper.sInstance;
    }

    /**
     * Sends one type/action command built for the device's protocol. TTP devices use the ...0bd2
     * service with the ...e821 characteristic, and others use ...0b82 with ...e7da; the other
     * control writers pick the same pair. Both write outcomes end the task, so the BleTaskCallBack
     * hears exactly one end whichever way the write goes.
     */
    public void carControl(BleDevice bleDevice, int type, int action, CarControlCallback carControlCallback, BleTaskCallBack bleTaskCallBack) {
        BleManager.getInstance().write(bleDevice, bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "e7810bd2-73ae-499d-8c15-faa9aef0c3f2" : "e7810b82-73ae-499d-8c15-faa9aef0c3f2", bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "bef8e821-9c21-4c9e-b632-bd58c1009f9f" : "bef8e7da-9c21-4c9e-b632-bd58c1009f9f", BleBicycleCommandManager.getInstance().generateBleCommand(type, action, bleDevice.getBleProtocolVersionName()), false, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                // Success comes from the write callback; no reply from the bike is awaited.
                // onControlSuccess only echoes back the caller's type.
                BleLog.d("写成功");
                if (carControlCallback != null) {
                    carControlCallback.onControlSuccess(bleDevice, type);
                }

                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }

            }

            @Override
            public void onWriteFailure(BleException exception) {
                BleLog.d("写失败:" + exception);
                if (carControlCallback != null) {
                    carControlCallback.onControlFailure(exception);
                }

                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }

            }
        });
    }

    /**
     * Same channel choice and callbacks as carControl. The frame comes from generateControlCommand
     * using the saas string, and the generator is not given the protocol version.
     */
    public void carCommandControl(BleDevice bleDevice, int type, int action, String saas, CarControlCallback carControlCallback, BleTaskCallBack bleTaskCallBack) {
        BleManager.getInstance().write(bleDevice, bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "e7810bd2-73ae-499d-8c15-faa9aef0c3f2" : "e7810b82-73ae-499d-8c15-faa9aef0c3f2", bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "bef8e821-9c21-4c9e-b632-bd58c1009f9f" : "bef8e7da-9c21-4c9e-b632-bd58c1009f9f", BleBicycleCommandManager.getInstance().generateControlCommand(type, action, saas), false, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                BleLog.d("写成功");
                if (carControlCallback != null) {
                    carControlCallback.onControlSuccess(bleDevice, type);
                }

                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }

            }

            @Override
            public void onWriteFailure(BleException exception) {
                BleLog.d("写失败:" + exception);
                if (carControlCallback != null) {
                    carControlCallback.onControlFailure(exception);
                }

                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }

            }
        });
    }

    /**
     * Custom frame from status and values. isEndTfApp goes straight to generateCustomCommand, and
     * type is only echoed to onControlSuccess.
     */
    public void carCustomControl(BleDevice bleDevice, int type, String status, String values, boolean isEndTfApp, CarControlCallback carControlCallback, BleTaskCallBack bleTaskCallBack) {
        BleManager.getInstance().write(bleDevice, bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "e7810bd2-73ae-499d-8c15-faa9aef0c3f2" : "e7810b82-73ae-499d-8c15-faa9aef0c3f2", bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "bef8e821-9c21-4c9e-b632-bd58c1009f9f" : "bef8e7da-9c21-4c9e-b632-bd58c1009f9f", BleBicycleCommandManager.getInstance().generateCustomCommand(status, type, values, isEndTfApp), false, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                BleLog.d("写成功");
                if (carControlCallback != null) {
                    carControlCallback.onControlSuccess(bleDevice, type);
                }

                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }

            }

            @Override
            public void onWriteFailure(BleException exception) {
                BleLog.d("写失败:" + exception);
                if (carControlCallback != null) {
                    carControlCallback.onControlFailure(exception);
                }

                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }

            }
        });
    }

    /**
     * External-device frame built from type, status and values. Channel selection and callback
     * handling match carControl.
     */
    public void carBleExternalControl(BleDevice bleDevice, int type, String status, String values, CarControlCallback carControlCallback, BleTaskCallBack bleTaskCallBack) {
        BleManager.getInstance().write(bleDevice, bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "e7810bd2-73ae-499d-8c15-faa9aef0c3f2" : "e7810b82-73ae-499d-8c15-faa9aef0c3f2", bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "bef8e821-9c21-4c9e-b632-bd58c1009f9f" : "bef8e7da-9c21-4c9e-b632-bd58c1009f9f", BleBicycleCommandManager.getInstance().generateBleExternalCommand(type, status, values), false, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                BleLog.d("写成功");
                if (carControlCallback != null) {
                    carControlCallback.onControlSuccess(bleDevice, type);
                }

                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }

            }

            @Override
            public void onWriteFailure(BleException exception) {
                BleLog.d("写失败:" + exception);
                if (carControlCallback != null) {
                    carControlCallback.onControlFailure(exception);
                }

                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }

            }
        });
    }

    /**
     * Sends a caller-built data string through generateBleCustomExternalCommand. type is not part
     * of the frame and only returns in onControlSuccess.
     */
    public void carBleCustomExternalControl(BleDevice bleDevice, int type, String data, CarControlCallback carControlCallback, BleTaskCallBack bleTaskCallBack) {
        BleManager.getInstance().write(bleDevice, bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "e7810bd2-73ae-499d-8c15-faa9aef0c3f2" : "e7810b82-73ae-499d-8c15-faa9aef0c3f2", bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "bef8e821-9c21-4c9e-b632-bd58c1009f9f" : "bef8e7da-9c21-4c9e-b632-bd58c1009f9f", BleBicycleCommandManager.getInstance().generateBleCustomExternalCommand(data), false, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                BleLog.d("写成功");
                if (carControlCallback != null) {
                    carControlCallback.onControlSuccess(bleDevice, type);
                }

                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }

            }

            @Override
            public void onWriteFailure(BleException exception) {
                BleLog.d("写失败:" + exception);
                if (carControlCallback != null) {
                    carControlCallback.onControlFailure(exception);
                }

                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }

            }
        });
    }

    /**
     * Multi-action variant. actionMap goes to generateMultiBleCommand along with the protocol
     * version, so several actions travel in one write.
     */
    public void carControl(BleDevice bleDevice, int type, HashMap<String, Integer> actionMap, CarControlCallback carControlCallback, BleTaskCallBack bleTaskCallBack) {
        BleManager.getInstance().write(bleDevice, bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "e7810bd2-73ae-499d-8c15-faa9aef0c3f2" : "e7810b82-73ae-499d-8c15-faa9aef0c3f2", bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "bef8e821-9c21-4c9e-b632-bd58c1009f9f" : "bef8e7da-9c21-4c9e-b632-bd58c1009f9f", BleBicycleCommandManager.getInstance().generateMultiBleCommand(type, actionMap, bleDevice.getBleProtocolVersionName()), false, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                BleLog.d("写成功");
                if (carControlCallback != null) {
                    carControlCallback.onControlSuccess(bleDevice, type);
                }

                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }

            }

            @Override
            public void onWriteFailure(BleException exception) {
                BleLog.d("写失败:" + exception);
                if (carControlCallback != null) {
                    carControlCallback.onControlFailure(exception);
                }

                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }

            }
        });
    }

    /**
     * Frames navigation data as 5944, type, length, payload, checksum, 4B4A. For payload "0A0B" on
     * a non-TFT screen the length is "02" and the checksum over "3E020A0B" is 0x3E+0x02+0x0A+0x0B
     * = 0x55, giving "59443E020A0B554B4A". The header and trailer stay outside the checksum.
     * bleWriteCallback is called without a null check, so it must be non-null.
     */
    public void sendNaviInfo(BleDevice bleDevice, BleNaviInfo bleNaviInfo, BleWriteCallback bleWriteCallback) {
        String startNo = "3E";
        // TFT and TFT_IMG screens use type 3D and always write to the fixed uppercase pair below,
        // whatever the device's protocol version. Every other screen uses 3E.
        if (bleNaviInfo.getCarNaviType() == Enums.CarNaviType.TFT || bleNaviInfo.getCarNaviType() == Enums.CarNaviType.TFT_IMG) {
            startNo = "3D";
        }
        String dataStr = bleNaviInfo.parseData();
        String sixByte = startNo;
        // The length field counts payload bytes, two hex digits per byte. The field is one byte
        // wide, so it assumes a payload of at most 255 bytes.
        String sevenByte = String.format("%02X", dataStr.length() / 2);
        String dataString = sixByte.concat(sevenByte).concat(dataStr);
        // The checksum covers only the type, length and payload text, not the 5944 header.
        String checkBit = getCheckResult(dataString);
        String command = "5944".concat(sixByte).concat(sevenByte).concat(dataStr).concat(checkBit).concat("4B4A");
        byte[] data = HexUtil.hexStringToBytes(command);
        if (bleNaviInfo.getCarNaviType() == Enums.CarNaviType.TFT || bleNaviInfo.getCarNaviType() == Enums.CarNaviType.TFT_IMG) {
            BleManager.getInstance().write(bleDevice, "E7810BD2-73AE-499D-8C15-FAA9AEF0C3F2", "BEF8E821-9C21-4C9E-B632-BD58C1009F9F", data, false, new BleWriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    bleWriteCallback.onWriteSuccess(current, total, justWrite);
                }

                @Override
                public void onWriteFailure(BleException exception) {
                    bleWriteCallback.onWriteFailure(exception);
                }
            });
        } else {
            // Non-TFT screens follow the protocol-dependent control pair used by carControl and
            // log both outcomes before passing them on.
            BleManager.getInstance().write(bleDevice, bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "e7810bd2-73ae-499d-8c15-faa9aef0c3f2" : "e7810b82-73ae-499d-8c15-faa9aef0c3f2", bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "bef8e821-9c21-4c9e-b632-bd58c1009f9f" : "bef8e7da-9c21-4c9e-b632-bd58c1009f9f", data, false, new BleWriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    BleLog.d("数码屏/AV屏导航数据写成功");
                    bleWriteCallback.onWriteSuccess(current, total, justWrite);
                }

                @Override
                public void onWriteFailure(BleException exception) {
                    BleLog.d("数码屏/AV屏导航数据写失败");
                    bleWriteCallback.onWriteFailure(exception);
                }
            });
        }
    }

    /**
     * Writes a caller-built hex frame unchanged on the protocol-dependent control channel, with no
     * framing or checksum added. carControlCallback must be non-null because both outcomes call
     * it. No task callback is involved.
     */
    public void sendAVNaviInfo(BleDevice bleDevice, String data, CarNaviCallback carControlCallback) {

        BleManager.getInstance().write(bleDevice, bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "e7810bd2-73ae-499d-8c15-faa9aef0c3f2" : "e7810b82-73ae-499d-8c15-faa9aef0c3f2", bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "bef8e821-9c21-4c9e-b632-bd58c1009f9f" : "bef8e7da-9c21-4c9e-b632-bd58c1009f9f", HexUtil.hexStringToBytes(data), false, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                carControlCallback.onNaviSuccess(bleDevice);
                BleLog.d("数码屏/AV屏导航数据写成功");
            }

            @Override
            public void onWriteFailure(BleException exception) {
                carControlCallback.onNaviFailure(exception);
                BleLog.d("数码屏/AV屏导航数据写失败");

            }
        });
    }

    /**
     * Raw TFT frame sent to the fixed pair through the write overload that takes no boolean flag.
     * Framing is the caller's job, and the callback must be non-null.
     */
    public void sendTFTNaviRawInfo(BleDevice bleDevice, String data, CarNaviCallback carControlCallback) {
        BleManager.getInstance().write(bleDevice, "E7810BD2-73AE-499D-8C15-FAA9AEF0C3F2", "BEF8E821-9C21-4C9E-B632-BD58C1009F9F", HexUtil.hexStringToBytes(data), new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                carControlCallback.onNaviSuccess(bleDevice);
            }

            @Override
            public void onWriteFailure(BleException exception) {
                carControlCallback.onNaviFailure(exception);
            }
        });
    }

    /**
     * Sum-of-bytes checksum used by sendNaviInfo. Adding unsigned values (0-255) stops bytes of
     * 0x80 and above from counting as negative. For example, bytes 3E 02 FF 10 sum to 335 = 0x14F,
     * and the low byte gives "4f".
     */
    public String getCheckResult(String data) {
        int checkResult = 0;
        byte[] bytes = HexUtil.hexStringToBytes(data);
        for (byte aByte : bytes) {
            checkResult += HexUtil.unsignedByteToInt(aByte);
        }
        // 累加和取低 8 位
        String str = Integer.toHexString(checkResult & 0xFF);
        // Integer.toHexString drops leading zeros and writes lowercase, so 0x05 becomes "5" and is
        // padded to "05". The result stays lowercase.
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * Subscribes to status frames on the protocol-dependent characteristic (...e820 for TTP,
     * ...e7db otherwise) and routes each frame to a typed callback. The task ends as soon as the
     * subscription succeeds or fails, while frames keep arriving afterwards. Run this after the
     * handshake has set the protocol version, because the characteristic choice and the parser
     * choice both read it.
     */
    public void enableCarStatusNotification(BleDevice bleDevice, CarStatusNotificationCallback carStatusNotificationCallback, BleTaskCallBack bleTaskCallBack) {
        BleManager.getInstance().notify(bleDevice, bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "e7810bd2-73ae-499d-8c15-faa9aef0c3f2" : "e7810b82-73ae-499d-8c15-faa9aef0c3f2", bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP ? "bef8e820-9c21-4c9e-b632-bd58c1009f9f" : "bef8e7db-9c21-4c9e-b632-bd58c1009f9f", new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                if (carStatusNotificationCallback != null) {
                    carStatusNotificationCallback.onNotifySuccess();
                }
                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                if (carStatusNotificationCallback != null) {
                    carStatusNotificationCallback.onNotifyFailure(exception);
                }
                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                // When BleLog.isPrint is set, every raw frame is also posted to the
                // "spider_command_received" event as JSON holding the uppercase hex and the
                // receive time in milliseconds. This happens before any length check.
                if (BleLog.isPrint) {
                    LiveEventBus.get("spider_command_received", String.class)
                            .post(String.format(Locale.getDefault(),
                                    "{\"command\":\"%s\", \"time\":%d}",
                                    HexUtil.encodeHexStr(data).toUpperCase(Locale.getDefault()),
                                    System.currentTimeMillis()));
                }
                BleLog.d(HexUtil.encodeHexStr(data));
                // Frames shorter than two bytes are dropped. All parsing below sits inside a catch
                // of Throwable, so a frame that fails to parse is printed and skipped and does not
                // escape the callback.
                if (data == null || data.length < 2) {
                    return;
                }
                try {
                    if (bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP) {
                        // TTP frames are dispatched on the byte at index 2. Values below 0x80
                        // compare correctly with the signed byte. 0x29, 0xEA, 0xE9 and the 0xB_
                        // codes go through unsignedByteToInt, because 0xEA would otherwise read as
                        // -22.
                        if (data[2] == 0x2a || data[2] == 0x7a) {
                            TtpInfo ttpInfo = TtpParseUtils.parseTtpInfo(data);
                            BleLog.d(ttpInfo.toString());
                            if (carStatusNotificationCallback != null) {
                                carStatusNotificationCallback.onTtpNotifySuccess(bleDevice, ttpInfo);
                            }
                        } else if (HexUtil.unsignedByteToInt(data[2]) == 0x29) {
                            TtpInfo ttpCommandInfo = TtpParseUtils.parseTtpCommandInfo(data);
                            if (carStatusNotificationCallback != null) {
                                carStatusNotificationCallback.onTtpCommandNotifySuccess(bleDevice, ttpCommandInfo);
                            }
                        } else if (data[2] == 0x2b) {
                            ExternalDeviceTtpInfo externalDeviceTtpInfo = TtpParseUtils.parseExternalDeviceTtpInfo(data);
                            if (BleLog.isPrint) {
                                BleLog.d(externalDeviceTtpInfo.toString());
                            }
                            if (carStatusNotificationCallback != null) {
                                carStatusNotificationCallback.onExternalDeviceTtpNotifySuccess(bleDevice, externalDeviceTtpInfo);
                            }
                        } else if (HexUtil.unsignedByteToInt(data[2]) == 0xea) {
                            // 0xEA frames carry no parsed fields; only the raw bytes and their hex
                            // text are passed on.
                            AlipayNfcInfo alipayNfcInfo = new AlipayNfcInfo();
                            alipayNfcInfo.setRawInfo(data);
                            alipayNfcInfo.setInfo(HexUtil.encodeHexStr(data));
                            if (BleLog.isPrint) {
                                BleLog.d(alipayNfcInfo.toString());
                            }
                            if (carStatusNotificationCallback != null) {
                                carStatusNotificationCallback.onAlipayNFCTtpNotifySuccess(bleDevice, alipayNfcInfo);
                            }
                        } else if (HexUtil.unsignedByteToInt(data[2]) == 0xe9) {
                            // 0xE9 frames are handled like 0xEA, plus a tag id extracted by
                            // TtpParseUtils.
                            AlipayNfcInfo alipayNfcInfo = new AlipayNfcInfo();
                            alipayNfcInfo.setRawInfo(data);
                            alipayNfcInfo.setInfo(HexUtil.encodeHexStr(data));
                            alipayNfcInfo.setTagId(TtpParseUtils.parseAlipayNFCTagID(data));
                            if (BleLog.isPrint) {
                                BleLog.d(alipayNfcInfo.toString());
                            }
                            if (carStatusNotificationCallback != null) {
                                carStatusNotificationCallback.onAlipayNFCTtpNotifySuccess(bleDevice, alipayNfcInfo);
                            }
                        } else if (HexUtil.unsignedByteToInt(data[2]) == 0xb0 || HexUtil.unsignedByteToInt(data[2]) == 0xb1 || HexUtil.unsignedByteToInt(data[2]) == 0xb2 || HexUtil.unsignedByteToInt(data[2]) == 0xb3 || HexUtil.unsignedByteToInt(data[2]) == 0xb4 || HexUtil.unsignedByteToInt(data[2]) == 0xb8) {
                            PartsTtpInfo partsTtpInfo = null;
                            switch (HexUtil.unsignedByteToInt(data[2])) {
                                case 0xb0:
                                    partsTtpInfo = TtpParseUtils.parsePartsTtpInfo(data, PartsType.IOT);
                                    break;
                                case 0xb1:
                                    partsTtpInfo = TtpParseUtils.parsePartsTtpInfo(data, PartsType.BMS);
                                    break;
                                case 0xb2:
                                    partsTtpInfo = TtpParseUtils.parsePartsTtpInfo(data, PartsType.MCU);
                                    break;
                                case 0xb3:
                                    partsTtpInfo = TtpParseUtils.parsePartsTtpInfo(data, PartsType.ALM);
                                    break;
                                case 0xb4:
                                    partsTtpInfo = TtpParseUtils.parsePartsTtpInfo(data, PartsType.ICM);
                                    break;
                                case 0xb8:
                                    partsTtpInfo = TtpParseUtils.parsePartsTtpInfo(data, PartsType.NFC);
                                    break;
                            }

                            if (carStatusNotificationCallback != null) {
                                carStatusNotificationCallback.onPartsTtpNotifySuccess(bleDevice, partsTtpInfo);
                            }

                        }
                    } else if (bleDevice.getBleProtocolVersionName() != BleBicycleControlConstant.PROTOCOL_VERSION_TTP) {
                        String originInfo = HexUtil.formatHexString(data, true);
                        String[] infoArr = originInfo.split(" ");
                        FaultInfo faultInfo = null;
                        PanelInfo panelInfo = null;

                        if (infoArr[0].equals("04")) {
                            // Panel frames need at least 15 bytes, since indexes run up to 14.
                            // Two-byte fields are scaled by 1/100, so a voltage field of 4850
                            // gives 48.5 V, and a -1 from twoByteInvalid stays -1 rather than
                            // becoming -0.01. faultAmount subtracts 5 from byte 14, so a raw 7
                            // means 2 faults.
                            if (infoArr.length > 14 && infoArr[1].equals("01")) { /** 仪表数据*/
                                panelInfo = new PanelInfo();
                                panelInfo.voltage = TtpParseUtils.twoByteInvalid(data, 2, 3) == -1 ? -1 : (float) TtpParseUtils.twoByteInvalid(data, 2, 3) / 100;//V
                                panelInfo.current = TtpParseUtils.twoByteInvalid(data, 4, 5) == -1 ? -1 : (float) TtpParseUtils.twoByteInvalid(data, 4, 5) / 100;//A
                                panelInfo.temperature = TtpParseUtils.twoByteInvalid(data, 6, 7) == -1 ? -1 : (float) TtpParseUtils.twoByteInvalid(data, 6, 7) / 100;//℃
                                panelInfo.speed = TtpParseUtils.twoByteInvalid(data, 8, 9) == -1 ? -1 : (float) TtpParseUtils.twoByteInvalid(data, 8, 9) / 100;//km/h
                                panelInfo.mileage = TtpParseUtils.twoByteInvalid(data, 10, 11);//km
                                panelInfo.soc = TtpParseUtils.oneByteInvalid(data, 12);//%
                                panelInfo.remainingMileage = TtpParseUtils.oneByteInvalid(data, 13);//km
                                panelInfo.faultAmount = TtpParseUtils.oneByteInvalid(data, 14) == -1 ? -1 : TtpParseUtils.oneByteInvalid(data, 14) - 5;//错误数量
                                BleLog.d("解析仪表结果：" + panelInfo.toString());
                            }
                            // Fault frames: bytes 2, 3 and 4 give the protocol version, on/off
                            // status and fence status. Each one defaults to 255 when the frame is
                            // too short to contain it.
                            if (infoArr.length > 1 && infoArr[1].equals("02")) { /** 错误码*/
                                faultInfo = new FaultInfo();
                                faultInfo.info = originInfo.replace(" ", "");
                                faultInfo.protocolVersion = infoArr.length > 2 ? Integer.parseInt(infoArr[2], 16) : 255;
                                faultInfo.onOffStatus = infoArr.length > 3 ? Integer.parseInt(infoArr[3], 16) : 255;
                                faultInfo.fenceStatus = infoArr.length > 4 ? Integer.parseInt(infoArr[4], 16) : 255;
                                List<Integer> integerList = new ArrayList<>();
                                // If byte 2 is not FF, F0 or F1, the codes are taken from index 2
                                // to the end and decoded by parseF0FaultInfo. Otherwise, for
                                // frames longer than 7 bytes, they are taken from index 7 and
                                // decoded by parseFaultCodes with the protocol version. A frame of
                                // 7 bytes or fewer that carries one of those markers leaves the
                                // code fields unset.
                                if (data.length > 3 && !infoArr[2].toUpperCase().equals("FF") && !infoArr[2].toUpperCase().equals("F0") && !infoArr[2].toUpperCase().equals("F1")) {
                                    for (int i = 2; i < data.length; i++) {
                                        integerList.add(TtpParseUtils.oneByteInvalid(data, i));
                                    }
                                    faultInfo.faultCodes = TtpParseUtils.parseF0FaultInfo(integerList);
                                    faultInfo.faultIntegerCodes = integerList;
                                } else if (data.length > 7) {
                                    for (int i = 7; i < data.length; i++) {
                                        integerList.add(TtpParseUtils.oneByteInvalid(data, i));
                                    }
                                    faultInfo.faultCodes = TtpParseUtils.parseFaultCodes(integerList, faultInfo.protocolVersion);
                                    faultInfo.faultIntegerCodes = integerList;
                                }
                                BleLog.d("解析错误码结果：" + faultInfo);
                            }
                        }

                        // The callback fires only if at least one parser produced a result; the
                        // other argument is null. Classic frames of any other shape are dropped
                        // without a callback.
                        if (carStatusNotificationCallback != null && (panelInfo != null || faultInfo != null)) {
                            carStatusNotificationCallback.onClassicNotifySuccess(bleDevice, faultInfo, panelInfo);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts pairing by reading the RandKey from the ...0b92 service's ...e7e0 characteristic.
     * Notifications on ...e7e1 are opened next, so the handshake write only goes out once its
     * answer channel is open. The chain is read, notify, handleHandshakeLogic, then one of three
     * write paths, and every answer comes back through onHandshakeNotifyChanged.
     * handleFlashKeyNotify calls this method again, restarting with a fresh read.
     */
    public void toPair(BleDevice bleDevice, boolean isPaired, boolean isFactory, ExtendedParamsEntity entity, CarParingCallback
            carParingCallback, BleTaskCallBack bleTaskCallBack) {
        BleManager.getInstance().read(bleDevice, "e7810b92-73ae-499d-8c15-faa9aef0c3f2", "bef8e7e0-9c21-4c9e-b632-bd58c1009f9f", new BleReadCallback() {
            @Override
            public void onReadSuccess(byte[] data) {
                BleAuthLog.d("握手读取 RandKey 成功：" + HexUtil.encodeHexStr(data));
                openNotificationChannel(bleDevice, data, isPaired, isFactory, entity, carParingCallback, bleTaskCallBack);
            }

            @Override
            public void onReadFailure(BleException exception) {
                notifyError("握手读取 RandKey 失败", exception, carParingCallback, bleTaskCallBack);
            }
        });
    }

    /**
     * The RandKey bytes are captured here and used to choose the write path. Inside
     * onCharacteristicChanged, the parameter named data shadows them with the notify payload,
     * which is what onHandshakeNotifyChanged receives.
     */
    private void openNotificationChannel(BleDevice bleDevice,
                                         byte[] data,
                                         boolean isPaired,
                                         boolean isFactory,
                                         ExtendedParamsEntity entity,
                                         CarParingCallback carParingCallback,
                                         BleTaskCallBack bleTaskCallBack) {
        BleManager.getInstance().notify(bleDevice, "e7810b92-73ae-499d-8c15-faa9aef0c3f2", "bef8e7e1-9c21-4c9e-b632-bd58c1009f9f", new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                BleAuthLog.d("握手 Notify 通道开启成功");
                handleHandshakeLogic(bleDevice, data, isPaired, isFactory, entity, carParingCallback, bleTaskCallBack);
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                notifyError("握手 Notify 开启失败", exception, carParingCallback, bleTaskCallBack);
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                BleAuthLog.d("握手 Notify 特征值发生变化");
                onHandshakeNotifyChanged(bleDevice, data, isPaired, isFactory, entity, carParingCallback, bleTaskCallBack);
            }
        });
    }

    /**
     * Decodes the capability bits of RandKey byte 13 and stores them on the device for
     * onHandshakeNotifyChanged. Bit 3 marks token auth, bit 6 the key status, and bits 4-5 the
     * auth version, which must be 1 for V2. For example, byte 13 = 0x59 (0101 1001) gives token
     * auth, bit 6 set, version 1 and so V2, plus multi-account from bit 0.
     */
    private void handleHandshakeLogic(BleDevice bleDevice,
                                      byte[] data,
                                      boolean isPaired,
                                      boolean isFactory,
                                      ExtendedParamsEntity entity,
                                      CarParingCallback carParingCallback,
                                      BleTaskCallBack bleTaskCallBack) {
        boolean isTokenAuth = isTokenAuth(data);
        bleDevice.setReadIsTokenAuth(isTokenAuth);

        boolean needKey = isFlashKey(data);
        // requiresFlashKey is stored as the inverse of bit 6. A RandKey with bit 6 clear marks the
        // device as needing a flashed key, and that stored flag later tells
        // onHandshakeNotifyChanged to read the answer as a key-write result.
        bleDevice.setRequiresFlashKey(!needKey);

        boolean isV2 = isAuthVersion2(data);
        bleDevice.setIsAuthVersion2(isV2);

        int version = getBits(data, 13, 4, 2);
        bleDevice.setAuthVersion(version);

        // The stored flag was just set from the same bytes, so this reduces to fresh bit 3, V2,
        // and an entity whose isAuthToken is TRUE. A null entity or a null isAuthToken falls back
        // to the old handshake.
        boolean isTokenLogic = (bleDevice.isReadIsTokenAuth() || isTokenAuth)
                && isV2
                && entity != null
                && Boolean.TRUE.equals(entity.isAuthToken());

        BleAuthLog.d("处理握手逻辑 云端配置鉴权标识=" + (entity != null && Boolean.TRUE.equals(entity.isAuthToken()))
                + " 车端反馈Token鉴权标识=" + isTokenAuth
                + " 车端反馈刷写密钥标识=" + !needKey
                + " 车端反馈鉴权版本号=" + version
                + " 车端反馈是否支持V2鉴权版本=" + isV2
                + " 是否需要刷写密钥与Token鉴权=" + isTokenLogic);

        // With token logic, bit 6 clear leads to key flashing and bit 6 set leads to token
        // authentication. Without token logic the old random-number handshake runs.
        if (isTokenLogic) {
            if (!needKey) {
                BleAuthLog.d("进入刷写密钥流程");
                fetchAndFlashBleKey(bleDevice, data, entity, isFactory, carParingCallback, bleTaskCallBack);
            } else {
                BleAuthLog.d("进入Token鉴权流程");
                processTokenHandshake(bleDevice, data, isFactory, entity, carParingCallback, bleTaskCallBack);
            }
        } else {
            BleAuthLog.d("进入旧握手鉴权流程");
            writeOldProtocolHandshake(bleDevice, data, isPaired, carParingCallback, bleTaskCallBack);
        }

    }

    /**
     * Old handshake: sets the protocol version from the RandKey, builds the 9- or 14-byte pairing
     * code and writes it in plain to ...e7e0. The version must be set before generatePairCode,
     * because the buffer length depends on it. The F1 override below runs after that first code is
     * built, so it only affects the one-key rebuild and later channel choices.
     */
    private void writeOldProtocolHandshake(BleDevice bleDevice, byte[] data, boolean isPaired, CarParingCallback carParingCallback, BleTaskCallBack bleTaskCallBack) {
        determineBleProtocolVersion(bleDevice, data);
        byte[] commandBuf = generatePairCode(bleDevice, data, mBoundType);
        // Both checks read bytes 9, 10 and 13, so they run only for RandKeys of at least 14 bytes.
        // Shorter keys keep the plain pairing code.
        if (data.length > 13) {
            if (isF1SpecialFirmware(data)) {
                BleAuthLog.d("设置为 F1 协议");
                bleDevice.setmBleProtocolVersionName(0xF1);
            }
            if (shouldUseOneKeyPairCommand(data)) {
                commandBuf = generatePairCodeForOneKey(bleDevice, data, mBoundType);
            }
        }
        byte[] finalCommandBuf = commandBuf;
        BleAuthLog.d("构建握手数据（旧）：" + HexUtil.encodeHexStr(finalCommandBuf));
        BleManager.getInstance().write(bleDevice, "e7810b92-73ae-499d-8c15-faa9aef0c3f2", "bef8e7e0-9c21-4c9e-b632-bd58c1009f9f", finalCommandBuf, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                // Write success only ends the task. Pairing success or failure arrives later as
                // the notify answer, which must be "5A9600" on this path.
                BleAuthLog.d("握手：随机数写成功（旧）" + HexUtil.encodeHexStr(finalCommandBuf));
                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }
            }

            @Override
            public void onWriteFailure(BleException exception) {
                notifyError("握手：随机数写失败（旧）", exception, carParingCallback, bleTaskCallBack);
            }
        });

        // Bonding starts as soon as the write call returns, without waiting for its result. It
        // needs a device that is not yet paired, speaks TTP, and has bond "10" with app "00", or
        // app "11". With the defaults ("00", "10"), every unpaired TTP device bonds. BondThread
        // runs on a thread of its own.
        if (!isPaired
                && bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP
                && (((("10".equals(mBoundType) && mAppType.equals("00"))) || (mAppType.equals("11")))
        )) {
            BleAuthLog.d("发起配对流程（旧）");
            new Thread(new BondThread(bleDevice.getDevice())).start();
        }

    }

    /**
     * Key flashing. Business-type connections are rejected with an OtherException carrying 300.
     * Otherwise the stored vehicle token for this user and MAC is deleted, so the next token
     * handshake must fetch a new one, and a secret key is requested from the network. Write
     * success does nothing further; the task ends and the result is judged when the notify answer
     * reaches handleFlashKeyNotify.
     */
    private void fetchAndFlashBleKey(BleDevice bleDevice,
                                     byte[] data ,
                                     ExtendedParamsEntity entity,
                                     boolean isFactory,
                                     CarParingCallback carParingCallback,
                                     BleTaskCallBack bleTaskCallBack) {
        BleAuthLog.d("处理刷写密钥流程 mac=" + bleDevice.getMac()
                + " isFactory=" + isFactory
                + " randKeyLen=" + (data == null ? 0 : data.length));
        // 不适用刷写密钥的App类型
        if (entity.getConnectType() == ConnectType.APP_TYPE_BUSINESS) {
            notifyError("刷写 SecretKey 密钥失败",
                    new OtherException("APP类型不支持", 300, entity.getConnectType().name()),
                    carParingCallback,
                    bleTaskCallBack);
            return;
        }
        SecurePrefs.INSTANCE.deleteVehicleToken(entity.getUserId(), bleDevice.getMac());
        NetTokenHelper.getBleSecretKey(bleDevice.getMac(), isFactory, new BleSecretKeyCallback() {
            @Override
            public void onSuccess(String secretKey) {
                // The version is set before buildHandshakeData so that generatePairCode, called
                // inside it, picks the matching buffer layout.
                setBleProtocolVersionName(bleDevice, data);
                byte[] tokenBytes = buildHandshakeData(bleDevice, secretKey, data, isFactory, mBoundType);
                // The 32-byte block goes through BleAesCipher together with the RandKey bytes. The
                // result is sent with writeRawData instead of write.
                byte[] encodeData = BleAesCipher.encrypt(data, tokenBytes);
                BleAuthLog.d("加密后的数据：" + HexUtil.encodeHexStr(encodeData).toUpperCase());
                BleManager.getInstance().writeRawData(bleDevice, "e7810b92-73ae-499d-8c15-faa9aef0c3f2", "bef8e7e0-9c21-4c9e-b632-bd58c1009f9f", encodeData, new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        BleAuthLog.d("写入密钥成功：" + HexUtil.encodeHexStr(encodeData));
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        notifyError("写入密钥失败", exception, carParingCallback, bleTaskCallBack);

                    }
                });
            }

            @Override
            public void onError(Object error) {
                notifyError("刷写 SecretKey 密钥失败",
                        new OtherException("secretKey empty"),
                        carParingCallback,
                        bleTaskCallBack);
            }
        });
    }

    /**
     * Token handshake. It uses the token stored for this user and MAC, or fetches one when that is
     * null or empty, passing false where handleTokenHandshakeResult's refresh requests pass true.
     * The token is the bean's dkInfo; a missing bean or an empty dkInfo fails with "token empty".
     */
    private void processTokenHandshake(BleDevice bleDevice, byte[] data, boolean isFactory, ExtendedParamsEntity entity, CarParingCallback carParingCallback, BleTaskCallBack bleTaskCallBack) {
        BleAuthLog.d("处理Token鉴权流程 mac=" + bleDevice.getMac()
                + " isFactory=" + isFactory
                + " randKeyLen=" + (data == null ? 0 : data.length));
        String vehicleToken = SecurePrefs.INSTANCE.getVehicleToken(entity.getUserId(), bleDevice.getMac());
        if (TextUtils.isEmpty(vehicleToken)) {
            BleAuthLog.d("Token 为空，通过TSP获取 Token 信息");
            NetTokenHelper.getVehicleBleToken(bleDevice.getMac(), false, entity, new BleTokenCallback() {
                @Override
                public void onSuccess(BleTokenBean bleTokenBean) {
                    String token = bleTokenBean != null ? bleTokenBean.getDkInfo() : null;
                    if (TextUtils.isEmpty(token)) {
                        notifyError("TSP获取车辆 Token 为空",
                                new OtherException("token empty"),
                                carParingCallback,
                                bleTaskCallBack);
                        return;
                    }
                    BleAuthLog.d("进行Token鉴权流程");
                    performHandshakeWrite(bleDevice, token, data, isFactory, carParingCallback, bleTaskCallBack);
                }

                @Override
                public void onError(int netCode, String msg) {
                    notifyError("TSP获取车辆 Token 失败",
                            new OtherException("token fetch failed", netCode, msg),
                            carParingCallback,
                            bleTaskCallBack);
                }
            });
        } else {
            BleAuthLog.d("进行Token鉴权流程");
            performHandshakeWrite(bleDevice, vehicleToken, data, isFactory, carParingCallback, bleTaskCallBack);
        }
    }

    /**
     * Sets the version, builds the 32-byte block with the token in the key slot, encrypts it with
     * the RandKey and writes it raw to ...e7e0. Write success ends the task, and the real result
     * arrives later as a notify.
     */
    private void performHandshakeWrite(BleDevice bleDevice, String token, byte[] data, boolean isFactory, CarParingCallback carParingCallback, BleTaskCallBack bleTaskCallBack) {
        setBleProtocolVersionName(bleDevice, data);
        byte[] tokenBytes = buildHandshakeData(bleDevice, token, data, isFactory, mBoundType);
        byte[] encodeData = BleAesCipher.encrypt(data, tokenBytes);
        BleAuthLog.d("加密后的数据：" + HexUtil.encodeHexStr(encodeData).toUpperCase());
        BleManager.getInstance().writeRawData(bleDevice, "e7810b92-73ae-499d-8c15-faa9aef0c3f2", "bef8e7e0-9c21-4c9e-b632-bd58c1009f9f", encodeData, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                BleAuthLog.d("Token鉴权写数据成功：" + HexUtil.encodeHexStr(encodeData));
                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }
            }

            @Override
            public void onWriteFailure(BleException exception) {
                notifyError("Token鉴权写数据失败", exception, carParingCallback, bleTaskCallBack);
            }
        });
    }

    /**
     * Handles every answer on ...e7e1, ending the task first on every notify before any check. The
     * mode is read back from flags handleHandshakeLogic stored from the same RandKey, so the
     * answer is decoded the same way the request was built. Token answers must be at least 16
     * bytes with a matching XOR in byte 15. Old-path answers must equal "5A9600"
     * (case-insensitive), and anything else fails.
     */
    private void onHandshakeNotifyChanged(BleDevice bleDevice, byte[] value, boolean isPaired, boolean isFactory, ExtendedParamsEntity entity, CarParingCallback carParingCallback, BleTaskCallBack bleTaskCallBack) {
        if (bleTaskCallBack != null) {
            bleTaskCallBack.consumeTaskEnd();
        }

        if (value == null) {
            notifyPairingError(carParingCallback, "paring data is NULL");
            BleAuthLog.e("车端反馈鉴权结果为空，流程结束！");
            return;
        }

        String carrst = HexUtil.encodeHexStr(value);
        BleAuthLog.d("车端反馈鉴权结果：" + carrst);
        boolean isTokenLogic = bleDevice.isReadIsTokenAuth() && bleDevice.isAuthVersion2() && entity != null && Boolean.TRUE.equals(entity.isAuthToken());
        boolean isFlashKey = bleDevice.requiresFlashKey();
        BleAuthLog.d("鉴权模式：" + isTokenLogic + " 刷写模式：" + isFlashKey);

        if (isTokenLogic) {
            // The length check comes first, because validateXor indexes byte 15.
            if (!validateNotifyData(value, carParingCallback)) {
                BleAuthLog.e("鉴权数据长度错误");
                return;
            }
            if (!validateXor(value, carParingCallback)) {
                BleAuthLog.e("鉴权异或校验错误");
                return;
            }
            // A stored flash-key flag means the request was the key write, so byte 4 is read as
            // the key-write result. Otherwise it is read as the token auth result.
            if (isFlashKey) {
                handleFlashKeyNotify(bleDevice, value, carrst, isPaired, isFactory, entity, carParingCallback, bleTaskCallBack);
            } else {
                handleTokenHandshakeResult(bleDevice, value, carrst, isPaired, entity, carParingCallback);
            }
        } else {
            if ("5A9600".equalsIgnoreCase(carrst)) {
                BleAuthLog.d("Token鉴权成功（旧），流程结束！");
                if (carParingCallback != null) {
                    carParingCallback.onParingSuccess(bleDevice);
                }
            } else {
                BleAuthLog.d("Token鉴权失败，流程结束！");
                notifyPairingError(carParingCallback, "paring code is not correct");
            }
        }
    }

    /**
     * A byte 4 of 0xFE means the key was stored. Pairing then restarts from the RandKey read, so
     * the flags are decided again. Any other value fails with the code and the hex answer. No task
     * callback is passed, since onHandshakeNotifyChanged has already ended the task.
     */
    private void handleFlashKeyNotify(BleDevice bleDevice, byte[] value, String carrst, boolean isPaired, boolean isFactory, ExtendedParamsEntity entity, CarParingCallback carParingCallback, BleTaskCallBack bleTaskCallBack) {
        int result = TtpParseUtils.oneByteInvalid(value, 4);
        BleAuthLog.d("握手 Notify 刷写KEY回包：" + carrst + " result=" + result);
        if (result == 0xFE) {
            BleAuthLog.d("KEY写入成功，继续Token流程");
            toPair(bleDevice, isPaired, isFactory, entity, carParingCallback, bleTaskCallBack);
        } else {
            BleAuthLog.e("KEY写入失败，流程结束！");
            notifyError("刷写KEY失败", new OtherException("failed to write KEY", result, carrst), carParingCallback, null);
        }
    }

    /**
     * Byte 4 is the result and byte 2 the remaining token uses. Result 0 is success: with 30 or
     * fewer uses left, a token refresh is requested with a null callback, then onParingSuccess
     * runs, followed by bonding under the same conditions as the old path. For example, result 0
     * with 25 uses left triggers the refresh, and with 31 it does not.
     */
    private void handleTokenHandshakeResult(BleDevice bleDevice, byte[] value, String carrst, boolean isPaired, ExtendedParamsEntity entity, CarParingCallback carParingCallback) {
        int result = TtpParseUtils.oneByteInvalid(value, 4);
        int remain = TtpParseUtils.oneByteInvalid(value, 2);
        BleAuthLog.d("握手 Notify 鉴权回包：" + carrst + " result=" + result + " remain=" + remain);

        if (result == 0x0) {
            if (remain <= 30) {
                BleAuthLog.d("剩余Token次数不足30，刷新Token");
                NetTokenHelper.getVehicleBleToken(bleDevice.getMac(), true, entity, null);
            }
            BleAuthLog.d("Token鉴权成功，流程结束！");
            if (carParingCallback != null) {
                carParingCallback.onParingSuccess(bleDevice);
            }
            if (!isPaired
                    && bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP
                    && (((("10".equals(mBoundType) && mAppType.equals("00"))) || (mAppType.equals("11")))
            )) {
                BleAuthLog.d("发起蓝牙配对流程");
                new Thread(new BondThread(bleDevice.getDevice())).start();
            }
            return;
        }

        // The loop matches exactly the values 1 to 11, so it acts as a range test, and the first
        // match returns. Results 5 and 10 also request a refresh, and 11 a plain fetch. Each
        // failure text is parseFailureReason's message followed by the hex answer.
        int[] reasons = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
        for (int r : reasons) {
            if (result == r) {
                if (result == 5 || result == 10) {
                    BleAuthLog.e("鉴权失败，刷新Token！ result=" + result);
                    NetTokenHelper.getVehicleBleToken(bleDevice.getMac(), true, entity, null);
                } else if (result == 11) {
                    BleAuthLog.e("鉴权失败，重新获取Token！ result=" + result);
                    NetTokenHelper.getVehicleBleToken(bleDevice.getMac(), false, entity, null);
                }
                String reason = parseFailureReason(result) + carrst;
                BleAuthLog.e("鉴权失败，流程结束，" + reason);
                if (carParingCallback != null) {
                    carParingCallback.onParingFailure(new OtherException(reason, result, carrst));
                }
                return;
            }
        }

        // Results outside 0 to 11 fail as "paring code is not correct", carrying the code and the
        // hex answer.
        notifyError("鉴权失败", new OtherException("paring code is not correct", result, carrst), carParingCallback, null);
    }


    /**
     * Old-path version rule: a RandKey longer than 10 bytes whose bytes 9 and 10 are both below
     * 0xFF is TTP. Everything else, short keys included, is set to 0xF1. For example, 41 05 at
     * bytes 9 and 10 gives TTP here, and isF1SpecialFirmware may switch it to F1 afterwards.
     */
    private void determineBleProtocolVersion(BleDevice bleDevice, byte[] data) {
        if (data.length > 10) {
            int b9 = data[9] & 0xFF;
            int b10 = data[10] & 0xFF;
            if (b9 < 0xFF && b10 < 0xFF) {
                BleAuthLog.d("设置为 TTP 协议");
                bleDevice.setmBleProtocolVersionName(BleBicycleControlConstant.PROTOCOL_VERSION_TTP);
                return;
            }
        }
        BleAuthLog.d("设置为 F1 协议");
        bleDevice.setmBleProtocolVersionName(0xF1);
    }

    /**
     * Reads bytes 9 and 10 without a length check; its only caller has already required more than
     * 13 bytes. It is true only for 0x41 followed by 0x05, the same pair generatePairCode writes
     * at those positions.
     */
    private boolean isF1SpecialFirmware(byte[] data) {
        int b9 = data[9] & 0xFF;
        int b10 = data[10] & 0xFF;
        return b9 == 0x41 && b10 == 0x05;
    }

    /**
     * Byte 13 is within bounds thanks to the caller's length check. Multi-account is bit 0, and
     * the one-key code is used only if the SPUtil account list is non-empty and a user number of 0
     * or more is stored.
     */
    private boolean shouldUseOneKeyPairCommand(byte[] data) {
        boolean multiAccount = (data[13] & 0xFF & 0x01) == 1;
        int userNo = SPUtil.INSTANCE.getUserNo();
        int[] accountList = SPUtil.INSTANCE.getAccountList();
        return multiAccount && accountList.length > 0 && userNo > -1;
    }

    /**
     * 16 bytes is the minimum because validateXor reads index 15 and handleTokenHandshakeResult
     * reads indexes 2 and 4.
     */
    private boolean validateNotifyData(byte[] value, CarParingCallback callback) {
        if (value == null || value.length < 16) {
            notifyPairingError(callback, "paring code is not correct");
            return false;
        }
        return true;
    }

    /**
     * Byte 15 must equal the XOR of bytes 0-14, compared as hex text with the received byte
     * upper-cased. For example, bytes whose XOR is 0x3C need byte 15 to be 0x3C.
     */
    private boolean validateXor(byte[] value, CarParingCallback callback) {
        String xor = XorUtils.INSTANCE.xorChecksumFirst15Bytes(value);
        String rxor = TtpParseUtils.oneByteInvalidStr(value, 15).toUpperCase();
        if (!xor.equals(rxor)) {
            notifyPairingError(callback, "paring code is not correct");
            return false;
        }
        return true;
    }

    /**
     * Shared failure path: logs, ends the task if a task callback is given, and reports the
     * exception. Callers pass a null task callback when the task has already ended.
     */
    private void notifyError(String msg, BleException ex, CarParingCallback callback, BleTaskCallBack taskCallback) {
        BleAuthLog.d(msg + "：" + ex);
        if (taskCallback != null) {
            taskCallback.consumeTaskEnd();
        }
        if (callback != null) {
            callback.onParingFailure(ex);
        }
    }

    /**
     * Reports a failure without touching the task callback. It is used from
     * onHandshakeNotifyChanged, where the task has already ended.
     */
    private void notifyPairingError(CarParingCallback callback, String msg) {
        if (callback != null) {
            callback.onParingFailure(new OtherException(msg));
        }
    }

    /**
     * Builds the 32-byte handshake block: key or token hex, then 5944, FFFFFFFF, the network byte,
     * the app type byte, bytes 6-8 of the pairing code, two account bytes and FFFF. With a
     * 32-digit token the string is 31 bytes, so copyOf appends a zero byte that then becomes the
     * XOR of the first 31. A shorter token leaves zero padding, and a longer one is cut at 32
     * bytes.
     */
    public byte[] buildHandshakeData(BleDevice bleDevice, String secretKey, byte[] randKeyBuf, boolean isFactory, String boundType) {
        String p2 = "FF";
        // Network byte: FE when an active WiFi, cellular or Ethernet network is found, FF
        // otherwise. p2 starts as the FF filler for missing fields and is reused later for the
        // final hex string.
        boolean network = isNetworkAvailable();
        String p3;
        if (network) {
            p3 = "FE";
        } else {
            p3 = p2;
        }
        String p4 = getAppTypeHex(isFactory, boundType);
        byte[] commandBuf = generatePairCode(bleDevice, randKeyBuf, boundType);
        String p7;
        String p8;
        // With multi-account data the pairing code is rebuilt in the one-key layout, but only
        // bytes 6-8 are taken from it, and both layouts compute those bytes the same way. Without
        // multi-account data both account bytes are FF.
        if (isValidMultiAccountData(randKeyBuf)) {
            int userNo = SPUtil.INSTANCE.getUserNo();
            int[] accountList = SPUtil.INSTANCE.getAccountList();
            p7 = getAccountStatusHex1(accountList);
            p8 = getAccountStatusHex2(userNo, accountList);
            commandBuf = generatePairCodeForOneKey(bleDevice, randKeyBuf, boundType);
        } else {
            p7 = p2;
            p8 = p7;
        }
        p2 = buildRawHexString(secretKey, commandBuf, p3, p4, p7, p8);
        byte[] tokenBytes = HexUtil.hexStringToBytes(p2);
        tokenBytes = Arrays.copyOf(tokenBytes, 32);
        byte xor = calculateXorChecksum(tokenBytes, tokenBytes.length - 1);
        tokenBytes[31] = xor;
        return tokenBytes;
    }

    /**
     * Masks the bond type code with FF for factory use and F1 otherwise. The codes 0x10 to 0x40
     * and 0x00 all have a zero low nibble, so both masks return them unchanged; for example, "20"
     * gives "20" either way.
     */
    private String getAppTypeHex(boolean isFactory, String boundType) {
        int p4 = isFactory ? 0xFF : 0xF1;
        int type = getAppTypeByBondStatus(boundType);
        return String.format("%02X", (p4 & 0xFF) & (type & 0xFF));
    }

    /**
     * Same test as shouldUseOneKeyPairCommand, with its own null and length guard, for use on the
     * token paths.
     */
    private boolean isValidMultiAccountData(byte[] randKeyBuf) {
        return randKeyBuf != null
                && randKeyBuf.length >= 14
                && isMultiAccount(randKeyBuf)
                && SPUtil.INSTANCE.getAccountList().length > 0
                && SPUtil.INSTANCE.getUserNo() > -1;
    }

    /**
     * Bit 3 of byte 13. For example, 0x08 and 0x59 give true and 0x51 gives false. Keys shorter
     * than 14 bytes never count as token auth.
     */
    private boolean isTokenAuth(byte[] randKeyBuf) {
        return randKeyBuf != null && randKeyBuf.length >= 14 && (randKeyBuf[13] & 0x08) == 0x08;
    }

    /**
     * Bit 6 of byte 13. Shifting the signed byte does no harm because only bit 0 of the result is
     * kept; for example, 0xC0 (-64) >> 6 = -1, and & 1 gives 1.
     */
    private boolean isFlashKey(byte[] randKeyBuf) {
        return randKeyBuf != null && randKeyBuf.length >= 14 && ((randKeyBuf[13] >> 6) & 0x01) == 1;
    }

    /**
     * Bits 4-5 of byte 13 must read 01. For example, 0x10 and 0x90 pass, while 0x20 and 0x30 fail.
     */
    private boolean isAuthVersion2(byte[] randKeyBuf){
        return randKeyBuf != null && randKeyBuf.length >= 14 && ((randKeyBuf[13] >> 4) & 0x03) == 1;
    }

    /**
     * 取一个字节的指定位段，返回段值。
     *
     * @param value     字节数组
     * @param index     字节下标
     * @param startBit  起始位，0 = LSB
     * @param bitLength 位长度
     * @return 位段值（0 ~ 2^length-1），非法返回 -1
     */
    static int getBits(byte[] value, int index, int startBit, int bitLength) {
        if (value == null || index < 0 || index >= value.length || startBit < 0 || bitLength <= 0 || startBit + bitLength > 8) {
            return -1;
        }
        // 转成无符号整数 0~255
        int temp = value[index] & 0xFF;
        // 右移 + mask 掩码
        int mask = (1 << bitLength) - 1;
        // For example, value[13] = 0x59 with startBit 4 and bitLength 2: 0x59 >> 4 = 5, the mask
        // is 3, and the result is 1.
        return (temp >> startBit) & mask;
    }

    /**
     * Bit 0 of byte 13 marks multi-account support.
     */
    private boolean isMultiAccount(byte[] randKeyBuf) {
        return randKeyBuf !=null && randKeyBuf.length >=14 && (((randKeyBuf[13]) & 0x01) == 1);
    }

    /**
     * First account byte: bits 7-2 set, bit 1 from account 0 and bit 0 from account 1, each using
     * only its low bit. For example, accounts starting [1,0] give 0xFC | 0x02 = 0xFE. Lists
     * shorter than 6 give FF.
     */
    private String getAccountStatusHex1(int[] accountList) {
        if (accountList != null && accountList.length >= 6) {
            return String.format("%02X", 0xFC | (accountList[1] & 0x01) | ((accountList[0] & 0x01) << 1));
        }
        return "FF";
    }

    /**
     * Second account byte: the low nibble is the user number, and bits 4, 5, 6 and 7 come from
     * accounts 5, 4, 3 and 2. For example, user 2 with accounts [1,0,1,0,1,1] gives 0x02 | 0x10 |
     * 0x20 | 0x80 = 0xB2.
     */
    private String getAccountStatusHex2(int userNo, int[] accountList) {
        if (accountList != null && accountList.length >= 4) {
            return String.format("%02X",
                    (userNo & 0x0F)
                            | ((accountList[5] & 0x01) << 0x4)
                            | ((accountList[4] & 0x01) << 0x5)
                            | ((accountList[3] & 0x01) << 0x6)
                            | ((accountList[2] & 0x01) << 0x7));
        }
        return "FF";
    }

    /**
     * All text inputs must already be hex. commandBuf supplies three bytes from offset 6, and a
     * buffer too short to reach offset 6 contributes only "FF".
     */
    private String buildRawHexString(String token, byte[] commandBuf,
                                     String networkHex, String appTypeHex,
                                     String status1, String status2) {
        // networkHex is the network byte and appTypeHex is the app-type byte. status1 and status2
        // are the account bytes.
        return token + "5944" +
                "FFFFFFFF" + networkHex + appTypeHex +
                toHex(commandBuf, 6, 3) +
                status1 + status2 + "FFFF";
    }

    /**
     * 将 byte[] 片段转为 Hex 字符串
     */
    private String toHex(byte[] buf, int offset, int len) {
        // Returns the single byte "FF" for a null buffer, a bad offset or length, or an offset
        // past the end. A range that runs past the end is cut short.
        if (buf == null || offset < 0 || len <= 0 || offset >= buf.length) {
            return "FF";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = offset; i < offset + len && i < buf.length; i++) {
            // %02X on a Byte prints it unsigned, so 0xAB gives "AB" rather than a negative value.
            sb.append(String.format("%02X", buf[i]));
        }
        return sb.toString();
    }

    /**
     * From API 23 on, reports whether the active network has WiFi, cellular or Ethernet transport;
     * on older versions, whether the active network is connected. A missing application or service
     * gives false, but any thrown exception gives true.
     */
    public boolean isNetworkAvailable() {
        try {
            Application application = AppGlobals.INSTANCE.get();
            if (application == null) return false;
            ConnectivityManager cm = (ConnectivityManager)
                    application.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = cm.getActiveNetwork();
                if (network == null) return false;
                NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                return nc != null && (
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                );
            } else {
                NetworkInfo info = cm.getActiveNetworkInfo();
                return info != null && info.isConnected();
            }
        } catch (Throwable e) {
            return true;
        }
    }

    /*
     * 取前 length 字节的异或校验和。
     * @param data   原数据
     * @param length 参与校验的字节数
     * @return 校验和
     */
    public static byte calculateXorChecksum(byte[] data, int length) {
        byte checksum = 0;
        for (int i = 0; i < length; i++) {
            // For example, bytes 01 02 03 give 01 ^ 02 ^ 03 = 00.
            checksum ^= data[i];
        }
        return checksum;
    }

    /**
     * 根据连接返回的特征值判断是classic还是ttp
     */
    private void setBleProtocolVersionName(BleDevice bleDevice, byte[] result) {
        // Token-path version rule. Fewer than 11 bytes gives F1. At least 14 bytes with 0x41, 0x05
        // at bytes 9 and 10 also gives F1. If either byte is 0xFF the version is left as it was,
        // and otherwise it becomes TTP. Unlike determineBleProtocolVersion, this rule can keep an
        // earlier setting.
        if (result == null || result.length < 11) {
            bleDevice.setmBleProtocolVersionName(BleBicycleControlConstant.PROTOCOL_VERSION_F1);
            return;
        }
        int b9 = result[9] & 0xff;
        int b10 = result[10] & 0xff;
        if (result.length >= 14 && b9 == 65 && b10 == 5) {
            bleDevice.setmBleProtocolVersionName(BleBicycleControlConstant.PROTOCOL_VERSION_F1);
            return;
        }
        if (b9 >= 255 || b10 >= 255) {
            return;
        }
        bleDevice.setmBleProtocolVersionName(BleBicycleControlConstant.PROTOCOL_VERSION_TTP);
    }

    /**
     * APP类型
     */
    private int getAppTypeByBondStatus(String model) {
        // A null model throws NullPointerException from the string switch. Unknown codes give
        // 0x00.
        switch (model) {
            case "10":
                return 0x10;
            case "20":
                return 0x20;
            case "30":
                return 0x30;
            case "40":
                return 0x40;
            default:
                return 0x00;
        }
    }

    /**
     * Reads the standard Device Information Service (0x180A) Manufacturer Name String (0x2A29).
     * Zero bytes are skipped and each other byte is cast to a char, so 41 42 00 gives "AB". Bytes
     * above 0x7F are negative and become chars from 0xFF80 up. An exception thrown while starting
     * the read is also reported through onReadFailure.
     */
    public void toReadManufacturerNameString(BleDevice bleDevice, CarReadDeviceInformationCallback carReadDeviceInformationCallback, BleTaskCallBack bleTaskCallBack) {
        try {
            BleManager.getInstance().read(bleDevice, "0000180a-0000-1000-8000-00805f9b34fb", "00002a29-0000-1000-8000-00805f9b34fb", new BleReadCallback() {
                @Override
                public void onReadSuccess(byte[] data) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (byte b : data) {

                        String framStrType;
                        framStrType = HexUtil.encodeHexStr(new byte[]{b});
                        // Each byte is hex-encoded only to test it for 00.
                        if ("00".equals(framStrType)) {
                            continue;
                        }
                        char c = (char) b;
                        stringBuilder.append(c);
                    }
                    if (bleTaskCallBack != null) {
                        bleTaskCallBack.consumeTaskEnd();
                    }
                    if (carReadDeviceInformationCallback != null) {
                        carReadDeviceInformationCallback.onReadSuccess(stringBuilder.toString());
                    }
                }

                @Override
                public void onReadFailure(BleException exception) {
                    if (bleTaskCallBack != null) {
                        bleTaskCallBack.consumeTaskEnd();
                    }
                    if (carReadDeviceInformationCallback != null) {
                        carReadDeviceInformationCallback.onReadFailure(exception);
                    }
                }
            });
        } catch (Exception e) {
            if (bleTaskCallBack != null) {
                bleTaskCallBack.consumeTaskEnd();
            }
            if (carReadDeviceInformationCallback != null) {
                carReadDeviceInformationCallback.onReadFailure(new OtherException("read manufacturer name string error"));
            }
        }
    }

    /**
     * Same decoding as toReadManufacturerNameString, applied to the Firmware Revision String
     * (0x2A26).
     */
    public void toReadFirmwareRevisionString(BleDevice bleDevice, CarReadDeviceInformationCallback carReadDeviceInformationCallback, BleTaskCallBack bleTaskCallBack) {
        try {
            BleManager.getInstance().read(bleDevice, "0000180a-0000-1000-8000-00805f9b34fb", "00002a26-0000-1000-8000-00805f9b34fb", new BleReadCallback() {
                @Override
                public void onReadSuccess(byte[] data) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (byte b : data) {
                        String framStrType = HexUtil.encodeHexStr(new byte[]{b});
                        if ("00".equals(framStrType)) {
                            continue;
                        }
                        char c = (char) b;
                        stringBuilder.append(c);
                    }
                    if (bleTaskCallBack != null) {
                        bleTaskCallBack.consumeTaskEnd();
                    }
                    if (carReadDeviceInformationCallback != null) {
                        carReadDeviceInformationCallback.onReadSuccess(stringBuilder.toString());
                    }
                }

                @Override
                public void onReadFailure(BleException exception) {
                    if (bleTaskCallBack != null) {
                        bleTaskCallBack.consumeTaskEnd();
                    }
                    if (carReadDeviceInformationCallback != null) {
                        carReadDeviceInformationCallback.onReadFailure(exception);
                    }
                }
            });
        } catch (Exception e) {
            if (bleTaskCallBack != null) {
                bleTaskCallBack.consumeTaskEnd();
            }
            if (carReadDeviceInformationCallback != null) {
                carReadDeviceInformationCallback.onReadFailure(new OtherException("read firmware revision error"));
            }
        }
    }

    /**
     * Same decoding applied to the Hardware Revision String (0x2A27).
     */
    public void toReadHardwareRevisionString(BleDevice bleDevice, CarReadDeviceInformationCallback carReadDeviceInformationCallback, BleTaskCallBack bleTaskCallBack) {
        try {
            BleManager.getInstance().read(bleDevice, "0000180a-0000-1000-8000-00805f9b34fb", "00002a27-0000-1000-8000-00805f9b34fb", new BleReadCallback() {
                @Override
                public void onReadSuccess(byte[] data) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (byte b : data) {
                        String framStrType = HexUtil.encodeHexStr(new byte[]{b});
                        if ("00".equals(framStrType)) {
                            continue;
                        }
                        char c = (char) b;
                        stringBuilder.append(c);
                    }
                    if (bleTaskCallBack != null) {
                        bleTaskCallBack.consumeTaskEnd();
                    }
                    if (carReadDeviceInformationCallback != null) {
                        carReadDeviceInformationCallback.onReadSuccess(stringBuilder.toString());
                    }
                }

                @Override
                public void onReadFailure(BleException exception) {
                    if (bleTaskCallBack != null) {
                        bleTaskCallBack.consumeTaskEnd();
                    }
                    if (carReadDeviceInformationCallback != null) {
                        carReadDeviceInformationCallback.onReadFailure(exception);
                    }
                }
            });
        } catch (Exception e) {
            if (bleTaskCallBack != null) {
                bleTaskCallBack.consumeTaskEnd();
            }
            if (carReadDeviceInformationCallback != null) {
                carReadDeviceInformationCallback.onReadFailure(new OtherException("read firmware revision error"));
            }
        }
    }

    /**
     * Stops whichever status characteristic enableCarStatusNotification chose, judged from the
     * current protocol version. It must therefore run before that version changes.
     */
    public void disableCarStatusNotification(BleDevice bleDevice) {
        if (bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP) {
            BleManager.getInstance().stopNotify(bleDevice, "e7810bd2-73ae-499d-8c15-faa9aef0c3f2", "bef8e820-9c21-4c9e-b632-bd58c1009f9f");
        } else {
            BleManager.getInstance().stopNotify(bleDevice, "e7810b82-73ae-499d-8c15-faa9aef0c3f2", "bef8e7db-9c21-4c9e-b632-bd58c1009f9f");
        }
    }

    /**
     * BLE module OTA. Notifications open on ffc2, then the notify callback drives the rest: a
     * start command on ffc1, data packets on ffc2 from a worker thread, then finish or error. Both
     * finish and error end the task and stop notifications. The file is wrapped with type "00",
     * where the firmware flows use "01".
     */
    public void bicycleBleModuleUpdateOTA(BleDevice bleDevice, File file, BicycleFirmwareUpdateCallback bicycleFirmwareUpdateCallback, BleTaskCallBack bleTaskCallBack) {
        if (bicycleFirmwareUpdateCallback != null) {
            bicycleFirmwareUpdateCallback.onStart();
        }
        OTAFileInfo otaFileInfo = new OTAFileInfo().buildFile(file, "00");
        BleManager.getInstance().notify(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc2-0451-4000-b000-000000000000", new BicycleBleModuleOTANotifyCallBack() {
            @Override
            public void onNotifyChannelSuccess() {
                BleBicycleBleModuleOtaCommandManager.Companion.get().getReadModuleVersionCommand();
                try {
                    // The 100 ms pause and the index reset both come before the start command,
                    // which goes to ffc1 rather than ffc2.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                otaFileInfo.setNowBagIndex(0);
                String startCommand = BleBicycleBleModuleOtaCommandManager.Companion.get().getDataTransferStartCommand(otaFileInfo);
                writeBicycleUpdateC1(bleDevice, startCommand);
            }

            @Override
            public void onPackageSendStart() {
                new Thread(() -> {
                    // The packet count is the file length over 16, rounded up; 100 bytes gives 7.
                    // A missing file gives 0, so the loop ends at once and setFinish(true)
                    // follows.
                    otaFileInfo.setTotalBagIndex(otaFileInfo.getFileData() == null ? 0 : (int) Math.ceil(otaFileInfo.getFileData().length * 1.0f / 16));
                    for (int i = 0; i < otaFileInfo.getTotalBagIndex(); i++) {
                        // The connection is checked before every packet, and a drop stops the loop
                        // through onError, which ends the task. Progress is reported before each
                        // write. The 30 ms sleep spaces the writes, because writeBicycleUpdateC2
                        // does not wait for a result.
                        if (!BleConnectManager.Companion.get().isConnect()) {
                            onError("ble disconnect");
                            return;
                        }
                        otaFileInfo.setNowBagIndex(i);
                        if (bicycleFirmwareUpdateCallback != null) {
                            bicycleFirmwareUpdateCallback.onUpdate(otaFileInfo.getNowBagIndex(), otaFileInfo.getTotalBagIndex());
                        }
                        sendDelayedMessage();
                        String moduleDataTransferCommand = BleBicycleBleModuleOtaCommandManager.Companion.get().getDataTransferCommand(otaFileInfo);
                        writeBicycleUpdateC2(bleDevice, moduleDataTransferCommand);
                        try {
                            Thread.sleep(30);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    setFinish(true);
                }).start();
            }

            @Override
            public void onPackageSendFinish() {
                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }
                if (bicycleFirmwareUpdateCallback != null) {
                    bicycleFirmwareUpdateCallback.onFinish();
                    cancelDelayedMessage();
                }
                BleManager.getInstance().stopNotify(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc2-0451-4000-b000-000000000000");
            }

            @Override
            public void onError(String error) {
                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }
                if (bicycleFirmwareUpdateCallback != null) {
                    bicycleFirmwareUpdateCallback.onError(error);
                    cancelDelayedMessage();
                }
                BleManager.getInstance().stopNotify(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc2-0451-4000-b000-000000000000");
            }
        });
    }

    /**
     * Firmware OTA in 64-byte packets, run on a new thread. Each success notification on ffc2
     * triggers the next ffc2 write in order: boot jump, sector erase, transfer start, data
     * packets, transfer end, integrity check, hardware reset. Each command is recorded in
     * sendCommand. Hardware reset success ends the task and stops notifications, and onError does
     * the same with an error report.
     */
    public void bicycleFirmwareUpdateOTA(BleDevice bleDevice, File file, BicycleFirmwareUpdateCallback bicycleFirmwareUpdateCallback, BleTaskCallBack bleTaskCallBack) {
        new Thread(() -> {
            if (bicycleFirmwareUpdateCallback != null) {
                bicycleFirmwareUpdateCallback.onStart();
            }
            OTAFileInfo otaFileInfo = new OTAFileInfo().buildFile(file, "01");
            BleManager.getInstance().notify(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc2-0451-4000-b000-000000000000", new BicycleFirmwareOTANotifyCallBack() {
                @Override
                public void onError(String error) {
                    if (bleTaskCallBack != null) {
                        bleTaskCallBack.consumeTaskEnd();
                    }
                    if (bicycleFirmwareUpdateCallback != null) {
                        bicycleFirmwareUpdateCallback.onError(error);
                        cancelDelayedMessage();
                    }
                    BleManager.getInstance().stopNotify(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc2-0451-4000-b000-000000000000");
                }

                @Override
                public void onNotifyChannelSuccess() {
                    String firmwareOtaCommand = BleBicycleFirmwareOtaCommandManager.Companion.get().getBootJumpRequestCommand(otaFileInfo);
                    sendCommand = firmwareOtaCommand;
                    writeBicycleUpdateC2(bleDevice, firmwareOtaCommand);
                }

                @Override
                public void onBootJumpSuccess() {
                    String firmwareOtaCommand = BleBicycleFirmwareOtaCommandManager.Companion.get().getSectorErasureRequestCommand(otaFileInfo);
                    sendCommand = firmwareOtaCommand;
                    writeBicycleUpdateC2(bleDevice, firmwareOtaCommand);
                }

                @Override
                public void onSectorErasureSuccess() {
                    String firmwareOtaCommand = BleBicycleFirmwareOtaCommandManager.Companion.get().getDataTransferStartRequestCommand(otaFileInfo);
                    sendCommand = firmwareOtaCommand;
                    writeBicycleUpdateC2(bleDevice, firmwareOtaCommand);
                }

                @Override
                public void onDataTransferStartSuccess() {
                    if (otaFileInfo.getFileData() != null) {
                        // The packet count is the length over 64, rounded up; 200 bytes gives 3
                        // full packets plus 8 bytes, so 4.
                        otaFileInfo.setTotalBagIndex(otaFileInfo.getFileData().length % 64 > 0 ? (otaFileInfo.getFileData().length / 64 + 1) : (otaFileInfo.getFileData().length / 64));
                        otaFileInfo.setNowBagIndex(0);
                        String firmwareOtaCommand = BleBicycleFirmwareOtaCommandManager.Companion.get().getDataTransferCommand(otaFileInfo);
                        sendCommand = firmwareOtaCommand;
                        writeBicycleUpdateC2(bleDevice, firmwareOtaCommand);
                    } else {
                        onError("数据为空");
                    }
                }

                @Override
                public void onDataTransferSuccess(int position) {
                    // position comes from the notification. Once it reaches total - 1 the end
                    // request goes out; otherwise packet position + 1 is sent. With 4 packets,
                    // positions 0, 1 and 2 send packets 1, 2 and 3, and position 3 sends the end
                    // request.
                    otaFileInfo.setNowBagIndex(position);
                    if (otaFileInfo.getNowBagIndex() >= otaFileInfo.getTotalBagIndex() - 1) {
                        String firmwareOtaCommand = BleBicycleFirmwareOtaCommandManager.Companion.get().getDataTransferEndRequestCommand(otaFileInfo);
                        sendCommand = firmwareOtaCommand;
                        writeBicycleUpdateC2(bleDevice, firmwareOtaCommand);
                        if (bicycleFirmwareUpdateCallback != null) {
                            bicycleFirmwareUpdateCallback.onUpdate(position, otaFileInfo.getTotalBagIndex());
                        }
                    } else {
                        otaFileInfo.setNowBagIndex(otaFileInfo.getNowBagIndex() + 1);

                        String firmwareOtaCommand = BleBicycleFirmwareOtaCommandManager.Companion.get().getDataTransferCommand(otaFileInfo);
                        sendCommand = firmwareOtaCommand;
                        writeBicycleUpdateC2(bleDevice, firmwareOtaCommand);
                        if (bicycleFirmwareUpdateCallback != null) {
                            bicycleFirmwareUpdateCallback.onUpdate(position, otaFileInfo.getTotalBagIndex());
                        }
                    }

                }

                @Override
                public void onDataTransferEndSuccess() {
                    String firmwareOtaCommand = BleBicycleFirmwareOtaCommandManager.Companion.get().getIntegrityCheckRequestCommand(otaFileInfo);
                    sendCommand = firmwareOtaCommand;
                    writeBicycleUpdateC2(bleDevice, firmwareOtaCommand);
                }

                @Override
                public void onIntegrityCheckSuccess() {
                    String firmwareOtaCommand = BleBicycleFirmwareOtaCommandManager.Companion.get().getHardwareResetRequestCommand(otaFileInfo);
                    sendCommand = firmwareOtaCommand;
                    writeBicycleUpdateC2(bleDevice, firmwareOtaCommand);
                }

                @Override
                public void onHardwareResetSuccess() {
                    if (bleTaskCallBack != null) {
                        bleTaskCallBack.consumeTaskEnd();
                    }
                    if (bicycleFirmwareUpdateCallback != null) {
                        bicycleFirmwareUpdateCallback.onFinish();
                        cancelDelayedMessage();
                    }
                    BleManager.getInstance().stopNotify(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc2-0451-4000-b000-000000000000");
                }
            });

        }).start();
    }

    /**
     * Same state machine as bicycleFirmwareUpdateOTA, but the file is checked first and every
     * command is echoed to the callback. CodeName, when given, replaces the file's hardware type.
     * The file and hardware-type checks run only with a non-null callback, so without one a short
     * file goes on to the transfer.
     */
    public void bicycleFirmwareUpdateOTA_64(BleDevice bleDevice,
                                            File file,
                                            String CodeName,
                                            BicycleFirmwareUpdate64Callback callBack,
                                            BleTaskCallBack bleTaskCallBack) {
        new Thread(() -> {
            if (callBack != null) {
                callBack.onStart();
            }
            OTAFileInfo otaFileInfo = new OTAFileInfo().buildFile(file, "01");
            if (CodeName != null) {
                otaFileInfo.setHardwareType(CodeName);
            }
            // A file shorter than 64 bytes, or one with no hardware type (the raw value is
            // appended to the message), ends the task and reports an error with empty code fields,
            // before any BLE call.
            if (callBack != null && (otaFileInfo.getFileData() == null || otaFileInfo.getFileData().length < 64)) {
                handleErrorCode64(bleTaskCallBack, callBack, "OTA准备失败-bin文件异常",
                        "", "", "",
                        ""
                );
                return;
            }
            if (callBack != null && TextUtils.isEmpty(otaFileInfo.getHardwareType())) {
                handleErrorCode64(bleTaskCallBack, callBack, "OTA准备失败-bootid映射值为空-" + otaFileInfo.getRawHardwareType(),
                        "", "", "",
                        ""

                );
                return;
            }
            BleManager.getInstance().notify(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc2-0451-4000-b000-000000000000", new BicycleFirmwareOTANotify64CallBack() {
                @Override
                public void onNotifyChannelSuccess() {
                    String BootJumpRequest = BleBicycleFirmwareOtaCommandManager.Companion.get().getBootJumpRequestCommand(otaFileInfo);
                    sendCommand = BootJumpRequest;
                    writeBicycleUpdateC2(bleDevice, BootJumpRequest);
                    if (callBack != null) {
                        callBack.onNotifyChannelSuccess(BootJumpRequest);
                    }

                }

                @Override
                public void onBootJumpSuccess() {
                    String secRequest = BleBicycleFirmwareOtaCommandManager.Companion.get().getSectorErasureRequestCommand(otaFileInfo);
                    sendCommand = secRequest;
                    writeBicycleUpdateC2(bleDevice, secRequest);
                    if (callBack != null) {
                        callBack.onBootJumpSuccess(secRequest);
                    }
                }

                @Override
                public void onSectorErasureSuccess() {
                    String startlRequest = BleBicycleFirmwareOtaCommandManager.Companion.get().getDataTransferStartRequestCommand(otaFileInfo);
                    sendCommand = startlRequest;
                    writeBicycleUpdateC2(bleDevice, startlRequest);
                    if (callBack != null) {
                        callBack.onSectorErasureSuccess(startlRequest);
                    }
                }

                @Override
                public void onDataTransferStartSuccess() {
                    if (otaFileInfo.getFileData() != null) {
                        // Same rounding-up packet count as the basic firmware flow.
                        otaFileInfo.setTotalBagIndex(otaFileInfo.getFileData().length % 64 > 0 ? (otaFileInfo.getFileData().length / 64 + 1) : (otaFileInfo.getFileData().length / 64));
                        otaFileInfo.setNowBagIndex(0);
                        String startCommandCommand = BleBicycleFirmwareOtaCommandManager.Companion.get().getDataTransferCommand(otaFileInfo);
                        sendCommand = startCommandCommand;
                        writeBicycleUpdateC2(bleDevice, startCommandCommand);
                        if (callBack != null) {
                            callBack.onDataTransferStartSuccess(startCommandCommand);
                        }
                    } else {
                        // A missing payload is reported through this callback's own onError, with
                        // fixed code, step and send values.
                        onError(
                                "数据传输启动失败-报文长度错误或格式非法",
                                "340013",
                                "a04",
                                "13"
                        );
                    }
                }

                @Override
                public void onDataTransferSuccess(int nowStep) {
                    // Here nowStep is stored before the end test, so the end request goes out on
                    // the notification whose step equals total - 1.
                    otaFileInfo.setNowBagIndex(nowStep);
                    if (otaFileInfo.getNowBagIndex() >= otaFileInfo.getTotalBagIndex() - 1) {
                        String datatransfer = BleBicycleFirmwareOtaCommandManager.Companion.get().getDataTransferEndRequestCommand(otaFileInfo);
                        sendCommand = datatransfer;
                        writeBicycleUpdateC2(bleDevice, datatransfer);
                        if (callBack != null) {
                            callBack.onDataTransferSuccess(nowStep, otaFileInfo.getTotalBagIndex(), datatransfer);
                        }
                    } else {
                        otaFileInfo.setNowBagIndex(otaFileInfo.getNowBagIndex() + 1);
                        String command = BleBicycleFirmwareOtaCommandManager.Companion.get().getDataTransferCommand(otaFileInfo);
                        sendCommand = command;
                        writeBicycleUpdateC2(bleDevice, command);
                        if (callBack != null) {
                            callBack.onDataTransferSuccess(nowStep, otaFileInfo.getTotalBagIndex(), command);
                        }
                    }
                }

                @Override
                public void onDataTransferEndSuccess() {
                    String command = BleBicycleFirmwareOtaCommandManager.Companion.get().getIntegrityCheckRequestCommand(otaFileInfo);
                    sendCommand = command;
                    writeBicycleUpdateC2(bleDevice, command);
                    if (callBack != null) {
                        callBack.onDataTransferEndSuccess(command);
                    }
                }

                @Override
                public void onIntegrityCheckSuccess() {
                    String command = BleBicycleFirmwareOtaCommandManager.Companion.get().getHardwareResetRequestCommand(otaFileInfo);
                    sendCommand = command;
                    writeBicycleUpdateC2(bleDevice, command);
                    if (callBack != null) {
                        callBack.onIntegrityCheckSuccess(command);
                    }
                }

                @Override
                public void onHardwareResetSuccess() {
                    if (bleTaskCallBack != null) {
                        bleTaskCallBack.consumeTaskEnd();
                    }
                    if (callBack != null) {
                        callBack.onFinish();
                        callBack.onHardwareResetSuccess();
                        cancelDelayedMessage();

                    }
                    BleManager.getInstance().stopNotify(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc2-0451-4000-b000-000000000000");
                }

                // Errors are reported once, with no retry. The last command goes with the report,
                // upper-cased, unless the message is the empty-parse text, in which case an empty
                // string is sent.
                @Override
                public void onError(String errorMsg, String errorCode, String step, String sendCode) {

                    if (bleTaskCallBack != null) {
                        bleTaskCallBack.consumeTaskEnd();
                    }
                    if (callBack != null) {
                        String tempcommand = !"报文解析为空".equals(errorMsg) && !TextUtils.isEmpty(sendCommand) ? sendCommand.toUpperCase() : "";
                        callBack.onError(errorMsg, errorCode, tempcommand, step, sendCode);
                        cancelDelayedMessage();
                    }

                    BleManager.getInstance().stopNotify(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc2-0451-4000-b000-000000000000");

                }
            });

        }).start();
    }

    /**
     * Ends the task, then reports. callBack is called without a check, which is safe because both
     * callers test it for null first.
     */
    private void handleErrorCode64(BleTaskCallBack bleTaskCallBack,
                                   BicycleFirmwareUpdate64Callback callBack,
                                   String errorMsg,
                                   String errorCode,
                                   String step,
                                   String sendCode,
                                   String sourceSend
    ) {
        if (bleTaskCallBack != null) {
            bleTaskCallBack.consumeTaskEnd();
        }
        callBack.onError(errorMsg, errorCode, step, sendCode, sourceSend);
    }


    /**
     * 128-byte variant. Every command goes through sendCommand or the packet senders, so
     * handleError can resend the last one up to MAX_ERROR_COUNT times. The first packet comes from
     * getDataTransferCommand and later ones from getDataTransferCommand_128, and the first 64 file
     * bytes are left out of the 128-byte packet count. File checks match the 64-byte variant.
     */
    public void bicycleFirmwareUpdateOTA_128(BleDevice bleDevice,
                                             File file,
                                             String hardwareType,
                                             BicycleFirmwareUpdate128Callback callback,
                                             BleTaskCallBack bleTaskCallBack) {
        new Thread(() -> {
            if (callback != null)
                callback.onStart();
            OTAFileInfo otaFileInfo = new OTAFileInfo().buildFile(file, "01");
            if (hardwareType != null)
                otaFileInfo.setHardwareType(hardwareType);
            if (callback != null && (otaFileInfo.getFileData() == null || otaFileInfo.getFileData().length < 64)) {
                handleErrorCode128(bleTaskCallBack, callback, "OTA准备失败-bin文件异常",
                        "",
                        "",
                        "",
                        "");
                return;
            }
            if (callback != null && TextUtils.isEmpty(otaFileInfo.getHardwareType())) {
                handleErrorCode128(bleTaskCallBack, callback, "OTA准备失败-bootid映射值为空-" + otaFileInfo.getRawHardwareType(), "", "",
                        "", "");
                return;
            }

            BleManager.getInstance().notify(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc2-0451-4000-b000-000000000000", new BicycleFirmwareOTANotify128CallBack() {
                @Override
                public void onError(String errorMsg, String errorCode, String step, String sendCode) {
                    // Passes itself so that handleError can restart its timeout before a resend
                    // and cancel its delayed message on final failure.
                    handleError(bleDevice,
                            errorMsg,
                            errorCode,
                            step,
                            sendCode,
                            callback,
                            bleTaskCallBack,
                            this
                    );
                }

                @Override
                public void onNotifyChannelSuccess() {
                    // A new run clears the error fields captured by the previous run. stepCode is
                    // not cleared here, but the next first error overwrites it.
                    errorMsg = null;
                    errorCode = null;
                    failureReason = null;
                    sendCommand(BleBicycleFirmwareOtaCommandManager.Companion.get().getBootJumpRequestCommand(otaFileInfo), bleDevice);
                    if (callback != null) {
                        callback.onNotifyChannelSuccess(sendCommand);
                    }
                }

                @Override
                public void onBootJumpSuccess() {
                    sendCommand(BleBicycleFirmwareOtaCommandManager.Companion.get().getSectorErasureRequestCommand(otaFileInfo), bleDevice);
                    if (callback != null) {
                        callback.onBootJumpSuccess(sendCommand);
                    }
                }

                @Override
                public void onSectorErasureSuccess() {
                    sendCommand(BleBicycleFirmwareOtaCommandManager.Companion.get().getDataTransferStartRequestCommand(otaFileInfo), bleDevice);
                    if (callback != null) {
                        callback.onSectorErasureSuccess(sendCommand);
                    }
                }

                @Override
                public void onDataTransferStartSuccess() {
                    if (otaFileInfo.getFileData() != null) {
                        // initializeDataTransfer sends the first packet itself. The progress
                        // report below then uses the index and total it left behind, including
                        // after the onError branch.
                        initializeDataTransfer(otaFileInfo, bleDevice);
                    } else {
                        onError(
                                "数据传输启动失败-报文长度错误或格式非法",
                                "340013",
                                "a04",
                                "12"
                        );
                    }
                    if (callback != null) {
                        callback.onDataTransferSuccess(otaFileInfo.getNowBagIndex(), otaFileInfo.getTotalBagIndex(), sendCommand);
                    }
                }

                @Override
                public void onDataTransferSuccess(int nowStep) {

                    // The end test reads the index stored by the previous notification before
                    // nowStep is stored, unlike the 64-byte flow, which stores first. Progress is
                    // reported as index + 1 out of total.
                    if (otaFileInfo.getNowBagIndex() >= otaFileInfo.getTotalBagIndex() - 1) {
                        otaFileInfo.setNowBagIndex(nowStep);
                        sendCommand(BleBicycleFirmwareOtaCommandManager.Companion.get().getDataTransferEndRequestCommand(otaFileInfo), bleDevice);
                        if (callback != null) {
                            callback.onDataTransferSuccess(null, null, sendCommand);
                        }
                    } else {
                        otaFileInfo.setNowBagIndex(nowStep);
                        sendDataPacket128(bleDevice, otaFileInfo);
                        if (callback != null) {
                            callback.onDataTransferSuccess(otaFileInfo.getNowBagIndex() + 1, otaFileInfo.getTotalBagIndex(), sendCommand);
                        }
                    }
                }

                @Override
                public void onDataTransferEndSuccess() {
                    sendCommand(BleBicycleFirmwareOtaCommandManager.Companion.get().getIntegrityCheckRequestCommand(otaFileInfo), bleDevice);
                    if (callback != null) {
                        callback.onDataTransferEndSuccess(sendCommand);
                    }
                }

                @Override
                public void onIntegrityCheckSuccess() {
                    sendCommand(BleBicycleFirmwareOtaCommandManager.Companion.get().getHardwareResetRequestCommand(otaFileInfo), bleDevice);
                    if (callback != null) {
                        callback.onIntegrityCheckSuccess(sendCommand);
                    }
                }

                @Override
                public void onHardwareResetSuccess() {
                    if (bleTaskCallBack != null) {
                        bleTaskCallBack.consumeTaskEnd();
                    }
                    if (callback != null) {
                        callback.onFinish();
                        callback.onHardwareResetSuccess();
                        cancelDelayedMessage();
                    }
                    BleManager.getInstance().stopNotify(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc2-0451-4000-b000-000000000000");
                }
            });

        }).start();
    }


    /**
     * Same flow as bicycleFirmwareUpdateOTA_128, including the retry handling and file checks. The
     * only difference is the command sent after sector erasure to start the transfer.
     */
    public void bicycleFirmwareAlipayUpdateOTA(BleDevice bleDevice,
                                               File file,
                                               String hardwareType,
                                               BicycleFirmwareUpdate128Callback callback,
                                               BleTaskCallBack bleTaskCallBack) {
        new Thread(() -> {
            if (callback != null) {
                callback.onStart();
            }
            OTAFileInfo otaFileInfo = new OTAFileInfo().buildFile(file, "01");
            if (hardwareType != null) {
                otaFileInfo.setHardwareType(hardwareType);
            }

            if (callback != null && (otaFileInfo.getFileData() == null || otaFileInfo.getFileData().length < 64)) {
                handleErrorCode128(bleTaskCallBack, callback, "OTA准备失败-bin文件异常",
                        "",
                        "",
                        "",
                        ""
                );
                return;
            }
            if (callback != null && TextUtils.isEmpty(otaFileInfo.getHardwareType())) {
                handleErrorCode128(bleTaskCallBack, callback, "OTA准备失败-bootid映射值为空-" + otaFileInfo.getRawHardwareType(),
                        "",
                        "",
                        "",
                        ""
                );
                return;
            }

            BleManager.getInstance().notify(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc2-0451-4000-b000-000000000000", new BicycleFirmwareOTANotify128CallBack() {

                @Override
                public void onError(String errorMsg, String errorCode, String step, String sendCode) {
                    handleError(bleDevice,
                            errorMsg,
                            errorCode,
                            step,
                            sendCode,
                            callback,
                            bleTaskCallBack,
                            this);
                }

                @Override
                public void onNotifyChannelSuccess() {
                    errorMsg = null;
                    errorCode = null;
                    failureReason = null;
                    sendCommand(BleBicycleFirmwareOtaCommandManager.Companion.get().getBootJumpRequestCommand(otaFileInfo), bleDevice);
                    if (callback != null) {
                        callback.onNotifyChannelSuccess(sendCommand);
                    }
                }

                @Override
                public void onBootJumpSuccess() {
                    sendCommand(BleBicycleFirmwareOtaCommandManager.Companion.get().getSectorErasureRequestCommand(otaFileInfo), bleDevice);
                    if (callback != null) {
                        callback.onBootJumpSuccess(sendCommand);
                    }

                }

                @Override
                public void onSectorErasureSuccess() {
                    // The one step that differs from the 128-byte flow: the transfer-start request
                    // comes from a separate builder.
                    sendCommand(BleBicycleFirmwareOtaCommandManager.Companion.get().getAlipayDataTransferStartRequestCommand(otaFileInfo), bleDevice);
                    if (callback != null) {
                        callback.onSectorErasureSuccess(sendCommand);
                    }

                }

                @Override
                public void onDataTransferStartSuccess() {
                    if (otaFileInfo.getFileData() != null) {
                        initializeDataTransfer(otaFileInfo, bleDevice);
                    } else {
                        onError(
                                "数据传输启动失败-报文长度错误或格式非法",
                                "340013",
                                "a04",
                                "12"
                        );
                    }
                    if (callback != null) {
                        callback.onDataTransferSuccess(otaFileInfo.getNowBagIndex(), otaFileInfo.getTotalBagIndex(), sendCommand);
                    }
                }

                @Override
                public void onDataTransferSuccess(int nowStep) {
                    if (otaFileInfo.getNowBagIndex() >= otaFileInfo.getTotalBagIndex() - 1) {
                        otaFileInfo.setNowBagIndex(nowStep);
                        sendCommand(BleBicycleFirmwareOtaCommandManager.Companion.get().getDataTransferEndRequestCommand(otaFileInfo), bleDevice);
                        if (callback != null) {
                            callback.onDataTransferSuccess(null, null, sendCommand);
                        }
                    } else {
                        otaFileInfo.setNowBagIndex(nowStep);
                        sendDataPacket128(bleDevice, otaFileInfo);
                        if (callback != null) {
                            callback.onDataTransferSuccess(otaFileInfo.getNowBagIndex() + 1, otaFileInfo.getTotalBagIndex(), sendCommand);
                        }
                    }
                }

                @Override
                public void onDataTransferEndSuccess() {
                    sendCommand(BleBicycleFirmwareOtaCommandManager.Companion.get().getIntegrityCheckRequestCommand(otaFileInfo), bleDevice);
                    if (callback != null) {
                        callback.onDataTransferEndSuccess(sendCommand);
                    }
                }

                @Override
                public void onIntegrityCheckSuccess() {
                    sendCommand(BleBicycleFirmwareOtaCommandManager.Companion.get().getHardwareResetRequestCommand(otaFileInfo), bleDevice);
                    if (callback != null) {
                        callback.onIntegrityCheckSuccess(sendCommand);
                    }
                }

                @Override
                public void onHardwareResetSuccess() {
                    if (bleTaskCallBack != null) {
                        bleTaskCallBack.consumeTaskEnd();
                    }
                    if (callback != null) {
                        callback.onFinish();
                        callback.onHardwareResetSuccess();
                        cancelDelayedMessage();
                    }
                    BleManager.getInstance().stopNotify(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc2-0451-4000-b000-000000000000");
                }
            });

        }).start();
    }


    /**
     * Counterpart of handleErrorCode64 for the 128-byte callbacks; it ends the task, then calls
     * callBack without a check.
     */
    private void handleErrorCode128(BleTaskCallBack bleTaskCallBack,
                                    BicycleFirmwareUpdate128Callback callBack,
                                    String errorMsg,
                                    String errorCode,
                                    String step,
                                    String sendCode,
                                    String sourceSend
    ) {
        if (bleTaskCallBack != null) {
            bleTaskCallBack.consumeTaskEnd();
        }
        callBack.onError(errorMsg, errorCode, step, sendCode, sourceSend);
    }


    /**
     * Retry and final-failure handling for the 128-byte flows. While errorNum is below 3,
     * errorCode is not "100279" and a command exists, the last command is resent after restarting
     * the timeout. Errors 1-3 resend (errorNum becomes 1, 2, 3), and the fourth reports the saved
     * first error with the last command, ends the task and stops notifications. errorCode is
     * dereferenced, so it must be non-null.
     */
    private void handleError(BleDevice bleDevice, String errorMsg,
                             String errorCode,
                             String step,
                             String sendCode,
                             BicycleFirmwareUpdate128Callback callBack,
                             BleTaskCallBack bleTaskCallBack,
                             BicycleFirmwareOTANotify128CallBack callback
    ) {
        // Only the first error after a reset is kept, so retries cannot overwrite what the final
        // report says.
        if (errorNum == 0) {
            this.errorMsg = errorMsg;
            this.errorCode = errorCode;
            this.stepCode = step;
            this.failureReason = sendCode;
        }

        if (errorNum < MAX_ERROR_COUNT && !errorCode.equals("100279")) {
            if (sendCommand != null) {
                errorNum++;
                if (callBack != null) {
                    callBack.onRetry(errorNum, sendCommand, errorMsg);
                }
                callback.startTimeout();
                writeBicycleUpdateC2(bleDevice, sendCommand);
                return;
            }
        }

        if (bleTaskCallBack != null) {
            bleTaskCallBack.consumeTaskEnd();
        }
        if (callBack != null) {
            // The reported command is upper-cased and left empty when the message is the
            // empty-parse text.
            String tempcommand = !"报文解析为空".equals(errorMsg) && !TextUtils.isEmpty(sendCommand) ? sendCommand.toUpperCase() : "";
            callBack.onError(
                    this.errorMsg,
                    this.errorCode,
                    tempcommand,
                    this.stepCode,
                    this.failureReason
            );
            callback.cancelDelayedMessage();
        }
        BleManager.getInstance().stopNotify(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc2-0451-4000-b000-000000000000");
    }

    /**
     * Each new step passes through here, so the retry count restarts at 0 and handleError knows
     * which command to resend.
     */
    private void sendCommand(String command, BleDevice bleDevice
    ) {

        errorNum = 0;
        sendCommand = command;
        writeBicycleUpdateC2(bleDevice, command);
    }

    /**
     * The first 64 bytes are excluded from the 128-byte packet count: total = ceil((length - 64) /
     * 128). A 1000-byte file leaves 936, which is 7 full packets plus 40 bytes, so 8. A 64-byte
     * file gives 0. The current index is left unchanged, and the first packet goes out through
     * sendDataPacket64.
     */
    private void initializeDataTransfer(OTAFileInfo otaFileInfo, BleDevice bleDevice
    ) {
        int tempTotal;
        int tempMod;
        int firstLen = Objects.requireNonNull(otaFileInfo.getFileData()).length - 64;
        tempTotal = firstLen / 128;
        tempMod = firstLen % 128;
        tempTotal += tempMod > 0 ? 1 : 0;
        otaFileInfo.setTotalBagIndex(tempTotal);
        otaFileInfo.setNowBagIndex(otaFileInfo.getNowBagIndex());
        sendDataPacket64(bleDevice, otaFileInfo);
    }


    /**
     * Builds the packet from the file's current index, resets the retry count and records the
     * command, like sendCommand.
     */
    private void sendDataPacket64(BleDevice bleDevice,
                                  OTAFileInfo otaFileInfo

    ) {
        String command = BleBicycleFirmwareOtaCommandManager.Companion.get().getDataTransferCommand(otaFileInfo);
        errorNum = 0;
        sendCommand = command;
        writeBicycleUpdateC2(bleDevice, command);
    }


    /**
     * Same as sendDataPacket64, but the packet is built by getDataTransferCommand_128.
     */
    private void sendDataPacket128(BleDevice bleDevice,
                                   OTAFileInfo otaFileInfo
    ) {
        String command = BleBicycleFirmwareOtaCommandManager.Companion.get().getDataTransferCommand_128(otaFileInfo);
        errorNum = 0;
        sendCommand = command;
        writeBicycleUpdateC2(bleDevice, command);
    }


    /**
     * List-based firmware update, run on a new thread. The file must hold a JSON array of hex
     * strings, and a parse failure only leaves the list empty. An empty list ends the task with
     * "data read error" before any BLE call. Otherwise each onNextData(index) writes entry index,
     * and an index past the end finishes the update and stops notifications.
     */
    public void bicycleFirmwareUpdateRx(BleDevice bleDevice, File file, BicycleFirmwareUpdateCallback bicycleFirmwareUpdateCallback, BleTaskCallBack bleTaskCallBack) {
        new Thread(() -> {
            if (bicycleFirmwareUpdateCallback != null) {
                bicycleFirmwareUpdateCallback.onStart();
            }
            List<String> listData = new ArrayList<>();
            try {
                listData.addAll(new Gson().fromJson(FileUtils.INSTANCE.getStringFromFile(file), new TypeToken<List<String>>() {
                }.getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!listData.isEmpty()) {
                BleManager.getInstance().notify(bleDevice, "616c6970-6179-626f-7869-62656f706f6c", "616c6972-6179-626f-7869-62656f706f6c", new BicycleFirmwareNotifyCallBack() {
                    @Override
                    public void onNextData(int index) {
                        // Progress is reported before the write, as index out of the list size.
                        if (index < listData.size()) {
                            if (bicycleFirmwareUpdateCallback != null) {
                                bicycleFirmwareUpdateCallback.onUpdate(index, listData.size());
                            }
                            writeBicycleUpdateRx(bleDevice, listData.get(index));
                        } else {
                            if (bicycleFirmwareUpdateCallback != null) {
                                bicycleFirmwareUpdateCallback.onFinish();
                                cancelDelayedMessage();
                            }
                            if (bleTaskCallBack != null) {
                                bleTaskCallBack.consumeTaskEnd();
                            }
                            BleManager.getInstance().stopNotify(bleDevice, "616c6970-6179-626f-7869-62656f706f6c", "616c6972-6179-626f-7869-62656f706f6c");
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (bicycleFirmwareUpdateCallback != null) {
                            bicycleFirmwareUpdateCallback.onError(error);
                            cancelDelayedMessage();
                        }
                        if (bleTaskCallBack != null) {
                            bleTaskCallBack.consumeTaskEnd();
                        }
                        BleManager.getInstance().stopNotify(bleDevice, "616c6970-6179-626f-7869-62656f706f6c", "616c6972-6179-626f-7869-62656f706f6c");
                    }
                });
            } else {
                if (bicycleFirmwareUpdateCallback != null) {
                    bicycleFirmwareUpdateCallback.onError("data read error");

                }
                if (bleTaskCallBack != null) {
                    bleTaskCallBack.consumeTaskEnd();
                }
            }

        }).start();
    }

    /**
     * Fire-and-forget write with empty callbacks; progress depends only on the notifications, not
     * on write results. Unlike the ffc1 and ffc2 writers, it passes true as the boolean argument.
     */
    private void writeBicycleUpdateRx(BleDevice bleDevice, String command) {
        BleManager.getInstance().write(bleDevice, "616c6970-6179-626f-7869-62656f706f6c", "616c6971-6179-626f-7869-62656f706f6c", HexUtil.hexStringToBytes(command), true, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {

            }

            @Override
            public void onWriteFailure(BleException exception) {

            }
        });
    }

    /**
     * ffc2 writer shared by all OTA flows. A failed write triggers no callback, so a lost command
     * shows up only through the notify callback.
     */
    private void writeBicycleUpdateC2(BleDevice bleDevice, String command) {
        BleManager.getInstance().write(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc2-0451-4000-b000-000000000000", HexUtil.hexStringToBytes(command), false, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {

            }

            @Override
            public void onWriteFailure(BleException exception) {

            }
        });
    }

    /**
     * ffc1 writer, used only for the BLE module's start command.
     */
    private void writeBicycleUpdateC1(BleDevice bleDevice, String command) {
        BleManager.getInstance().write(bleDevice, "f000ffc0-0451-4000-b000-000000000000", "f000ffc1-0451-4000-b000-000000000000", HexUtil.hexStringToBytes(command), false, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {

            }

            @Override
            public void onWriteFailure(BleException exception) {

            }
        });
    }


    /**
     * 生成握手数据
     *
     * @param bleDevice
     * @param randKeyBuf
     * @return
     */
    private byte[] generatePairCode(BleDevice bleDevice, byte[] randKeyBuf, String boundType) {
        // Builds the pairing code from the RandKey, the clock and the MAC. At 13:05:09 with
        // RandKey 10 20 30, time = 0x0D0509 | 0x102030 = 0x1D2539. A MAC starting 12:34:56 then
        // gives 0x1D2539 ^ 0x123456 = 0x0F116F for bytes 3-5. The MAC must be 17 characters with a
        // separator every third place, or substring and valueOf throw. At least three RandKey
        // bytes are needed.
        int rand1 = randKeyBuf[0] & 0xFF;
        int rand2 = randKeyBuf[1] & 0xFF;
        int rand3 = randKeyBuf[2] & 0xFF;

        int actionNum = 16;
        byte[] commandBuf;
        int time = 0;
        Calendar calendar = Calendar.getInstance();
        time += calendar.get(Calendar.HOUR_OF_DAY) << 16;
        time += calendar.get(Calendar.MINUTE) << 8;
        time += calendar.get(Calendar.SECOND) & 0xFF;
        String mac = bleDevice.getMac();
        String expandData1 = mac.substring(0, 2) + mac.substring(3, 5) + mac.substring(6, 8);
        String expandData2 = mac.substring(9, 11) + mac.substring(12, 14) + mac.substring(15, 17);
        Integer expandNum1 = Integer.valueOf(expandData1, 16);
        Integer expandNum2 = Integer.valueOf(expandData2, 16);
        // OR rather than addition: bits set in both the clock value and the RandKey simply stay
        // set.
        time = time | ((rand1 << 16) + (rand2 << 8) + (rand3 & 0xFF));
        expandNum1 = time ^ expandNum1;
        expandNum2 = time ^ expandNum2;
        // TTP appends 41 05 01, the action number from the bond type and their XOR, 14 bytes in
        // all. Action 16 (0x10) gives 0x10 ^ 0x45 = 0x55. Other protocols get only the nine
        // computed bytes.
        if (bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP) {
            switch (boundType) {
                case "20":
                    actionNum = 32;
                    break;
                case "30":
                    actionNum = 48;
                    break;
                case "40":
                    actionNum = 64;
                    break;
                default:
                    actionNum = 16;
                    break;
            }
            commandBuf = new byte[]{(byte) ((time >> 16) & 0xFF), (byte) ((time >> 8) & 0xFF), (byte) (time & 0xFF), (byte) ((expandNum1 >> 16) & 0xFF), (byte) ((expandNum1 >> 8) & 0xFF), (byte) (expandNum1 & 0xFF), (byte) ((expandNum2 >> 16) & 0xFF), (byte) ((expandNum2 >> 8) & 0xFF), (byte) (expandNum2 & 0xFF), (byte) 0x41, (byte) 0x05, (byte) 1, (byte) actionNum, (byte) (actionNum ^ (0x41 ^ 0x05 ^ 1))};
        } else {
            commandBuf = new byte[]{(byte) ((time >> 16) & 0xFF), (byte) ((time >> 8) & 0xFF), (byte) (time & 0xFF), (byte) ((expandNum1 >> 16) & 0xFF), (byte) ((expandNum1 >> 8) & 0xFF), (byte) (expandNum1 & 0xFF), (byte) ((expandNum2 >> 16) & 0xFF), (byte) ((expandNum2 >> 8) & 0xFF), (byte) (expandNum2 & 0xFF)};
        }

        return commandBuf;
    }

    /**
     * 生成多账号握手数据
     *
     * @param bleDevice
     * @param randKeyBuf
     * @return
     */
    private byte[] generatePairCodeForOneKey(BleDevice bleDevice, byte[] randKeyBuf, String boundType) {
        // Multi-account layout: the same nine computed bytes, then for TTP 41 07 01, the action
        // number, two account bytes and the XOR of those six bytes. For example, action 16 with
        // account bytes 0x02 and 0xD3 gives 0x10 ^ 0x47 ^ 0x02 ^ 0xD3 = 0x86.
        int rand1 = randKeyBuf[0] & 0xFF;
        int rand2 = randKeyBuf[1] & 0xFF;
        int rand3 = randKeyBuf[2] & 0xFF;

        byte[] commandBuf;
        Integer timeNumber = 0;
        Calendar calendar = Calendar.getInstance();
        timeNumber += calendar.get(Calendar.HOUR_OF_DAY) << 16;
        timeNumber += calendar.get(Calendar.MINUTE) << 8;
        timeNumber += calendar.get(Calendar.SECOND) & 0xFF;
        String mac = bleDevice.getMac();
        String expandData1 = mac.substring(0, 2) + mac.substring(3, 5) + mac.substring(6, 8);
        String expandData2 = mac.substring(9, 11) + mac.substring(12, 14) + mac.substring(15, 17);
        Integer expandNum1 = Integer.valueOf(expandData1, 16);
        Integer expandNum2 = Integer.valueOf(expandData2, 16);
        timeNumber = timeNumber | ((rand1 << 16) + (rand2 << 8) + (rand3 & 0xFF));
        expandNum1 = timeNumber ^ expandNum1;
        expandNum2 = timeNumber ^ expandNum2;
        if (bleDevice.getBleProtocolVersionName() == BleBicycleControlConstant.PROTOCOL_VERSION_TTP) {
            int ActionNum = 16;
            switch (boundType) {
                case "20":
                    ActionNum = 32;
                    break;
                case "30":
                    ActionNum = 48;
                    break;
                case "40":
                    ActionNum = 64;
                    break;
                default:
                    ActionNum = 16;
                    break;
            }
            // The first account byte is six zeros followed by accounts 0 and 1. The second is
            // accounts 2, 3 and 4, a fixed 1, then the user number in four binary digits, or 1111
            // when no user is stored. For example, user 3 with accounts [1,0,1,1,0] gives 00000010
            // = 0x02 and 1101 0011 = 0xD3. Entries must be 0 or 1 and the list at least 5 long, or
            // parsing or indexing throws.
            int multiAccountId = SPUtil.INSTANCE.getUserNo();
            int[] accountList = SPUtil.INSTANCE.getAccountList();
            String a = "000000";
            String b;
            if (multiAccountId < 0) {
                b = "1111";
            } else {
                b = Integer.toBinaryString(multiAccountId);
                while (b.length() < 4) b = "0" + b;
            }

            a = a.concat(String.valueOf(accountList[0]))
                    .concat(String.valueOf(accountList[1]));
            b = String.valueOf(accountList[2])
                    .concat(String.valueOf(accountList[3]))
                    .concat(String.valueOf(accountList[4]))
                    .concat(String.valueOf(1)) + b;


            int intA = Integer.parseInt(a, 2);
            int intB = Integer.parseInt(b, 2);

            commandBuf = new byte[]{(byte) ((timeNumber >> 16) & 0xFF), (byte) ((timeNumber >> 8) & 0xFF), (byte) (timeNumber & 0xFF), (byte) ((expandNum1 >> 16) & 0xFF), (byte) ((expandNum1 >> 8) & 0xFF), (byte) (expandNum1 & 0xFF), (byte) ((expandNum2 >> 16) & 0xFF), (byte) ((expandNum2 >> 8) & 0xFF), (byte) (expandNum2 & 0xFF), (byte) 0x41, (byte) 0x07, (byte) 1, (byte) ActionNum, (byte) intA, (byte) intB, (byte) (ActionNum ^ 0x47 ^ intA ^ intB)};
        } else {
            commandBuf = new byte[]{(byte) ((timeNumber >> 16) & 0xFF), (byte) ((timeNumber >> 8) & 0xFF), (byte) (timeNumber & 0xFF), (byte) ((expandNum1 >> 16) & 0xFF), (byte) ((expandNum1 >> 8) & 0xFF), (byte) (expandNum1 & 0xFF), (byte) ((expandNum2 >> 16) & 0xFF), (byte) ((expandNum2 >> 8) & 0xFF), (byte) (expandNum2 & 0xFF)};
        }

        return commandBuf;
    }

    /**
     * Affects every later handshake: the TTP action number, the app type byte and the bonding
     * condition.
     */
    public void setBondType(String status) {
        mBoundType = status;
    }

    /**
     * Read only by the bonding conditions after a successful handshake.
     */
    public void setAppType(String model) {
        mAppType = model;
    }

    public String getBondType() {
        return mBoundType;
    }

    public String getAppType() {
        return mAppType;
    }

    /**
     * 解析错误原因
     *
     * @param value ble 反馈结果 第5个字节
     */
    public String parseFailureReason(int value) {
        // Maps result codes 1 to 11 to messages. Each ends in "_" so callers can append the hex
        // answer, and any other value gives the unknown-error text.
        String str = "鉴权：未知错误_";
        switch (value) {
            case 1:
                str = "鉴权：鉴权超时_";
                break;
            case 2:
                str = "鉴权：解密失败_";
                break;
            case 3:
                str = "鉴权：无YD标识_";
                break;
            case 4:
                str = "鉴权：Token时间错误_";
                break;
            case 5:
                str = "鉴权：有效期内使用次数已满_";
                break;
            case 6:
                str = "鉴权：PassKey解密失败_";
                break;
            case 7:
                str = "鉴权：Token失效_";
                break;
            case 8:
                str = "鉴权：密钥写入APP类型不支持_";
                break;
            case 9:
                str = "鉴权：密钥写入绑定类型不支持_";
                break;
            case 10:
                str = "鉴权：请求刷新token_";
                break;
            case 11:
                str = "鉴权：请求现有token_";
                break;
        }
        return str;
    }


}
