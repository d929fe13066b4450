package com.garvivex.net.business.smartmoto

/**
 * 网关常量
 */
object SmartMotoConstants {

    /**
     * 网关 AppId 请求头名
     */
    const val KEY_GATEWAY_APP_ID = "GatewayAppId"

    /**
     * 网关时间戳字段名
     */
    const val GATEWAY_TIME = "gatewayTime"

    /**
     * 网关 AppId (stand-in value: the maker's gateway credentials are not part of this build)
     */
    const val GATEWAY_APP_ID = "local-app-id"

    /**
     * 请求体加密密钥，16 字节 (stand-in value, see GATEWAY_APP_ID)
     */
    const val AES_APP_SECRET = "local-aes-secret"
}
