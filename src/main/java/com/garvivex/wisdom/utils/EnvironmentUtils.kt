/*
 * Turns an environment name into an EnvironmentInfo for that gateway, or null when the name is not
 * recognised.
 */
package com.garvivex.wisdom.utils

import com.garvivex.net.business.smartmoto.SmartMotoConstants
import com.garvivex.wisdom.bean.EnvironmentInfo

/**
 * The gateway of each environment name the page may send (test, uat, prod).
 */
object EnvironmentUtils {

    fun getEnvironment(environment: String?): EnvironmentInfo? {
        // Trimming and lowercasing first lets " Prod " or "UAT" match, and a null name falls to
        // else and returns null.
        val baseUrl = when (environment?.trim()?.lowercase()) {
            "test" -> "https://gw.test.iot-gateway.example/api/app/"
            "uat" -> "https://gw.uat.iot-gateway.example/api/app/"
            "prod", "product", "production" -> "https://gw.iot-gateway.example/api/app/"
            else -> return null
        }
        // Only the base URL varies, since every environment gets the same two constants.
        return EnvironmentInfo(SmartMotoConstants.GATEWAY_APP_ID, SmartMotoConstants.AES_APP_SECRET, baseUrl)
    }
}
