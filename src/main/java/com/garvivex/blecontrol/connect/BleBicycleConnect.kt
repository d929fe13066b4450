/*
 * Connects the app to a bicycle over BLE, either by scanning for a MAC with a 15-second scan
 * timeout or by connecting to a known device. Each attempt records its target in the shared
 * BleConnectConstant.BLE_CONNECT_LATELY_MAC, starts the BleConnectTimer countdown and sets the
 * bike state before calling BleManager.connect. Later callbacks compare their device against that
 * MAC, so results for any other device are ignored or disconnected. After a connect succeeds,
 * BleControlManager pairs the device, and handlePairingSuccess then runs read and notification
 * tasks one after another on the main looper, with retries. Car status notifications are wrapped
 * in BleNotifyEntity objects and posted to mHandler under a message code for each kind.
 */
package com.garvivex.blecontrol.connect

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.garvivex.blecontrol.BleManager
import com.garvivex.blecontrol.callback.BleConnectNormalCallBack
import com.garvivex.blecontrol.callback.BleGattCallback
import com.garvivex.blecontrol.callback.BleScanCallback
import com.garvivex.blecontrol.callback.CarStatusNotificationCallback
import com.garvivex.blecontrol.control.BleControlManager
import com.garvivex.blecontrol.data.BleDevice
import com.garvivex.blecontrol.entity.AlipayNfcInfo
import com.garvivex.blecontrol.entity.BleNotifyEntity
import com.garvivex.blecontrol.entity.BoxStatusInfo
import com.garvivex.blecontrol.entity.ExtendedParamsEntity
import com.garvivex.blecontrol.entity.ExternalDeviceTtpInfo
import com.garvivex.blecontrol.entity.FaultInfo
import com.garvivex.blecontrol.entity.PanelInfo
import com.garvivex.blecontrol.entity.PartsTtpInfo
import com.garvivex.blecontrol.entity.ScooterStatusInfo
import com.garvivex.blecontrol.entity.TtpInfo
import com.garvivex.blecontrol.enums.ConnectType
import com.garvivex.blecontrol.exception.BleException
import com.garvivex.blecontrol.exception.TaskException
import com.garvivex.blecontrol.network.NetTokenHelper
import com.garvivex.blecontrol.scan.BleScanRuleConfig
import com.garvivex.blecontrol.utils.BleLog
import com.garvivex.blecontrol.utils.BleUtils

/**
 * Holds the bond type and notification timing across calls. It shares bleConnectState, mHandler
 * and getConnectedDevices with IBleConnect, and shares the latest-MAC value with every other user
 * of BleConnectConstant.
 */
class BleBicycleConnect : IBleConnect() {
    /**
     * Bond type of the current attempt. The two connect entry points set it before connectBle
     * runs, and onConnectSuccess reads it when it hands the type to BleControlManager, so a later
     * attempt overwrites the value for any connection still pending.
     */
    internal var mBondType: String? = null
    /**
     * Wall-clock time in milliseconds of the last notification of any kind. Its starting value of
     * 0 means the first classic notification always passes the 100 ms check and is sent at once.
     */
    internal var mNotifyTime: Long = 0

    /**
     * 普通连接
     */
    fun scanAndConnectBleNormal(mac: String, callback: BleConnectNormalCallBack) {
        // With Bluetooth off, the method returns without calling the callback, so the caller gets
        // no result.
        if (!BleManager.getInstance().isBlueEnable) {
            return
        }
        // Unlike the other entry points, this path stops the countdown instead of starting it. It
        // also cancels any running scan before a new rule is installed.
        BleConnectTimer.get().stopCountDown()
        BleManager.getInstance().cancelScan()
        val scanRuleConfig =
            BleScanRuleConfig.Builder().setScanTimeOut(15000L).build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
        // Matching the MAC and reporting to the caller are left to NormalScanCallback. This method
        // does not change the latest MAC or the bike state.
        BleManager.getInstance().scan(NormalScanCallback(mac, callback))

    }

    /**
     * 直接连接
     */
    fun connectBicycleDirect(
        bleDevice: BleDevice,
        bondType: String,
        isFactorySetting: Boolean = false,
        forcedExecuteFlag: List<String>? = null,
        entity: ExtendedParamsEntity? = null
    ) {
        val macParam = bleDevice.mac
        if (!BleManager.getInstance().isBlueEnable) {
            return
        }
        // When the same MAC is already the latest target and bleConnectState is 1, a second call
        // is ignored, so repeated taps cannot start parallel attempts.
        if (BleConnectConstant.BLE_CONNECT_LATELY_MAC == macParam && 1 == bleConnectState) {
            return
        }
        // The MAC is recorded before connecting because every GATT callback below filters on it.
        BleConnectConstant.BLE_CONNECT_LATELY_MAC = macParam
        mBondType = bondType
        if (isFactorySetting) {
            //恢复出厂设置，先断连所有设备
            BleManager.getInstance().disconnectAllDevice()
        }
        // The countdown starts before the state change and the connect call. Its remaining time
        // later decides whether forced tasks may still run.
        BleConnectTimer.get().startCountDown()
        changBikeBleConnectState(null, 1)
        // The device is rebuilt from bleDevice.device, and only that BluetoothDevice is carried
        // into the connect.
        connectBle(BleDevice(bleDevice.device), isFactorySetting, forcedExecuteFlag, entity)
    }

    /**
     * 扫描并且连接
     */
    fun scanAndConnectBle(
        mac: String,
        bondType: String,
        isFactorySetting: Boolean = false,
        forcedExecuteFlag: List<String>? = null,
        macListParam: List<ExtendedParamsEntity>? = null
    ) {
        BleLog.d("start scan " + bleConnectState + ",," + hashCode())
        if (!BleManager.getInstance().isBlueEnable) {
            return
        }
        // This is the same guard as in connectBicycleDirect: the same MAC while bleConnectState is
        // 1 returns at once.
        if (mac == BleConnectConstant.BLE_CONNECT_LATELY_MAC && 1 == bleConnectState) {
            return
        }
        BleConnectConstant.BLE_CONNECT_LATELY_MAC = mac
        mBondType = bondType
        // This path always drops every link and any running scan. connectBicycleDirect does that
        // only for a factory reset.
        BleManager.getInstance().disconnectAllDevice()
        BleManager.getInstance().cancelScan()
        BleConnectTimer.get().startCountDown()
        // The failure reason from a previous attempt is cleared so that it is not reported for
        // this one.
        BleConnectManager.get().setBleConnectFailReason(null)
        changBikeBleConnectState(null, 1)
        // Tokens are fetched only when every entry is APP_TYPE_CLIENT. Because all() is true on an
        // empty list, an empty macListParam also triggers the fetch, while null does not.
        if (macListParam?.all { it.connectType == ConnectType.APP_TYPE_CLIENT } == true) {
            NetTokenHelper.getVehicleBleTokenList(macListParam)
        }
        // The entity is the first entry whose mac equals the target, or null when the list is null
        // or has no match.
        var entity = if (macListParam != null) macListParam.find { it.mac == mac } else null
        // A device the system already reports as connected skips the scan and is connected at
        // once. The return stops the scan below from starting.
        for (bleDevice in getConnectedDevices()) {
            if (bleDevice.address == mac) {
                connectBle(BleDevice(bleDevice), isFactorySetting, forcedExecuteFlag, entity)
                return
            }
        }
        // The scan has the same 15000 ms timeout as the other scan paths. ScanAndConnectCallback
        // receives this instance, so it can call back into connectBle with the same options.
        val scanRuleConfig =
            BleScanRuleConfig.Builder().setScanTimeOut(15000L).build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
        BleManager.getInstance().scan(
            ScanAndConnectCallback(
                mac,
                this,
                isFactorySetting,
                forcedExecuteFlag,
                entity
            )
        )

    }

    /**
     * 连接设备
     */
    fun connectBle(
        bleDevice: BleDevice,
        isFactorySetting: Boolean = false,
        forcedExcuteFlag: List<String>? = null,
        entity: ExtendedParamsEntity? = null
    ) {
        // connectBle does not check the latest MAC or Bluetooth state itself. Callers set
        // BLE_CONNECT_LATELY_MAC first, because the success handler disconnects any device that
        // does not match it.
        BleLog.d("connectBle-------------> " + mBondType)
        //已配对的设备
        val bluetoothDevice = BleUtils.getBleBondedDevice(bleDevice.mac)
        //是否配对了
        val isBond = bluetoothDevice != null
        //是否连接上
        var isConnect = false
        //如果已配对
        if (isBond) {
            // The connected check runs only for bonded devices, so an unbonded device always
            // counts as not connected. Both flags are captured now, before the connect, and are
            // passed on unchanged to toPairCar.
            val deviceList: List<BluetoothDevice> = getConnectedDevices()
            isConnect = deviceList.any { it.address == bleDevice.mac }
        }

        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {

            // The flag is scoped to this one callback object. A repeated onConnectSuccess for the
            // same attempt is therefore dropped, and pairing starts only once.
            var isConnectSuccess = false
            override fun onStartConnect() {
                BleLog.d("onStartConnect------------->")
            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                BleLog.d("onConnectFail------------->" + exception)
                // Only a failure for the latest MAC changes the state and stops the countdown. A
                // late failure from an earlier attempt leaves the current attempt running.
                if (BleConnectConstant.BLE_CONNECT_LATELY_MAC == bleDevice.mac) {
                    changBikeBleConnectState(bleDevice, 0, 2)
                    BleConnectTimer.get().stopCountDown()
                }
            }

            override fun onConnectSuccess(
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                BleLog.d("onConnectSuccess------------->" + status)
                if (isConnectSuccess) {
                    return
                }
                isConnectSuccess = true
                BleLog.d("onConnectSuccessAfter------------->" + status)
                // If a newer attempt has replaced the target while this one was connecting, this
                // link is closed and never paired.
                if (BleConnectConstant.BLE_CONNECT_LATELY_MAC != bleDevice.mac) {
                    BleManager.getInstance().disconnect(bleDevice)
                    return
                }

                // The bond type and current device must be set on BleControlManager before
                // toPairCar, which starts pairing through the same manager.
                BleControlManager.get().setBondType(mBondType)
                BleControlManager.get().mCurrentDevice = bleDevice
                toPairCar(bleDevice, isBond, isConnect, isFactorySetting, forcedExcuteFlag, entity)

            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                BleLog.d("onDisConnected------------->" + bleDevice.mac)
                // The countdown and the bike state change only for the most recent MAC, so a
                // stale device dropping out cannot stop or reset them.
                //只处理最近连接的设备
                if (BleConnectConstant.BLE_CONNECT_LATELY_MAC == bleDevice.mac) {
                    BleConnectTimer.get().stopCountDown()
                    changBikeBleConnectState(bleDevice, 0, 1)
                }
            }
        })
    }

    /**
     * Bonded and connected are merged into one flag, so toPair sees true only when the device was
     * both bonded and listed as connected at the time of the connect call.
     */
    private fun toPairCar(
        bleDevice: BleDevice,
        isBond: Boolean,
        isConnect: Boolean,
        isFactorySetting: Boolean = false,
        forcedExecuteFlag: List<String>? = null,
        entity: ExtendedParamsEntity? = null
    ) {
        //配对
        BleControlManager.get().toPair(
            bleDevice, isBond && isConnect,
            isFactorySetting,
            entity,
            PairCarCallback(isFactorySetting, this, forcedExecuteFlag, bleDevice)
        )
    }

    /**
     * 配对成功之后，收集车辆信息
     * @param bleDevice BleDevice对象
     * @param onResult 所有操作结束后执行的回调
     * @param forcedExecuteFlag 必须执行的任务
     * @return Unit
     */
    internal fun handlePairingSuccess(
        bleDevice: BleDevice,
        forcedExecuteFlag: List<String>? = null,
        onResult: (Boolean) -> Unit
    ) {
        // Only the notification task receives onResult. The other tasks report solely through the
        // success and failure lambdas of the chain.
        val tasks = createInitializationTasks(bleDevice, onResult)

        // onComplete does nothing here. onFailure is reached only when the countdown has run out
        // and the current task is forced. In that case a forced READ_HARDWARE_VERSION sets state 0
        // with reason 6, and the rest of the chain is abandoned.
        executeTasksSequentially(tasks, forcedExecuteFlag,
            onComplete = {
                //所有任务完成

            }, onFailure = { taskName, error ->
                // 记录失败
                if (taskName == "READ_HARDWARE_VERSION") {
                    // 硬件版本读取失败时更新连接状态
                    changBikeBleConnectState(bleDevice, 0, 6)
                }
                Log.d("车辆状态", "任务失败: $taskName, 错误: ${error.description}")
            })
    }

    /**
     * 执行蓝牙连接后的车辆信息收集任务
     * @param tasks List<Task> 需要初始化的任务列表
     * @param onComplete () -> Unit 所有操作结束后执行的回调
     * @param forcedExecuteFlag List<String>? 必须执行的任务
     */
    private fun executeTasksSequentially(
        tasks: List<Task>,
        forcedExecuteFlag: List<String>? = null,
        onComplete: () -> Unit,
        onFailure: (String, BleException) -> Unit
    ) {
        // The chain starts at index 0 with no retries used and a limit of 2. Each task that is not
        // forced is therefore tried at most 3 times: with retryCount 0, 1 and 2.
        executeTask(tasks, onComplete, forcedExecuteFlag, onFailure,2, 0, 0)
    }

    /**
     * 执行蓝牙连接后的车辆信息收集任务
     * @param tasks List<Task> 需要初始化的任务列表
     * @param onComplete () -> Unit 所有操作结束后执行的回调
     * @param forcedExecuteFlag List<String>? 必须执行的任务
     * @param index
     */
    private fun executeTask(
        tasks: List<Task>,
        onComplete: () -> Unit,
        forcedExecuteFlag: List<String>? = null,
        onFailure: (String, BleException) -> Unit,
        maxRetryCount: Int,
        index: Int,
        retryCount: Int
    ) {
        // Past the last task, onComplete runs. An empty task list completes immediately.
        if (index >= tasks.size) {
            onComplete.invoke()
            return
        }
        val task = tasks[index]

        // 每次任务执行前检查是否已超时
        if (BleConnectTimer.get().getCountDownTime() <= 0) {
            // 超时强制执行检查
            if (forcedExecuteFlag?.contains(task.name) == true) {
                // Returning here ends the whole chain, so later tasks never run and onComplete is
                // not called.
                onFailure.invoke(task.name, TaskException())
                return
            }
        }

        Log.d("车辆状态", "执行任务：" + task.name + " (尝试次数：" + (retryCount + 1) + " 次)")

        // Each action must call exactly one of the two lambdas. If it calls neither, the chain
        // stops at this task; if it calls both, the chain schedules both outcomes.
        task.action.invoke(
            {
                Log.d("车辆状态", "任务成功：" + task.name)
                // Success moves to the next index after 50 ms, with retryCount reset to 0. The
                // next attempt always runs on the main looper, whatever thread the action called
                // back on.
                Handler(Looper.getMainLooper()).postDelayed(
                    { executeTask(tasks, onComplete, forcedExecuteFlag, onFailure, maxRetryCount, index + 1, 0) },
                    50
                )
            },
            { error ->
                val isForceTask = if (forcedExecuteFlag != null) forcedExecuteFlag.contains(tasks[index].name) else false
                // 检查是否达到最大重试次数 或是必须执行的任务
                if (retryCount >= maxRetryCount && !isForceTask) {
                    Log.d(
                        "车辆状态",
                        "任务失败，达到最大重试次数：" + task.name + ", 错误：" + error.description
                    )

                    // 记录失败，但继续执行下一个任务
                    Handler(Looper.getMainLooper()).postDelayed(
                        { executeTask(tasks, onComplete, forcedExecuteFlag, onFailure, maxRetryCount, index + 1, 0) },
                        50
                    )
                } else {
                    // The attempt number shown is retryCount + 2, because the retry about to run
                    // is attempt retryCount + 1, counted from 1.
                    Log.d("车辆状态", "任务失败，重试中：" + task.name + " (第 " + (retryCount + 2) + " 次尝试)")
                    // Retries stay on the same index after 200 ms, which is longer than the 50 ms
                    // gap between different tasks.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            executeTask(
                                tasks,
                                onComplete,
                                forcedExecuteFlag,
                                onFailure,
                                maxRetryCount,
                                index,
                                retryCount + 1
                            )
                        },
                        200
                    )
                }
            }
        )
    }

    /**
     * 创建初始化任务列表
     * @param bleDevice BleDevice对象
     * @param onResult Function1<Boolean, Unit> 操作成功返回true，操作失败返回false
     * @return List<Task> 初始化任务列表
     */
    private fun createInitializationTasks(
        bleDevice: BleDevice,
        onResult: (Boolean) -> Unit
    ): List<Task> {
        // Tasks run in this exact order, so notifications are enabled before the vehicle status
        // query is sent.
        return listOf(
            createManufacturerNameTask(bleDevice),
            createFirmwareRevisionTask(bleDevice),
            createHardwareRevisionTask(bleDevice),
            createCarStatusNotificationTask(bleDevice, onResult),
            createCarControlTask(bleDevice)
        )
    }

    /**
     * 创建读取制造商名称的任务
     * @param bleDevice BleDevice对象
     * @return Task 任务
     */
    private fun createManufacturerNameTask(bleDevice: BleDevice): Task {
        // Task names are matched as plain strings against forcedExecuteFlag and against
        // "READ_HARDWARE_VERSION" in handlePairingSuccess. Renaming a task breaks those matches.
        return createTask(
            taskName = "READ_MANUFACTURER_NAME",
            action = ManufacturerNameTaskAction(bleDevice)
        )
    }

    /**
     * 创建读取固件版本的任务
     * @param bleDevice BleDevice对象
     * @return Task 任务
     */
    private fun createFirmwareRevisionTask(bleDevice: BleDevice): Task {
        return createTask(
            taskName = "READ_FIRMWARE_VERSION",
            action = FirmwareRevisionTaskAction(bleDevice)
        )
    }

    /**
     * 创建读取硬件版本的任务
     * @param bleDevice BleDevice对象
     * @return Task 任务
     */
    private fun createHardwareRevisionTask(bleDevice: BleDevice): Task {
        return createTask(
            taskName = "READ_HARDWARE_VERSION",
            action = HardwareRevisionTaskAction(bleDevice)
        )
    }

    /**
     * 创建读取车辆状态的任务
     * @param bleDevice BleDevice对象
     * @return Task 任务
     */
    private fun createCarControlTask(bleDevice: BleDevice): Task {
        return createTask(
            taskName = "QUERY_VEHICLE_STATUS",
            action = CarControlTaskAction(bleDevice)
        )
    }

    /**
     * 创建打开车辆状态通知的任务
     * @param bleDevice BleDevice对象
     * @param onResult Function1<Boolean, Unit> 操作成功返回true，操作失败返回false
     * @return Task 任务
     */
    private fun createCarStatusNotificationTask(
        bleDevice: BleDevice,
        onResult: (Boolean) -> Unit
    ): Task {
        return createTask(
            taskName = "ENABLE_BLUETOOTH_NOTIFICATION",
            action = CarStatusNotificationTaskAction(bleDevice, this@BleBicycleConnect, onResult)
        )
    }

    /**
     * 创建任务
     * @param taskName String 任务名称
     * @param action 任务要执行的操作
     * @return Task 任务对象
     */
    private fun createTask(
        taskName: String,
        action: (onSuccess: () -> Unit, onFailure: (BleException) -> Unit) -> Unit
    ): Task {
        // The action receives a success callback and a failure callback, and executeTask drives
        // retries through them.
        return Task(taskName, action)
    }


    /**
     * 配对成功后打开车辆状态通知
     */
    internal fun openCarStatusNotification(bleDevice: BleDevice) {

        // Each kind of notification is forwarded to mHandler under its own message code. The
        // classic handler is the only one that may delay its message.
        BleControlManager.get()
            .enableCarStatusNotification(bleDevice, object : CarStatusNotificationCallback {
                override fun onNotifySuccess() {

                }

                override fun onClassicNotifySuccess(
                    bleDevice: BleDevice,
                    faultInfo: FaultInfo?,
                    panelInfo: PanelInfo?,
                ) {
                    panelInfo?.let {
                        BleLog.e("panelInfo:$panelInfo")
                    }
                    faultInfo?.let {
                        BleLog.e("faultInfo:$faultInfo")
                    }
                    // The interval below is measured against the previous notification time.
                    val lastNotifyTime = mNotifyTime
                    mNotifyTime = System.currentTimeMillis()
                    val carStatusInfo = BleNotifyEntity()
                    carStatusInfo.faultInfo = faultInfo
                    carStatusInfo.panelInfo = panelInfo
                    carStatusInfo.timeStamp = System.currentTimeMillis()
                    val msg = mHandler.obtainMessage()
                    msg.what = mHandler.BLE_NOTIFY_DATA
                    msg.obj = carStatusInfo
                    // Example: if the previous notification arrived at 1000 ms and this one at
                    // 1050 ms, the gap is 50, which is not above 100, so the message is posted 110
                    // ms later. The timeStamp still records the time the message was created, not
                    // the time it is delivered.
                    if (System.currentTimeMillis() - lastNotifyTime > 100) {
                        mHandler.sendMessage(msg)
                    } else {
                        mHandler.sendMessageDelayed(msg, 110)
                    }
                }

                override fun onTtpNotifySuccess(
                    bleDevice: BleDevice,
                    ttpInfo: TtpInfo?,
                ) {
                    ttpInfo?.let {
                        BleLog.e("ttpInfo:$ttpInfo")
                    }
                    // The TTP, command, external-device, parts and NFC handlers also update
                    // mNotifyTime. A classic notification arriving within 100 ms after any of them
                    // is therefore delayed.
                    mNotifyTime = System.currentTimeMillis()
                    val carStatusInfo = BleNotifyEntity()
                    carStatusInfo.ttpInfo = ttpInfo
                    carStatusInfo.timeStamp = System.currentTimeMillis()
                    val msg = mHandler.obtainMessage()
                    msg.what = mHandler.BLE_NOTIFY_DATA
                    msg.obj = carStatusInfo
                    mHandler.sendMessage(msg)
                }

                override fun onBoxNotifySuccess(
                    bleDevice: BleDevice?,
                    info: BoxStatusInfo?
                ) {

                }

                override fun onScooterNotifySuccess(
                    bleDevice: BleDevice?,
                    statusInfo: ScooterStatusInfo?
                ) {

                }

                override fun onTtpCommandNotifySuccess(
                    bleDevice: BleDevice?,
                    ttpInfo: TtpInfo?
                ) {
                    mNotifyTime = System.currentTimeMillis()
                    val carStatusInfo = BleNotifyEntity()
                    carStatusInfo.ttpInfo = ttpInfo
                    carStatusInfo.timeStamp = System.currentTimeMillis()
                    val msg = mHandler.obtainMessage()
                    // Command replies use BLE_COMMAND_NOTIFY_DATA rather than BLE_NOTIFY_DATA, so
                    // the handler can tell them apart from status pushes.
                    msg.what = mHandler.BLE_COMMAND_NOTIFY_DATA
                    msg.obj = carStatusInfo
                    mHandler.sendMessage(msg)
                }

                override fun onExternalDeviceTtpNotifySuccess(
                    bleDevice: BleDevice?,
                    deviceTtpInfo: ExternalDeviceTtpInfo?,
                ) {
                    deviceTtpInfo?.let {
                        BleLog.e("ttpInfo:$deviceTtpInfo")
                    }
                    mNotifyTime = System.currentTimeMillis()
                    val carStatusInfo = BleNotifyEntity()
                    carStatusInfo.externalDeviceTtpInfo = deviceTtpInfo
                    carStatusInfo.timeStamp = System.currentTimeMillis()
                    val msg = mHandler.obtainMessage()
                    msg.what = mHandler.BLE_EXTERNAL_NOTIFY_DATA
                    msg.obj = carStatusInfo
                    mHandler.sendMessage(msg)
                }

                override fun onPartsTtpNotifySuccess(
                    bleDevice: BleDevice?,
                    partsTtpInfo: PartsTtpInfo?,
                ) {
                    partsTtpInfo?.let {
                        BleLog.e("partsTtpInfo:$partsTtpInfo")
                    }
                    mNotifyTime = System.currentTimeMillis()
                    val carStatusInfo = BleNotifyEntity()
                    carStatusInfo.partsTtpInfo = partsTtpInfo
                    carStatusInfo.timeStamp = System.currentTimeMillis()
                    val msg = mHandler.obtainMessage()
                    msg.what = mHandler.BLE_PARTS_INFO_NOTIFY_DATA
                    msg.obj = carStatusInfo
                    mHandler.sendMessage(msg)
                }

                override fun onAlipayNFCTtpNotifySuccess(
                    bleDevice: BleDevice?,
                    nfcTtpInfo: AlipayNfcInfo?,
                ) {
                    nfcTtpInfo?.let {
                        BleLog.e("nfcTtpInfo:$nfcTtpInfo")
                    }
                    mNotifyTime = System.currentTimeMillis()
                    val carStatusInfo = BleNotifyEntity()
                    carStatusInfo.nfcTtpInfo = nfcTtpInfo
                    carStatusInfo.timeStamp = System.currentTimeMillis()
                    val msg = mHandler.obtainMessage()
                    msg.what = mHandler.BLE_ALIPAY_NFC_NOTIFY_DATA
                    msg.obj = carStatusInfo
                    mHandler.sendMessage(msg)
                }

                override fun onNotifyFailure(bleException: BleException) {
                    BleLog.d("onNotifyFailure $bleException")
                    // Notifications are disabled before retrying. After 1500 ms they are
                    // re-enabled only if bleConnectState is 2 at that moment, so the retry repeats
                    // while failures continue and the state stays 2.
                    BleControlManager.get().disableCarStatusNotification(
                        bleDevice
                    )
                    mHandler.postDelayed({
                        if (bleConnectState == 2) {
                            openCarStatusNotification(bleDevice)
                        }
                    }, 1500)
                }
            })
    }

    fun scanBle(callback: BleScanCallback) {
        BleLog.d("devuser start scan " + bleConnectState + ",," + hashCode())
        BleLog.d("devuser --------------------------2222222")
        // Scanning here drops every link and any running scan, but it neither starts the countdown
        // nor changes the latest MAC. Results go straight to the caller through
        // ScanForwardCallback.
        BleManager.getInstance().disconnectAllDevice() //先断开
        BleManager.getInstance().cancelScan()
        val scanRuleConfig =
            BleScanRuleConfig.Builder().setScanTimeOut(15000L).build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
        BleManager.getInstance().scan(ScanForwardCallback(callback))
    }

}
