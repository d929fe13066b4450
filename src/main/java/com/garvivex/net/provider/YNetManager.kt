/*
 * Holds the network module's process-wide settings: app type, debug flag, environment, base URLs,
 * app id and secret. init must run first, because it initializes MMKV, chooses the environment and
 * starts the AppDelegate. Later update calls change these values in memory, and the environment
 * and global base URL are also saved through NetSpUtils.
 */
package com.garvivex.net.provider

import android.app.Application
import com.tencent.mmkv.MMKV
import com.garvivex.net.base.AppDelegate
import com.garvivex.net.utils.NetSpUtils
import com.garvivex.net.utils.logInner
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

object YNetManager {


    /**
     * Only init sets this, so it stays null until init runs.
     */
    private var mAppDelegate: AppDelegate? = null

    //debug日志开关
    var mIsDebug = false

    /**
     * app类型
     */
    var mAppType = AppType.APP_TYPE_SMARTMOTO

    //环境标识 默认测试
    internal var mEnvironmentType = EnvironmentType.TEST

    //自定义环境url baseUrl
    var mCustomBaseUrl = ""

    /**
     * 自定义app secret
     */
    private var mSecret: String = ""

    /**
     * 自定义 app id
     */
    private var mAppId: String = ""


    @JvmStatic
    val appType: AppType
        get() = mAppType
    internal val customSecret: String
        get() = mSecret
    internal val customAppId: String
        get() = mAppId

    //公共异常拦截中心
    var mErrorReceiver = MutableSharedFlow<ResponseThrowable>()


    @JvmStatic
    fun updateSpecialBaseUrl(key: String, baseUrl: String) {
        // Registers baseUrl under key with RetrofitUrlManager and leaves the global base URL and
        // other keys unchanged.
        RetrofitUrlManager.getInstance().putDomain(key, baseUrl)
    }

    @JvmStatic
    fun updateEnvironmentType(type: EnvironmentType) {
        mEnvironmentType = type
        // Saved so that a later debug-mode init restores this choice; a non-debug init ignores it.
        NetSpUtils.putEnvironmentType(type)
    }

    fun updateSecret(secret: String) {
        mSecret = secret
    }

    fun updateAppId(appId: String) {
        mAppId = appId
    }

    @JvmStatic
    fun updateGlobalBaseUrl(baseUrl: String?) {
        //更新本地缓存
        mCustomBaseUrl = baseUrl ?: ""
        // A null argument is stored as the empty string, both in memory and in the cache.
        NetSpUtils.putCustomBaseUrl(mCustomBaseUrl)
    }

    fun init(application: Application, appType: AppType, isDebug: Boolean) {
        this.mAppType = appType
        this.mIsDebug = isDebug
        MMKV.initialize(application)
        // Non-debug builds always use PRODUCT; only debug builds read back the environment saved
        // by updateEnvironmentType.
        mEnvironmentType = if (!mIsDebug) {
            EnvironmentType.PRODUCT
        } else {
            NetSpUtils.getEnvironmentType()
        }
        mAppDelegate = AppDelegate(application).apply {
            onCreate(application)
        }
    }

    @JvmStatic
    fun getAppTypeName(): String {
        return when (appType) {
            AppType.APP_TYPE_SMARTMOTO -> "示例出行"
            AppType.APP_TYPE_FACTORY -> "工厂宝"
            AppType.APP_TYPE_FIX -> "维修宝"
            else -> "acme"

        }
    }

    fun registerErrorReceiver(
        callback: (ResponseThrowable) -> Unit = {},
    ) {
        // Each call starts its own collector in a new MainScope, so every registered callback runs
        // for each error. The flow has no replay, so errors emitted before registration are never
        // delivered.
        MainScope().launch {
            mErrorReceiver.collect {
                logInner("MessageCenter mErrorReceiver:$it")
                it?.run(callback)
            }
        }
    }

}
