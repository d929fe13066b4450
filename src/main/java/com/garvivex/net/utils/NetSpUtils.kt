/*
 * Persists the chosen server environment and a custom base URL through SharePreferencesUtil in the
 * MMKV store named by MODULE_SP_NAME, and reads them back.
 */
package com.garvivex.net.utils

import com.garvivex.net.provider.EnvironmentType

object NetSpUtils {
    const val MODULE_SP_NAME = "yd_sp_net"
    private const val ENVIRONMENT_TYPE = "ENVIRONMENT_TYPE"
    private const val CUSTOM_BASE_URL = "CUSTOM_BASE_URL"
    /**保存网络环境*/
    fun putEnvironmentType(environment: EnvironmentType) {
        SharePreferencesUtil.putString(MODULE_SP_NAME, ENVIRONMENT_TYPE, environment.name)
    }
    /**保存自定义域名*/
    fun putCustomBaseUrl(url: String) {
        SharePreferencesUtil.putString(MODULE_SP_NAME, CUSTOM_BASE_URL, url)
    }

    /**获取网络环境*/
    fun getEnvironmentType(): EnvironmentType {
        // Maps the stored enum name back to its value. If nothing is stored, or the name is
        // anything other than UAT, TEST or PRODUCT, the result is PRODUCT.
        return when (SharePreferencesUtil.getString(MODULE_SP_NAME, ENVIRONMENT_TYPE, EnvironmentType.PRODUCT.name)) {
            EnvironmentType.UAT.name -> EnvironmentType.UAT
            EnvironmentType.TEST.name -> EnvironmentType.TEST
            EnvironmentType.PRODUCT.name -> EnvironmentType.PRODUCT
            else -> EnvironmentType.PRODUCT//默认为正式
        }
    }
    /**获取自定义域名*/
    val customBaseUrl: String get() {
        // Reads the store afresh on each access and logs the value. Returns an empty string when
        // no custom URL was saved.
        val customBaseUrl = SharePreferencesUtil.getString(MODULE_SP_NAME, CUSTOM_BASE_URL, "")
        logTest("获取域名："+customBaseUrl)
        return customBaseUrl
    }
}
