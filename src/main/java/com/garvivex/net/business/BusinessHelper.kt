/*
 * Resolves the gateway base URL, app id and AES secret that the network layer uses. An override is
 * checked first, and otherwise a default is chosen by YNetManager.appType. Each property is a
 * computed getter, so every read re-evaluates the current YNetManager and NetSpUtils state, and a
 * change to the app type, debug flag or environment takes effect on the next read. When there is
 * no override and the app type is not APP_TYPE_SMARTMOTO, each property yields an empty string. In
 * debug builds the base URL follows the environment type, and in all other builds it is the
 * production gateway.
 */
package com.garvivex.net.business

import com.garvivex.net.business.smartmoto.SmartMotoConstants
import com.garvivex.net.provider.AppType
import com.garvivex.net.provider.EnvironmentType
import com.garvivex.net.provider.YNetManager
import com.garvivex.net.utils.NetSpUtils
import com.garvivex.net.utils.logTest

/**
 * SDK业务类
 */
object BusinessHelper {

    /**
     * 优先使用自定义 baseUrl，否则按 App 类型选择
     */
    val baseUrl: String
        get() {
            // A non-empty customBaseUrl from NetSpUtils takes precedence over app type, debug flag
            // and environment alike.
            if(NetSpUtils.customBaseUrl.isNotEmpty()){
                return NetSpUtils.customBaseUrl
            }
            return when (YNetManager.appType) {
                AppType.APP_TYPE_SMARTMOTO -> {
                    getSmartMotoBaseUrl()
                }

                else -> {
                    ""
                }
            }
        }

    private fun getSmartMotoBaseUrl(): String {
        val serverUrl: String
        // When mIsDebug is false, mEnvironmentType is never consulted: for example, a non-debug
        // build with TEST still gets the production URL.
        if (!YNetManager.mIsDebug) {
            // 生产
            serverUrl = "https://gw.iot-gateway.example/api/app/"
        } else {
            // Only TEST and UAT select their own gateways, and any other environment value falls
            // back to production.
            when (YNetManager.mEnvironmentType) {
                EnvironmentType.TEST -> {
                    // 测试
                    serverUrl = "https://gw.test.iot-gateway.example/api/app/"
                }

                EnvironmentType.UAT -> {
                    // uat
                    serverUrl = "https://gw.uat.iot-gateway.example/api/app/"
                }

                else -> {
                    // 生产
                    serverUrl = "https://gw.iot-gateway.example/api/app/"
                }
            }
        }
        return serverUrl
    }

    /**
     * Produces exactly the same URL as getSmartMotoBaseUrl for every combination of debug flag and
     * environment.
     */
    private fun getGarvivexBaseUrl(): String {
        val serverUrl: String
        if (!YNetManager.mIsDebug) {
            // 生产
            serverUrl = "https://gw.iot-gateway.example/api/app/"
        } else {
            when (YNetManager.mEnvironmentType) {
                EnvironmentType.TEST -> {
                    // 测试
                    serverUrl = "https://gw.test.iot-gateway.example/api/app/"
                }

                EnvironmentType.UAT -> {
                    // uat
                    serverUrl = "https://gw.uat.iot-gateway.example/api/app/"
                }

                else -> {
                    // 生产
                    serverUrl = "https://gw.iot-gateway.example/api/app/"
                }
            }
        }
        return serverUrl
    }

    /**
     * 网关 AppId
     */
    val appId: String
        get() {
            // Here the override comes from YNetManager.customAppId, whereas the base URL override
            // comes from NetSpUtils.
            val id = if(YNetManager.customAppId.isNotEmpty()){
                YNetManager.customAppId
            } else {
                when (YNetManager.appType) {
                    AppType.APP_TYPE_SMARTMOTO -> {
                        SmartMotoConstants.GATEWAY_APP_ID
                    }

                    else -> {
                        ""
                    }
                }
            }
            // The resolved id is logged even when it is empty, which shows when no app id was
            // resolved.
            logTest("getAppId :$id")
            return id
        }

    /**
     * AES 密钥
     */
    val aesAppSecret: String
        get() {
            // Uses the same precedence as appId: a non-empty customSecret wins, then the SmartMoto
            // constant, then an empty string.
            val secret = if(YNetManager.customSecret.isNotEmpty()){
                YNetManager.customSecret
            } else {
                when (YNetManager.appType) {
                    AppType.APP_TYPE_SMARTMOTO -> {
                        SmartMotoConstants.AES_APP_SECRET
                    }

                    else -> {
                        ""
                    }
                }
            }
            // 不输出密钥内容
            logTest("getAesAppSecret")
            return secret
        }


}
