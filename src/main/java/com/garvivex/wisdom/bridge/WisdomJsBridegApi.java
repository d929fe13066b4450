/*
 * Connects a web page shown in a ScrollWebView to a Bluetooth vehicle controller. The page calls
 * methods marked @JavascriptInterface, which parse their arguments with Gson and send commands
 * through BleManager, BleConnectManager and BleControlManager. Replies go back through callHandler
 * on named JavaScript handlers, and the createJson-style helpers build their payloads. bleConnect
 * must succeed first, because the connect callback stores the linked BleDevice in mBleDevice and
 * the command paths check that field. Vehicle notifications are split into fault codes,
 * pass-through status, NFC card state and a status summary, and the fields isBleDetect and
 * writeNfcNUmber carry state from requests to later notifications.
 */
package com.garvivex.wisdom.bridge;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garvivex.blecontrol.BleManager;
import com.garvivex.blecontrol.callback.BleConnectDataCallBack;
import com.garvivex.blecontrol.callback.CarControlCallback;
import com.garvivex.blecontrol.connect.BleConnectManager;
import com.garvivex.blecontrol.control.BleControlManager;
import com.garvivex.blecontrol.data.BleDevice;
import com.garvivex.blecontrol.entity.BleNotifyEntity;
import com.garvivex.blecontrol.entity.ExtendedParamsEntity;
import com.garvivex.blecontrol.entity.FaultInfo;
import com.garvivex.blecontrol.entity.PanelInfo;
import com.garvivex.blecontrol.entity.TtpInfo;
import com.garvivex.blecontrol.enums.ConnectType;
import com.garvivex.blecontrol.exception.BleException;
import com.garvivex.blecontrol.scan.BleScanRuleConfig;
import com.garvivex.blecontrol.utils.BleCommandHelper2;
import com.garvivex.net.provider.YNetManager;
import com.garvivex.wisdom.bean.BleDetect;
import com.garvivex.wisdom.bean.BridgeBean;
import com.garvivex.wisdom.bean.CardControlStatus;
import com.garvivex.wisdom.bean.CommonEntity;
import com.garvivex.wisdom.bean.Connect;
import com.garvivex.wisdom.bean.Data;
import com.garvivex.wisdom.bean.EnvironmentInfo;
import com.garvivex.wisdom.bean.ModelFunConfigVerDetail;
import com.garvivex.wisdom.bean.NfcBean;
import com.garvivex.wisdom.bean.NfcItemBean;
import com.garvivex.wisdom.bean.VehicleStatusBean;
import com.garvivex.wisdom.support.PermissionHelper;
import com.garvivex.wisdom.ui.ScanActivity;
import com.garvivex.wisdom.ui.WisdomWebActivity;
import com.garvivex.blecontrol.utils.CommandUtils;
import com.garvivex.wisdom.utils.EnvironmentUtils;
import com.garvivex.wisdom.utils.LocalFileUtils;
import com.garvivex.wisdom.webview.dsbridge.OnReturnValue;
import com.garvivex.wisdom.webview.view.ScrollWebView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * javascript and java
 */
public class WisdomJsBridegApi extends JsBridegApi {
    /**
     * Log tag for most lines in this class; handler acknowledgements log under "jsbridge" and the
     * NFC traces log under "nfcRain".
     */
    private static String TAG ="wisdomRain";
    /**
     * Cast to WisdomWebActivity in bleConnect, scanCode, closeWeb and getExplorerVersion, so the
     * context passed in must be that activity or those calls throw ClassCastException.
     */
    private Context mContext; //上下文
    /**
     * Only used to initialise the BleManager singleton in initBle.
     */
    private Application mApplication; //全局application
    private ScrollWebView mWebView;
    /**
     * Becomes true when a single-argument bicycleControl succeeds (bleDetect, nfcControlCard).
     * While it is true, fault data from each notification is also sent to setBleDetectRes. It is
     * cleared when that command fails or when bleDisconnect is called with a device present.
     */
    private boolean isBleDetect = false;
    /**
     * Counter sent with each NFC learn-card result. It runs 1, 2, 1, 2 and is reset to 0 by
     * setWorkMode and setNFCLearningMode, so the next card after a mode change is numbered 1.
     */
    private int writeNfcNUmber = 0;
    /**
     * Set when the connect callback reports status 2 and cleared on status 0; every command method
     * treats null as "not connected" and replies code 2 "蓝牙断开".
     */
    private BleDevice mBleDevice;


    /**
     * Builds the bridge for one page. The web view is kept both here and in the superclass and is
     * the only channel back to JavaScript.
     */
    public WisdomJsBridegApi(Context context, Application application, ScrollWebView webView)
    {
        super(context,webView);
        mContext = context;
        mApplication = application;
        mWebView = webView;
    }


    /**
     * 蓝牙初始化
     */
    private void initBle(String mac) {
        //初始化蓝牙
        BleManager.getInstance().init(mApplication, "10", true);
        //初始化日志信息
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);
        // initBle runs on every granted bleConnect, so the BleManager singleton is set up again
        // each time and its scan rule is replaced with one limited to the MAC being connected.
        BleScanRuleConfig bleScanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(10000)
                // 扫描超时时间
                .setDeviceMac(mac)
                .build();
        BleManager.getInstance().initScanRule(bleScanRuleConfig);
        // The bond type "20" is the same string that bleConnect passes to connectBicycle.
        BleControlManager.Companion.get().setBondType("20");

    }

    /*----------------------------------沟通层注入方法----------------------------------*/

    /**
     * js主动获取当前蓝牙开关状态 蓝牙开关返回数据
     *
     * @param obj js传入的参数
     */
    @JavascriptInterface
    public void checkBleSwitch(Object obj) {
        // getDefaultAdapter returns null on hardware without Bluetooth, which is reported the same
        // as a switched-off adapter.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //蓝牙是否开启
        boolean isOPen = (bluetoothAdapter != null) && (bluetoothAdapter.isEnabled());

        Log.d(TAG, "checkBleSwitch:" + isOPen);
        // The value sent is inverted from the boolean: "0" means Bluetooth is on, and "1" means it
        // is off or there is no adapter.
        String result = createDataJson("switch", String.valueOf(isOPen ? 0 : 1));
        // The answer is pushed to the page's bleSwitchStatusComplete handler rather than returned.
        // The onValue callback only logs.
        mWebView.callHandler("bleSwitchStatusComplete", new Object[]{result}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                Log.e("jsbridge", "call succeed, bleSwitchStatusComplete: " + result);
            }
        });
    }

    /**
     * js主动获取当前APP是否获蓝牙权限 蓝牙权限返回数据
     *
     * @param obj js传入的参数
     */
    @JavascriptInterface
    public void checkBleEnable(Object obj) {
        boolean bleStatus = PermissionHelper.checkBlePermission(mContext);
        Log.d(TAG, "checkBleEnable:" + bleStatus);
        // Same 0 and 1 convention as checkBleSwitch: "0" means the permission is granted and "1"
        // means it is not.
        String json = createDataJson("enable", String.valueOf(bleStatus ? 0 : 1));
        mWebView.callHandler("bleEnableComplete", new Object[]{json}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                Log.e("jsbridge", "call succeed, bleEnableComplete: " + bleStatus);
            }
        });
    }


    /**
     * 蓝牙连接
     *
     * @param obj js传入的参数
     */
    @JavascriptInterface
    public void bleConnect(Object obj) {
        Log.d(TAG, "bleConnect:");
        // The JavaScript argument is turned into text with String.valueOf and parsed as a Connect
        // object carrying mac, vin, authToken and environment.
        Connect connect = new Gson().fromJson(String.valueOf(obj), Connect.class);
        // A missing MAC is rejected with code 1 before any permission prompt, so no Bluetooth
        // state is touched.
        if (TextUtils.isEmpty(connect.mac)) {
            setBleStatus(createJson(1, "蓝牙信息错误", null));
            return;
        }
        //step1:检测权限
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Android 12 (API level S) and above need the scan and connect permissions, and older
        // versions need location. The callback checks request code 102 so that it only reacts to
        // this prompt.
        PermissionHelper.requestPermission((WisdomWebActivity) mContext, permissions, 102, (requestCode, success) -> {
            if (requestCode == 102) {
                if (!success) {
                    setBleStatus(createJson(1, "蓝牙连接失败", null));
                } else {
                    // The network base URL, app id and secret are switched to the requested
                    // environment before the connection starts. An unknown environment leaves the
                    // current settings as they are.
                    EnvironmentInfo environmentInfo = EnvironmentUtils.INSTANCE.getEnvironment(connect.environment);
                    if (environmentInfo != null) {
                        YNetManager.updateGlobalBaseUrl(environmentInfo.getBaseUrl());
                        YNetManager.INSTANCE.updateAppId(environmentInfo.getAppId());
                        YNetManager.INSTANCE.updateSecret(environmentInfo.getSecret());
                    }
                    //step2:校验蓝牙开关
                    initBle(connect.mac);
                    // If the adapter is off, the library is asked to enable it and failure is
                    // reported at once, with no wait. The page has to call bleConnect again once
                    // Bluetooth is on.
                    if (!BleManager.getInstance().isBlueEnable()) {
                        BleManager.getInstance().enableBluetooth();
                        setBleStatus(createJson(1, "蓝牙连接失败", null));
                        return;
                    }
                    // The connection carries one entity with the MAC, VIN, auth token and business
                    // connect type.
                    ArrayList<ExtendedParamsEntity> list = new ArrayList<>();
                    ExtendedParamsEntity extendedParams = new ExtendedParamsEntity();
                    extendedParams.setMac(connect.mac);
                    extendedParams.setVin(connect.vin);
                    extendedParams.setConnectType(ConnectType.APP_TYPE_BUSINESS);
                    extendedParams.setAuthToken(connect.authToken);
                    list.add(extendedParams);
                    BleConnectManager.Companion.get().connectBicycle(connect.mac, "20", true, null, list);
                    // The shared bleConnectCallBack is registered after the connect call. All
                    // connection state and notification data reach the page through it.
                    BleConnectManager.Companion.get().registerBleConnectManager(bleConnectCallBack);
                }
            }
        });

    }

    /**
     * 蓝牙断开
     *
     * @param obj js传入的参数
     */
    @JavascriptInterface
    public void bleDisconnect(Object obj) {
        // Only acts when a device is linked. mBleDevice itself is cleared later, when the callback
        // reports status 0.
        Log.d(TAG, "closeWeb:");
        if (mBleDevice != null) {
            isBleDetect = false;
            BleManager.getInstance().disconnect(mBleDevice);
        }


    }

    /**
     * 蓝牙检测
     * @param obj js传入的参数
     */
    @JavascriptInterface
    public void bleDetect(Object obj) {
        Log.d(TAG, "bleDetect:");
        // Sends command 6 through the single-argument bicycleControl. Its success sets
        // isBleDetect, so the detection results arrive later with notifications rather than as a
        // direct reply.
        bicycleControl(6);
    }

    /**
     * Receives connection changes and vehicle notifications from BleConnectManager and turns them
     * into page handler calls.
     */
    private BleConnectDataCallBack bleConnectCallBack = new BleConnectDataCallBack() {

        /**
         * 连接状态回执
         * @param bleDevice 蓝牙设备信息
         * @param connectStatus 连接状态
         * @param errorCode 错误码
         */
        @Override
        public void onConnectStateChange(BleDevice bleDevice, int connectStatus, int errorCode) {
            // Only statuses 2 and 0 are handled; any other status leaves mBleDevice and the page
            // as they are.
            if (connectStatus == 2) {
                mBleDevice = bleDevice;
                setBleStatus(createJson(0, "连接成功", null));
            } else if (connectStatus == 0) {
                mBleDevice = null;
                // For example, errorCode 5 reports code 1 "蓝牙连接失败", 9 reports code 3, and 0 or 10
                // fall to code 2 "蓝牙断开".
                if (errorCode == 2 || errorCode == 3 || errorCode == 4
                        || errorCode == 5 || errorCode == 6
                        || errorCode == 7 || errorCode == 8) {
                    setBleStatus(createJson(1, "蓝牙连接失败", null));
                } else if (errorCode == 9) {
                    setBleStatus(createJson(3, "蓝牙连接失败，APP类型不支持", null));
                } else {
                    setBleStatus(createJson(2, "蓝牙断开", null));
                }
            }
        }

        /**
         * 车辆非状态数据回调
         * @param notifyEntity 非状态数据回执
         */
        @Override
        public void onExternalNotifyDataCallBack(BleNotifyEntity notifyEntity) {
            // Non-status notifications are passed through whole as Gson JSON. Any failure is only
            // printed, so one bad notification doesn't stop later ones.
            try {
                String status = new Gson().toJson(notifyEntity);
                mWebView.callHandler("vehicleExternalStatus", new Object[]{status}, new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {
                        Log.e("jsbridge", "call succeed vehicleExternalStatus,return value is " + retValue);
                    }
                });
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNotifyDataCallBack(BleNotifyEntity notifyEntity) {
            // One notification can carry fault, panel and pass-through parts together, and each is
            // handled on its own in this order.
            FaultInfo faultInfo = notifyEntity.faultInfo;
            if (faultInfo != null) {
                // The raw fault payload goes to onBleData on every notification, whether or not
                // detection is active.
                onBleData(createJson(0, "蓝牙原始报文数据回传", faultInfo.info));
                Log.d(TAG, "获取车辆故障码:" + faultInfo);

                //故障码
                Log.d(TAG, faultInfo.toString());
                // Fault-based detection results are tagged bleVersion 0 and the pass-through ones
                // bleVersion 1, so the page can tell the two sources apart.
                if (isBleDetect) {
                    setBleDetectRes(createBleDetectResJson(0, "获取车辆故障码", faultInfo, 0));
                }
            } else {
                // With detection active and no fault part, a code 1 "故障码为空" result is sent. If the
                // same notification carries pass-through data, a second result follows below.
                if (isBleDetect) {
                    setBleDetectRes(createJson(1, "故障码为空", null));
                }
            }

            //仪表报文
            PanelInfo mPanelInfo = notifyEntity.panelInfo;
            // Panel data is only logged and never reaches the page.
            if (mPanelInfo != null) {
                //仪表信息
                Log.d(TAG, "获取车辆仪表信息:" + mPanelInfo);
            }

            //透传数据
            TtpInfo ttpInfo = notifyEntity.ttpInfo;

            if (ttpInfo != null) {
                onBleData(createJson(0, "蓝牙原始报文数据回传", ttpInfo.info));
                if (isBleDetect) {
                    setBleDetectRes(createBleDetectResJson(0, "获取车辆故障码", ttpInfo, 1));
                }
                //透传数据信息
                Log.d(TAG, "获取车辆透传数据信息:" + new Gson().toJson(ttpInfo));
                // Only mode 1 is reported as learn-card on; any other value is reported as off,
                // with the raw mode in data.
                int work = ttpInfo.nfcWorkMode;
                if (work == 1) {
                    onNFCSetCompleted(createJson(0, "NFC学卡开启", work));
                } else {
                    onNFCSetCompleted(createJson(0, "NFC学卡关闭", work));
                }
                Log.d("nfcWeather", "ttpInfo.nfcWorkMode:" + ttpInfo.nfcWorkMode);
                // A card result is counted only while NFC work mode is 1 and learning-card mode is
                // 0.
                if (ttpInfo.nfcWorkMode == 1 && ttpInfo.nfcLearningCardMode == 0) {
                    Log.d("nfcRain", "ttpInfo.nfcWorkMode:" + ttpInfo.nfcWorkMode);
                    Log.d("nfcRain", "ttpInfo.nfcLearningCardMode:" + ttpInfo.nfcLearningCardMode);
                    Log.d("nfcRain", "{primaryCardOneStatus:" + ttpInfo.primaryCardOneStatus + "}");
                    Log.d("nfcRain", "{primaryCardTwoStatus:" + ttpInfo.primaryCardTwoStatus + "}");

                    // Trace: the counter starts at 0, goes to 1, then 2. At the third result it is
                    // 2, so it resets to 0 and becomes 1 again.
                    if (writeNfcNUmber >= 2) {
                        writeNfcNUmber = 0;
                    }
                    writeNfcNUmber = writeNfcNUmber + 1;
                    onNFCCardResult(createNFCModeJson(writeNfcNUmber, ttpInfo.primaryCardOneStatus, ttpInfo.primaryCardTwoStatus));
                }
                // Both main card statuses are pushed on every pass-through notification, whatever
                // the NFC mode.
                onNFCCardState(createNFCControlJson(ttpInfo.primaryCardOneStatus, ttpInfo.primaryCardTwoStatus));
                // Work mode and capacity setting are sent as strings inside single-key objects.
                onWorkModeCompleted(createDataJson("workMode", String.valueOf(ttpInfo.workMode)));
                onCapacityCompleted(createDataJson("capacityInfo", String.valueOf(ttpInfo.capacitySettingStatus)));
                onCapacityCompleted(createDataJson("capacityInfo", String.valueOf(ttpInfo.capacitySettingStatus)));
                // Every pass-through notification also refreshes the full vehicle status on the
                // page.
                setVehicleStatus(ttpInfo);

            }
        }
    };


    /**
     * 车辆状态
     *
     * @param ttpInfo
     */
    private void setVehicleStatus(TtpInfo ttpInfo) {
        // Builds a VehicleStatusBean from the pass-through data. Power state comes from
        // onOffStatus through BleCommandHelper2, and the other fields are copied, some turned into
        // strings. The same JSON is sent to both the vehicleinstructionsCompleted and
        // vehicleStatusCompleted handlers.
        int powerOn = BleCommandHelper2.INSTANCE.isPowerOn(ttpInfo.onOffStatus);

        VehicleStatusBean status = new VehicleStatusBean();
        status.setPowerState(String.valueOf(powerOn));
        status.setInstallation(String.valueOf(ttpInfo.laterIotStatus));
        status.setPreventDisassembly(String.valueOf(ttpInfo.removeAlarm));
        status.setBatteryBindStatus(String.valueOf(ttpInfo.batteryBindStatus));
        status.setVehicleConfigFailureCause(ttpInfo.vehicleConfigFailureCause);
        status.setMcuConfigFailureCause(ttpInfo.mcuConfigFailureCause);
        status.setIcmConfigFailureCause(ttpInfo.icmConfigFailureCause);
        status.setAlmConfigFailureCause(ttpInfo.almConfigFailureCause);
        status.setVehicleConfigResult(ttpInfo.vehicleConfigResult);
        status.setMcuConfigFailureResult(ttpInfo.mcuConfigFailureResult);
        status.setIcmConfigFailureResult(ttpInfo.icmConfigFailureResult);
        status.setAlmConfigFailureResult(ttpInfo.almConfigFailureResult);
        status.setVehicleConfigStatus(ttpInfo.vehicleConfigStatus);
        status.setConfigCodePart0(ttpInfo.configCodePart0);
        status.setConfigCodePart1(ttpInfo.configCodePart1);
        status.setConfigCodePart2(ttpInfo.configCodePart2);
        status.setConfigCodePart3(ttpInfo.configCodePart3);
        status.setConfigCodePart4(ttpInfo.configCodePart4);
        status.setConfigCodePart5(ttpInfo.configCodePart5);
        status.setConfigVersionMinor(ttpInfo.configVersionMinor);
        status.setConfigVersionMajor(ttpInfo.configVersionMajor);
        status.setFirmwareCode(ttpInfo.otaCode);
        status.setCapacitySettingStatus(ttpInfo.capacitySettingStatus);
        status.setCapacitySwitchStatus(ttpInfo.capacitySwitchStatus);
        status.setVoltageSettingStatus(ttpInfo.voltageSettingStatus);
        // Logs voltage, capacity setting and capacity switch values together so that voltage and
        // capacity settings can be traced.
        Log.e("电压测试监控", ttpInfo.voltageSettingStatus + "\n:" + ttpInfo.capacitySettingStatus + "\n:" + ttpInfo.capacitySwitchStatus);
        String json = new Gson().toJson(status);
        onVehicleInstructionstCompleted(json);
        Log.i("WisdomJsBridegApi", "status :" + json);
        vehicleStatusCompleted(json);
    }


    /**
     * 扫码结果返回
     *
     * @param result
     */
    public void setScanCodeResult(String result) {
        // Forwards the given string unchanged to setScanCodeResult. scanCode also sends its code 1
        // failure here when the camera permission is refused.
        Log.d(TAG, "setScanCodeResult:" + result);
        mWebView.callHandler("setScanCodeResult", new Object[]{result}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                Log.e("jsbridge", "call succeed,return value is " + retValue);
            }
        });
    }

    /**
     * 设置蓝牙连接信息
     *
     * @param bleStatus
     */
    public void setBleStatus(String bleStatus) {
        // A shared channel for connection state and for parameter errors from the command methods,
        // so the page must read the code field to tell them apart.
        Log.d(TAG, "setBleStatus:" + bleStatus);
        mWebView.callHandler("setBleStatus", new Object[]{bleStatus}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                Log.e("jsbridge", "call succeed,return value is " + retValue);
            }
        });
    }

    /**
     * 设置蓝牙返回的内容
     *
     * @param bleData
     */
    public void onBleData(String bleData) {
        // Carries the raw fault or pass-through payload wrapped as code 0.
        Log.d(TAG, "onBleData:" + bleData);
        mWebView.callHandler("onBleData", new Object[]{bleData}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                Log.e("jsbridge", "call succeed,return value is " + retValue);
            }
        });
    }

    /**
     * Receives detection JSON from the notification path, and also the plain strings "指令发送成功" or
     * "指令发送失败" from the two-argument bicycleControl, so the page sees both forms here.
     */
    public void setBleDetectRes(String result) {
        Log.d(TAG, "setBleDetectRes:" + result);
        mWebView.callHandler("setBleDetectRes", new Object[]{result}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                Log.e("jsbridge", "call succeed,return value is " + retValue);
            }
        });
    }

    /**
     * Pushes to the handler named vehicleinstructionsCompleted, which is spelled differently from
     * this method. It carries vehicle status and the "未知类型" replies.
     */
    public void onVehicleInstructionstCompleted(String json) {
        Log.d(TAG, "onVehicleInstructionstCompleted:" + json);
        mWebView.callHandler("vehicleinstructionsCompleted", new Object[]{json}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                Log.e("jsbridge", "onVehicleInstructionstCompleted： " + retValue);
            }
        });
    }

    /**
     * Reports NFC learn-card on or off with the work mode as an int in data.
     */
    public void onNFCSetCompleted(String json) {
        Log.d(TAG, "onNFCSetCompleted:" + json);
        mWebView.callHandler("onNFCSetCompleted", new Object[]{json}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                Log.e("jsbridge", "call succeed,return value is " + retValue);
            }
        });
    }

    /**
     * Sends the numbered learn-card result built by createNFCModeJson.
     */
    public void onNFCCardResult(String json) {
        Log.d(TAG, "onNFCCardResult:" + json);
        mWebView.callHandler("onNFCCardResult", new Object[]{json}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                Log.e("jsbridge", "call succeed,return value is " + retValue);
            }
        });
    }

    /**
     * Sends the two main card statuses built by createNFCControlJson.
     */
    public void onNFCCardState(String json) {
        Log.d("nfcRain", "onNFCCardState:" + json);
        mWebView.callHandler("onNFCCardState", new Object[]{json}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                Log.e("jsbridge", "call succeed,return value is " + retValue);
            }
        });
    }

    public void onWorkModeCompleted(String json) {
        Log.d(TAG, "onWorkModeCompleted:" + json);
        mWebView.callHandler("onWorkModeCompleted", new Object[]{json}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                Log.e("jsbridge", "call succeed,return value is " + retValue);
            }
        });
    }

    public void onCapacityCompleted(String json) {
        Log.d(TAG, "onCapacityCompleted:" + json);
        mWebView.callHandler("onCapacityCompleted", new Object[]{json}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                Log.e("jsbridge", "call succeed,return value is " + retValue);
            }
        });
    }

    /**
     * Result channel for the custom-command methods (capacitance, voltage, tire pressure, software
     * filling), as code 0 or 1 JSON.
     */
    public void setCarControlStatus(String json) {
        Log.d(TAG, "carControlStatus:" + json);
        mWebView.callHandler("carControlStatus", new Object[]{json}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                Log.e("jsbridge", "call succeed,return value is " + retValue);
            }
        });
    }

    /*----------------------------------一般方法----------------------------------*/
    @JavascriptInterface
    public void closeWeb(Object obj) {
        // Finishes the hosting activity, which closes the page.
        Log.d(TAG, "closeWeb:");
        ((WisdomWebActivity) mContext).finish();
    }

    @JavascriptInterface
    public void closeAppCache(Object obj) {
        Log.d(TAG, "closeWeb:");
        // WebView methods must run on the UI thread, while JavaScript interface calls arrive on a
        // background thread, so the clearing is posted to the view.
        mWebView.post(() -> {
            mWebView.clearCache(true);
            mWebView.clearHistory();
        });
    }

    @JavascriptInterface
    public void scanCode(Object obj) {
        Log.d(TAG, "scanCode:");
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Request code 100 keeps this callback apart from the Bluetooth prompt's 102. Only a full
        // grant opens the scanner.
        PermissionHelper.requestPermission((WisdomWebActivity) mContext, permissions, 100, (requestCode, success) -> {
            if (requestCode == 100) {
                if (success) {
                    // The scanner is started for a result under FOR_RESULT_SCAN, so the result
                    // returns to the activity and not to this method.
                    Intent intent = new Intent((WisdomWebActivity) mContext, ScanActivity.class);
                    ((WisdomWebActivity) mContext).startActivityForResult(intent, WisdomWebActivity.FOR_RESULT_SCAN);
                } else {
                    setScanCodeResult(createJson(1, "扫码失败", null));
                }
            }
        });
    }

    @JavascriptInterface
    public String getExplorerVersion(Object obj) {
        Log.d(TAG, "getExplorerVersion:");
        try {
            WisdomWebActivity activity = (WisdomWebActivity) mContext;
            // Returns the app's versionName straight to JavaScript. Any failure returns a fixed
            // Chinese message, so the caller gets a string either way.
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "无法获取到版本号";
        }
    }

    @JavascriptInterface
    public String getFilePath(Object obj) {
        Log.d(TAG, "getFilePath:");
        try {
            // The full path is the directory from LocalFileUtils joined directly with the file
            // name. Any exception returns a fixed message instead.
            String path = LocalFileUtils.FilePath() + LocalFileUtils.FileName();
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return "无法获取文件地址";
        }
    }



    @JavascriptInterface
    public void iotAntiTamper(Object obj) {
        if (mBleDevice == null) {
            setBleStatus(createJson(2, "蓝牙断开", null));
            return;
        }
        Log.d(TAG, "iotChangeBinding:" + obj.toString());
        // The argument is parsed as CommonEntity, and only its params string is used.
        CommonEntity mCommonEntity = new Gson().fromJson(String.valueOf(obj), CommonEntity.class);
        if (TextUtils.isEmpty(mCommonEntity.getParams())) {
            setBleStatus(createJson(1, "参数不正确", null));
            return;
        }
        // "1" sends command 250 with status 1 and "2" sends it with status 0. Any other non-empty
        // value does nothing and gets no reply.
        if (mCommonEntity.getParams().equals("1")) {
            bicycleControl(250, 1);
        } else if (mCommonEntity.getParams().equals("2")) {
            bicycleControl(250, 0);
        }
    }

    @JavascriptInterface
    public void iotChangeBinding(Object obj) {
        Log.d(TAG, "iotChangeBinding:" + obj.toString());
        // equals on the raw Object matches only when the page passes a plain string. Installation
        // sends 314 and uninstall sends 315, both with status 0.
        if ("installation".equals(obj)) {//安装
            bicycleControl(314, 0);
        } else if ("uninstall".equals(obj)) {//解绑
            bicycleControl(315, 0);
        } else {
            // Unrecognised values get a code 1 "未知类型" reply on the vehicleinstructionsCompleted
            // handler, not on setBleStatus.
            BridgeBean bridgeBean = new BridgeBean();
            bridgeBean.setCode(1);
            bridgeBean.setMsg("未知类型");
            bridgeBean.setData(null);
            Gson gson = new Gson();
            String json = gson.toJson(bridgeBean);
            onVehicleInstructionstCompleted(json);
        }

    }

    @JavascriptInterface
    public void batteryBind(Object obj) {
        Log.d(TAG, "iotChangeBinding:" + obj.toString());
        // Bind and unbind use the same command 316 and differ only in status, 0 or 1.
        if ("bind".equals(obj)) {//绑定
            bicycleControl(316, 0);
        } else if ("unbind".equals(obj)) {//解绑
            bicycleControl(316, 1);
        } else {
            BridgeBean bridgeBean = new BridgeBean();
            bridgeBean.setCode(1);
            bridgeBean.setMsg("未知类型");
            bridgeBean.setData(null);
            Gson gson = new Gson();
            String json = gson.toJson(bridgeBean);
            onVehicleInstructionstCompleted(json);
        }
    }

    /**
     * 工作模式
     *
     * @param obj
     */
    @JavascriptInterface
    public void setWorkMode(Object obj) {
        Log.d(TAG, "setWorkMode:" + obj.toString());
        // Resetting the counter here means the first NFC result after a mode change is numbered 1.
        writeNfcNUmber = 0;
        // "0", "1" and "2" map straight to command 148 with the same status value. Other input
        // sends nothing.
        if ("0".equals(obj)) {
            bicycleControl(148, 0);
        } else if ("1".equals(obj)) {
            bicycleControl(148, 1);
        } else if ("2".equals(obj)) {
            bicycleControl(148, 2);
        }
    }


    /**
     * 电容开关
     */

    @JavascriptInterface
    public void setCapacitanceSwitch(Object obj) {
        if (mBleDevice == null) {
            setBleStatus(createJson(2, "蓝牙断开", null));
            return;
        }
        // The params string is passed to CommandUtils to build a hex command. The three
        // capacitance and voltage setters differ only in the numeric arguments they pass.
        CommonEntity mCommonEntity = new Gson().fromJson(String.valueOf(obj), CommonEntity.class);
        if (TextUtils.isEmpty(mCommonEntity.getParams())) {
            setBleStatus(createJson(1, "参数不正确", null));
            return;
        }

        String command = CommandUtils.INSTANCE.generateCommand(mCommonEntity.getParams(), 0x34, 6, 7, 0x34);

        // Sent as a custom command rather than through bicycleControl, so the result arrives on
        // carControlStatus and not on setBleDetectRes.
        BleControlManager.Companion.get().carCustomControl(mBleDevice, command, "3E", false, new CarControlCallback() {
            @Override
            public void onControlFailure(BleException exception) {
                Log.e(TAG, "电池容量设置失败：" + exception.toString());
                setCarControlStatus(createJson(1, "指令发送失败", null));
            }

            @Override
            public void onControlSuccess(BleDevice device, int cmd) {
                Log.e(TAG, "电池容量设置成功：" + cmd);
                setCarControlStatus(createJson(0, "指令发送成功", null));
            }
        });
    }

    /**
     * 电容选择
     */

    @JavascriptInterface
    public void setCapacitanceSelection(Object obj) {
        if (mBleDevice == null) {
            setBleStatus(createJson(2, "蓝牙断开", null));
            return;
        }
        CommonEntity mCommonEntity = new Gson().fromJson(String.valueOf(obj), CommonEntity.class);
        if (TextUtils.isEmpty(mCommonEntity.getParams())) {
            setBleStatus(createJson(1, "参数不正确", null));
            return;
        }
        // Same flow as setCapacitanceSwitch, with different generator arguments.
        String command = CommandUtils.INSTANCE.generateCommand(mCommonEntity.getParams(), 0x36, 0, 7, 0x36);
        BleControlManager.Companion.get().carCustomControl(mBleDevice, command, "3E", false, new CarControlCallback() {
            @Override
            public void onControlFailure(BleException exception) {
                Log.e(TAG, "电池容量设置失败：" + exception.toString());
                setCarControlStatus(createJson(1, "指令发送失败", null));
            }

            @Override
            public void onControlSuccess(BleDevice device, int cmd) {
                Log.e(TAG, "电池容量设置成功：" + cmd);
                setCarControlStatus(createJson(0, "指令发送成功", null));
            }
        });

    }


    /**
     * 电压选择
     */
    @JavascriptInterface
    public void setVoltageSelection(Object obj) {
        if (mBleDevice == null) {
            setBleStatus(createJson(2, "蓝牙断开", null));
            return;
        }
        CommonEntity mCommonEntity = new Gson().fromJson(String.valueOf(obj), CommonEntity.class);
        if (TextUtils.isEmpty(mCommonEntity.getParams())) {
            setBleStatus(createJson(1, "参数不正确", null));
            return;
        }
        // Same flow again; only the generator arguments and log text differ.
        String command = CommandUtils.INSTANCE.generateCommand(mCommonEntity.getParams(), 0x30, 5, 7, 0x30);

        BleControlManager.Companion.get().carCustomControl(mBleDevice, command, "3E", false, new CarControlCallback() {
            @Override
            public void onControlFailure(BleException exception) {
                Log.e(TAG, "电池电压设置失败：" + exception.toString());
                setCarControlStatus(createJson(1, "指令发送失败", null));
            }

            @Override
            public void onControlSuccess(BleDevice device, int cmd) {
                Log.e(TAG, "电池电压设置成功：" + cmd);
                setCarControlStatus(createJson(0, "指令发送成功", null));
            }
        });
    }

    /**
     * 胎压绑定
     */
    @JavascriptInterface
    public void setTirePressureBinding(Object obj) {
        if (mBleDevice == null) {
            setBleStatus(createJson(2, "蓝牙断开", null));
            return;
        }
        // Uses the mac, param and status fields of CardControlStatus; both mac and param must be
        // non-empty.
        CardControlStatus cardControlStatus = new Gson().fromJson(String.valueOf(obj), CardControlStatus.class);
        if (TextUtils.isEmpty(cardControlStatus.mac) || TextUtils.isEmpty(cardControlStatus.param)) {
            setBleStatus(createJson(1, "参数不正确", null));
            return;
        }
        // 生成命令
        CommandUtils cou = CommandUtils.INSTANCE;
        String command = cou.generateExternalCommand(cardControlStatus.param, 6, 0, 7, 28);
        // The sensor MAC is byte-reversed by CommandUtils before it goes into the frame.
        String mac = cou.reverseMacAddress(cardControlStatus.mac);
        //MAC 替换
        StringBuilder sb = new StringBuilder(command);
        // Overwrites characters from index 6 with the reversed MAC. A 12-character MAC replaces
        // indices 6 to 17, so the command length stays the same.
        sb.replace(6, mac.length() + 6, mac);
        command = sb.toString();
        // 发送命令
        BleControlManager.Companion.get().carBleCustomExternalControl(mBleDevice, command, cardControlStatus.status, true, new CarControlCallback() {
            @Override
            public void onControlFailure(BleException exception) {
                Log.e(TAG, "胎压绑定失败：" + exception.toString());
                setCarControlStatus(createJson(1, "指令发送失败", null));
            }

            @Override
            public void onControlSuccess(BleDevice device, int cmd) {
                Log.e(TAG, "胎压绑定成功：" + cmd);
                setCarControlStatus(createJson(0, "指令发送成功", null));
            }
        });
    }


    /**
     * 车辆指令：开机、关机
     */
    @JavascriptInterface
    public void vehicleinstructions(Object obj) {
        Log.d(TAG, "vehicleinstructions:" + obj.toString());
        // Startup sends command 1 with status 0 and shutdown sends command 2 with status 1.
        // Anything else gets the "未知类型" reply.
        if ("startup".equals(obj)) {//车辆开机
            bicycleControl(1, 0);
        } else if ("shutdown".equals(obj)) {//车辆关机
            bicycleControl(2, 1);
        } else {
            BridgeBean bridgeBean = new BridgeBean();
            bridgeBean.setCode(1);
            bridgeBean.setMsg("未知类型");
            bridgeBean.setData(null);
            Gson gson = new Gson();
            String json = gson.toJson(bridgeBean);
            onVehicleInstructionstCompleted(json);
        }

    }

    /**
     * 车辆查询信息
     */
    @JavascriptInterface
    public void vehicleStatusCompleted(String json) {
        // Exposed to JavaScript but also called by setVehicleStatus. In both cases it only
        // forwards the JSON to the page handler of the same name.
        Log.d(TAG, "vehicleStatusCompleted:" + json);
        mWebView.callHandler("vehicleStatusCompleted", new Object[]{json}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
                Log.e("jsbridge", "call succeed vehicleStatusCompleted,return value is " + retValue);
            }
        });
    }

    /**
     * 控制NFC卡片信息
     *
     * @param obj
     */
    @JavascriptInterface
    public void nfcControlCard(Object obj) {
        Log.d("nfcRain", "nFCControlCard:" + obj);
        String json = String.valueOf(obj);
        Log.d("nfcRain", "nFCControlCard  String.valueOf(json):" + obj);
        // The type field picks main card 1 or 2 and status picks enable ("0") or disable ("1").
        CardControlStatus nu = new Gson().fromJson(json, CardControlStatus.class);
        // The four pairs map to commands 102, 103, 105 and 106. These go through the
        // single-argument bicycleControl, so success also sets isBleDetect.
        if ("1".equals(nu.type) && "0".equals(nu.status)) {
            bicycleControl(102);
            Log.d("nfcRain", "主卡01启用:102");
        } else if ("1".equals(nu.type) && "1".equals(nu.status)) {
            bicycleControl(103);
            Log.d("nfcRain", "主卡01禁用:102");
        } else if ("2".equals(nu.type) && "0".equals(nu.status)) {
            bicycleControl(105);
            Log.d("nfcRain", "主卡02启用:102");
        } else if ("2".equals(nu.type) && "1".equals(nu.status)) {
            bicycleControl(106);
            Log.d("nfcRain", "主卡02禁用:102");
        } else {
            Log.d(TAG, "setNFCLearningMode  type:" + nu.type);
        }

    }

    /**
     * 进入NFC学卡模式信息
     *
     * @param obj
     */
    @JavascriptInterface
    public void setNFCLearningMode(Object obj) {
        Log.d(TAG, "setNFCLearningMode:" + obj.toString());
        // Resets the card counter before switching learn-card mode.
        writeNfcNUmber = 0;
        // "0" sends command 56 with status 0 and "1" sends it with status 1. Any other value is
        // only logged.
        if ("0".equals(obj)) {//退出学卡模式
            Log.d(TAG, "setNFCLearningMode  type:" + obj);
            bicycleControl(56, 0);
        } else if ("1".equals(obj)) {//进入学卡模式
            Log.d(TAG, "setNFCLearningMode  type:" + obj);
            bicycleControl(56, 1);
        } else {
            Log.d(TAG, "setNFCLearningMode  type:" + obj);
        }

    }

    /**
     * 设置当前屏幕是否截图
     *
     * @param obj
     */
    @JavascriptInterface
    public void setScreenFlagSecure(Object obj) {
        CardControlStatus cardControlStatus = new Gson().fromJson(String.valueOf(obj), CardControlStatus.class);
        // Only "0" or "1" is accepted; anything else gets a code 1 reply on setBleStatus.
        if (TextUtils.isEmpty(cardControlStatus.params) || !(cardControlStatus.params.equals("0") || cardControlStatus.params.equals("1"))) {
            setBleStatus(createJson(1, "参数不正确", null));
            return;
        }
        // If no activity can be found, the call returns silently with no reply.
        Activity activity = getActivityFromContext(mContext);
        if (activity == null) {
            return;
        }
        // 根据参数动态添加或清除标志
        activity.runOnUiThread(() -> {
            // "1" turns FLAG_SECURE on, which blocks screenshots and screen recording of the
            // window, and "0" clears it. The change runs on the UI thread because window flags
            // can't be changed from the bridge thread.
            if (cardControlStatus.params.equals("1")) {
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                );
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        });
    }


    /**
     * Unwraps at most one ContextWrapper layer. An activity wrapped twice returns null.
     */
    public Activity getActivityFromContext(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                return (Activity) baseContext;
            }
        }
        return null;
    }

    /**
     * 软件灌装
     *
     * @param obj
     */
    @JavascriptInterface
    public void setSoftwareFillingConfig(Object obj) {
        if (mBleDevice == null) {
            setBleStatus(createJson(2, "蓝牙断开", null));
            return;
        }
        // TypeToken keeps the generic element type, so Gson builds ModelFunConfigVerDetail objects
        // instead of plain maps.
        Type listType = new TypeToken<List<ModelFunConfigVerDetail>>() {
        }.getType();
        List<ModelFunConfigVerDetail> commandList = new Gson().fromJson(String.valueOf(obj), listType);

        List<ModelFunConfigVerDetail> configCommandList = new ArrayList<>();
        for (ModelFunConfigVerDetail detail : commandList) {
            // Null entries are skipped, as are entries whose isValid is anything but 1. For
            // example, [valid 1, valid 0, null] keeps only the first.
            if (detail == null || !Integer.valueOf(1).equals(detail.isValid())) {
                continue;
            }
            configCommandList.add(detail);
        }
        if (configCommandList.isEmpty()) {
            setCarControlStatus(createJson(1, "软件灌装失败，未配置灌装参数", null));
            return;
        }

        // The Pair's first value says whether building worked and the second holds the hex
        // command. A false flag or empty text stops the send.
        Pair<Boolean, String> result = CommandUtils.INSTANCE.buildBluetoothConfigHex(configCommandList);
        if (result == null || !result.getFirst() || TextUtils.isEmpty(result.getSecond())) {
            setCarControlStatus(createJson(1, "软件灌装失败，指令生成失败", null));
            return;
        }

        // The filled configuration goes out as one custom command, and its result arrives on
        // carControlStatus.
        BleControlManager.Companion.get().carCustomControl(mBleDevice, result.getSecond(), "3B", true, new CarControlCallback() {
            @Override
            public void onControlFailure(BleException exception) {
                Log.e(TAG, "软件灌装指令：" + exception.toString());
                setCarControlStatus(createJson(1, "指令发送失败", null));
            }

            @Override
            public void onControlSuccess(BleDevice device, int cmd) {
                Log.e(TAG, "软件灌装指令：" + cmd);
                setCarControlStatus(createJson(0, "指令发送成功", null));
            }
        });
    }


    /**
     * 电池容量设置
     *
     * @param obj
     */
    @JavascriptInterface
    public void setCapacitySetting(Object obj) {
        Log.d(TAG, "setCapacitySetting:" + obj.toString());
        // The page must pass a decimal string; it is parsed to the status of command 205.
        bicycleControl(205, Integer.parseInt((String) obj));

    }

    /**
     * 控制车辆指令
     *
     * @param command
     */
    public void bicycleControl(int command, int status) {
        // Sends a command with a status value. The outcome goes to setBleDetectRes as plain text,
        // not as JSON.
        if (mBleDevice == null) {
            setBleStatus(createJson(2, "蓝牙断开", null));
            return;
        }

        BleControlManager.Companion.get().bicycleControl(mBleDevice, command, status, new CarControlCallback() {
            @Override
            public void onControlFailure(BleException exception) {
                Log.e(TAG, "控车失败：" + command + "_" + exception.toString());
                setBleDetectRes("指令发送失败");

            }

            @Override
            public void onControlSuccess(BleDevice device, int cmd) {
                setBleDetectRes("指令发送成功");
                Log.e(TAG, "控车成功：" + cmd);

            }
        });
    }

    /**
     * 控制车辆指令
     *
     * @param command
     */
    public void bicycleControl(int command) {
        // Sends a command without a status. It is used for detection and NFC card control, and its
        // outcome only changes isBleDetect and, on failure, setBleStatus.
        if (mBleDevice == null) {
            setBleStatus(createJson(2, "蓝牙断开", null));
            return;
        }

        BleControlManager.Companion.get().bicycleControl(mBleDevice, command, new CarControlCallback() {
            @Override
            public void onControlFailure(BleException exception) {
                // A failure turns detection off and is reported as a connection failure, code 1.
                isBleDetect = false;
                setBleStatus(createJson(1, "蓝牙连接失败",  null));
            }

            @Override
            public void onControlSuccess(BleDevice device, int cmd) {
                // Success sends nothing to the page; it only turns detection on for later
                // notifications.
                isBleDetect = true;
            }
        });
    }

    /**
     * Detection result from fault data. The protocol version comes from the fault data itself.
     */
    public String createBleDetectResJson(int code, String msg, FaultInfo faultInfo, int bleVersion) {
        BleDetect bleDetect = new BleDetect();
        bleDetect.code = code;
        bleDetect.msg = msg;
        Data data = new Data();
        // The count is set only for a non-empty list; with 3 codes faultCodeAmount becomes "3". An
        // empty or null list leaves both fields unset.
        if (faultInfo.faultCodes != null && faultInfo.faultCodes.size() > 0) {
            data.faultCodeAmount = "" + faultInfo.faultCodes.size();
            data.faultCodes = faultInfo.faultCodes;
        }
        data.bleVersion = bleVersion;
        data.faultCodeVersion = faultInfo.protocolVersion;
        bleDetect.data = data;
        Log.d(TAG, "createBleDetectResJson 获取车辆故障码: faultCodes  " + new Gson().toJson(bleDetect));
        return new Gson().toJson(bleDetect);
    }

    public String createBleDetectResJson(int code, String msg, TtpInfo ttpInfo, int bleVersion) {
        BleDetect bleDetect = new BleDetect();
        bleDetect.code = code;
        bleDetect.msg = msg;
        Data data = new Data();
        if (ttpInfo.faultCodes != null && ttpInfo.faultCodes.size() > 0) {
            data.faultCodeAmount = "" + ttpInfo.faultCodes.size();
            data.faultCodes = ttpInfo.faultCodes;
        }
        data.bleVersion = bleVersion;
        // Unlike the fault-based overload, this one always reports the fixed version 241.
        data.faultCodeVersion = 241;
        bleDetect.data = data;
        Log.d(TAG, "createBleDetectResJson 获取车辆故障码: faultCodes  " + new Gson().toJson(bleDetect));
        return new Gson().toJson(bleDetect);
    }

    /**
     * The int overload, used where data is a number such as the NFC work mode. On an exception it
     * returns an empty string.
     */
    public String createJson(int code, String msg, int data) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("msg", msg);
            object.put("data", data);
            return object.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Calls passing null choose this overload. With a null value, org.json removes the key, so the
     * JSON has only code and msg.
     */
    public String createJson(int code, String msg, String data) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("msg", msg);
            object.put("data", data);
            return object.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds a one-key object whose value is always a string, for example {"switch":"0"}.
     */
    public String createDataJson(String name, String data) {
        JSONObject object = new JSONObject();
        try {
            object.put(name, data);
            return object.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public String createControlCardJson(int status) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", status);
            return object.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds a two-item array for main cards 1 and 2, each with its status and an id of 1 or 2.
     */
    public String createNFCControlJson(int status1, int status2) {
        List<NfcItemBean> data = new ArrayList<>();
        data.add(new NfcItemBean("主卡01", status1, 1));
        data.add(new NfcItemBean("主卡02", status2, 2));
        return new Gson().toJson(data);
    }

    /**
     * Wraps the same two card items with the learn-card counter in a single NfcBean object.
     */
    public String createNFCModeJson(int number, int status1, int status2) {
        NfcBean nfcBean = new NfcBean();
        nfcBean.number = number;
        ArrayList<NfcItemBean> data = new ArrayList<>();
        data.add(new NfcItemBean("主卡01", status1, 1));
        data.add(new NfcItemBean("主卡02", status2, 2));
        nfcBean.list = data;
        return new Gson().toJson(nfcBean);
    }

}
