/*
 * Fetches Bluetooth authentication tokens and secret keys for vehicles from the server.
 * getVehicleBleTokenList runs a background batch fetch for entries that have no stored token. It
 * retries through retryWithTimeout and writes the results to SecurePrefs on the main thread.
 * getVehicleBleToken and getBleSecretKey check their input, send one request through
 * YdNetRequester, and report through callbacks. The shared requestTokenJob holds only the batch
 * job. Each public fetch that passes its input checks cancels that job first, so a newer call
 * stops any batch fetch still running.
 */
package com.garvivex.blecontrol.network

import com.garvivex.blecontrol.data.BleTokenBean
import com.garvivex.blecontrol.data.BleTokenRequest
import com.garvivex.blecontrol.entity.ExtendedParamsEntity
import com.garvivex.blecontrol.enums.ConnectType
import com.garvivex.blecontrol.utils.BleAuthLog
import com.garvivex.blecontrol.utils.SecurePrefs
import com.garvivex.net.provider.YdNetRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

object NetTokenHelper {


    /**
     * Only getVehicleBleTokenList assigns this job. The other two fetch methods only cancel it,
     * because their own requests are not stored here.
     */
    private var requestTokenJob: Job? = null

    /**
     * 从服务器获取车辆的 Token 信息，用于后续的蓝牙连接鉴权。
     * 支持三次重试机制，每次超时 6 秒，失败后自动重试。
     * 成功后通过 SecurePrefs 将 Token 保存到本地。
     *
     * @param paramsList 包含 VIN、MAC、userId 等参数的实体列表
     */
    fun getVehicleBleTokenList(paramsList: List<ExtendedParamsEntity>?) {


        // A null or empty list returns before the cancel below, so an earlier batch job keeps
        // running.
        if (paramsList.isNullOrEmpty()) return

        BleAuthLog.d("开始扫描过程 Token 获取流程")

        // Cancelling before relaunching means only the most recent list is fetched and saved.
        requestTokenJob?.cancel()
        requestTokenJob = CoroutineScope(Dispatchers.IO).launch {

            // Returns the stored token for a userId and mac pair. The filter below keeps only the
            // entries whose result is empty, so vehicles that already have a token are never sent.
            val isTokenExists = { userId: String?, mac: String? ->
                SecurePrefs.getVehicleToken(userId, mac)
            }

            // 构造请求体列表，只为没有 token 的车辆构建请求
            val paramsRequestList = paramsList
                .filter { (isTokenExists(it.userId, it.mac)).isEmpty() }
                .map { BleTokenRequest("1", it.vin, it.mac, "0") }

            // When every entry already has a token, no network call is made.
            if (paramsRequestList.isEmpty()) {
                BleAuthLog.d("扫描过程：所有车辆都已有 Token，无需请求")
                return@launch
            }

            // 网络请求 + 三次超时重试
            val bleTokenBeanList: List<BleTokenBean>? = retryWithTimeout(3, 6 * 1000L) { attempt ->
                BleAuthLog.w("扫描过程第 ${attempt + 1} 次请求 Token 信息...")
                // Each failure path returns null, which makes retryWithTimeout start the next
                // attempt. With 3 attempts of 6000 ms each, the whole fetch is bounded at about 18
                // seconds.
                try {
                    val response = VehicleNetManager.vehicleApi().getBleTokenList(paramsRequestList)
                    // A successful response with an empty data list counts as a failure and is
                    // retried.
                    if (response.isOk() && !response.data.isNullOrEmpty()) {
                        BleAuthLog.d("第 ${attempt + 1} 次获取 Token 成功，共 ${response.data?.size} 条")
                        // This returns the data from the lambda only, ending the retry loop with
                        // this attempt's result.
                        return@retryWithTimeout response.data
                    } else {
                        BleAuthLog.w("第 ${attempt + 1} 次请求失败：code=${response.code} msg=${response.msg}")
                    }
                    null
                } catch (e: TimeoutCancellationException) {
                    BleAuthLog.w("第 ${attempt + 1} 次请求超时")
                    null
                } catch (e: Exception) {
                    BleAuthLog.e("第 ${attempt + 1} 次请求异常：${e.message}")
                    null
                }
            }

            // 请求失败处理
            if (bleTokenBeanList.isNullOrEmpty()) {
                BleAuthLog.e("扫描过程获取 Token 信息三次失败，流程终止")
                return@launch
            }

            // 保存 token 到本地
            withContext(Dispatchers.Main) {
                // The userId comes from the first entry of the whole input list and is applied to
                // every returned bean. Tokens are then keyed by that userId plus each bean's mac.
                val userId = paramsList.firstOrNull()?.userId
                bleTokenBeanList.forEach { bean ->
                    BleAuthLog.d("Token 保存成功：MAC=${bean.mac}")
                    SecurePrefs.putVehicleToken(
                        userId,
                        bean.mac,
                        bean.dkInfo
                    )
                }
            }

            // The count is the number of beans the server returned, which can differ from the
            // number of requests sent.
            BleAuthLog.i("Token 拉取流程结束，成功保存 ${bleTokenBeanList.size} 条")
        }
    }

    /**
     * 获取车辆蓝牙Token。
     * @param mac 车辆MAC地址
     * @param isRefresh 是否强制刷新Token
     * @param entity 包含车辆信息和连接类型的实体
     * @param callback 回调接口，获取成功或失败时触发
     */
    @JvmStatic
    fun getVehicleBleToken(
        mac: String,
        isRefresh: Boolean = false,
        entity: ExtendedParamsEntity? = null,
        callback: BleTokenCallback? = null
    ) {

        // A null entity also fails this check, since the safe call yields null, which is not true.
        if (entity?.isAuthToken != true) {
            BleAuthLog.e("No authentication is required")
            callback?.onError(-1, "No authentication is required")
            return
        }

        // Every connect type except business needs a non-empty userId.
        if (entity.connectType != ConnectType.APP_TYPE_BUSINESS && entity.userId.isNullOrEmpty()) {
            BleAuthLog.e("获取Token失败，USER ID IS NULL!")
            callback?.onError(-1, "MAC IS NULL")
            return
        }

        // Every connect type except factory needs a non-empty VIN.
        if (entity.connectType != ConnectType.APP_TYPE_FACTORY && entity.vin.isNullOrEmpty()) {
            BleAuthLog.e("获取Token失败，VIN IS NULL!")
            callback?.onError(-1, "VIN IS NULL")
            return
        }
        // Only the factory type is rejected here for an empty mac; other types send whatever mac
        // they were given.
        if (entity.connectType == ConnectType.APP_TYPE_FACTORY && mac.isEmpty()) {
            BleAuthLog.e("获取Token失败，MAC IS NULL!")
            callback?.onError(-1, "MAC IS NULL")
            return
        }
        BleAuthLog.e("开始请求 Token 信息")
        // 取消之前未完成的 Token 获取任务
        requestTokenJob?.cancel()
        // The response type BleTokenBean is what onSuccess reads dkInfo from.
        val requester: YdNetRequester<BleTokenBean> = YdNetRequester()
        var params: MutableMap<String, String>
        requester.request({
            // 根据 isRefresh 判断是否强制刷新 Token
            val encryPde = if (isRefresh == true) "1" else "0"
            // The connect type picks one of three endpoints. Factory omits the VIN; business and
            // the default type send the VIN, mac, version and refresh flag.
            when (entity.connectType) {
                ConnectType.APP_TYPE_FACTORY -> { //工厂
                    params = mutableMapOf(
                        "mac" to mac,
                        "version" to "1",
                        "refreshToken" to encryPde
                    )
                    VehicleNetManager.vehicleApi().getFactoryBleToken(params)
                }

                ConnectType.APP_TYPE_BUSINESS -> { // 新商用
                    params = mutableMapOf(
                        "vin" to (entity.vin ?: ""),
                        "mac" to mac,
                        "version" to "1",
                        "refreshToken" to encryPde
                    )
                    VehicleNetManager.vehicleApi().getBleTokenBusiness(params)
                }

                else -> {
                    params = mutableMapOf(
                        "vin" to (entity.vin ?: ""),
                        "mac" to mac,
                        "version" to "1",
                        "refreshToken" to encryPde
                    )
                    VehicleNetManager.vehicleApi().getBleToken(params)

                }
            }


        }, onError = { errorMsg, code ->

            // 请求失败时输出日志，并触发回调
            BleAuthLog.e("获取 Token 失败：code=$code msg=$errorMsg")
            callback?.onError(code, errorMsg)

        }, onSuccess = {

            // 请求成功时保存 Token 到本地存储（仅在连接类型不是工厂或业务版本时保存）
            BleAuthLog.e("获取 Token 成功")

            if (entity.connectType != ConnectType.APP_TYPE_FACTORY && entity.connectType != ConnectType.APP_TYPE_BUSINESS) {
                // Only the default connect type is persisted here. Factory and business tokens
                // reach the caller only through the callback.
                SecurePrefs.putVehicleToken(
                    entity.userId ?: "",
                    mac,
                    it?.data?.dkInfo
                )
            }

            // 回调 Token 信息
            callback?.onSuccess(it?.data)
        })
    }

    /**
     * 获取蓝牙密钥（Secret Key）的请求方法。
     *
     * @param mac 蓝牙设备的 MAC 地址，用于标识设备。
     * @param factory 是否是工厂模式的设备，true 为工厂模式，false 为普通模式。
     * @return 无返回值，通过回调方式返回蓝牙密钥数据。
     */
    @JvmStatic
    fun getBleSecretKey(
        mac: String?,
        factory: Boolean?,
        callback: BleSecretKeyCallback? = null
    ) {


        // 检查 mac 地址是否为空，如果为空则记录错误日志并终止操作
        if (mac.isNullOrEmpty()) {
            // The mac is checked before any cancel or request, so a rejected call leaves the batch
            // job untouched.
            BleAuthLog.e("获取KEY失败，MAC IS NULL!")
            callback?.onError("MAC IS NULL")
            return
        }

        // 打印请求蓝牙 KEY 的日志，包括 mac 地址和工厂模式信息
        BleAuthLog.d("开始请求蓝牙 KEY mac=$mac factory=$factory")

        // 取消之前的请求任务，确保同一时间只执行一个请求
        requestTokenJob?.cancel()
        // The response payload is a plain String key.
        val requester: YdNetRequester<String> = YdNetRequester()

        // 通过请求对象发起网络请求，结果数据类型为 String
        requester.request({
            val params = mutableMapOf(
                "mac" to mac
            )
            // A null factory flag takes the non-factory endpoint, the same as false.
            if (factory == true) {
                // 如果工厂模式为 true，则调用工厂模式专用的蓝牙密钥获取接口
                VehicleNetManager.vehicleApi().getFactorySecretKey(params)
            } else {
                VehicleNetManager.vehicleApi().getSecretKey(params)
            }
        }, onError = { errorMsg, code ->

            // 请求失败时输出日志，并触发回调
            BleAuthLog.e("获取 KEY 失败：code=$code msg=$errorMsg")
            callback?.onError(errorMsg)

        }, onSuccess = {

            // 请求成功时回调 KEY
            BleAuthLog.e("获取KEY成功")
            callback?.onSuccess(it?.data)
        })
    }


    /**
     * 带超时限制与重试机制的泛型函数。
     *
     * 会在指定的次数 [times] 内执行挂起代码块 [block]，
     * 每次执行都限制最大等待时间 [timeoutMillis]。
     * 若成功获取非空结果则立即返回；若全部失败则返回 null。
     *
     * @param times 最大重试次数（例如传 3 即共执行 3 次）
     * @param timeoutMillis 单次执行的超时时间（毫秒）
     * @param block 需要执行的挂起逻辑块，返回泛型结果或 null
     * @return 成功时返回结果；失败时返回 null
     */
    suspend fun <T> retryWithTimeout(
        times: Int,
        timeoutMillis: Long,
        block: suspend (attempt: Int) -> T?
    ): T? {
        // 循环执行指定次数
        repeat(times) { attempt ->
            try {
                // 在单次执行上添加超时限制
                val result = withTimeout(timeoutMillis) {
                    // Attempt numbers start at zero, which is why callers log attempt + 1. A null
                    // result and any caught exception both fall through to the next attempt, and a
                    // times value of zero or less returns null without calling the block.
                    block(attempt)
                }

                // 若返回结果非空，表示成功，立即返回
                if (result != null) return result
            } catch (e: Exception) {
                // 捕获异常（如超时、网络异常等），忽略后继续下一次尝试
            }
        }
        // 若所有尝试均失败（结果为空或异常），返回 null
        return null
    }

}
