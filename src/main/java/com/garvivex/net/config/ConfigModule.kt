package com.garvivex.net.config

import android.content.Context
import com.garvivex.net.base.AppLifeCycles
import com.garvivex.net.base.GlobalConfigModule
import com.garvivex.net.business.smartmoto.HttpHeaders

/**
 * 配置模块
 */
interface ConfigModule {

    /**
     * 是否启用内部配置
     */
    fun isInnerConfig(): Boolean = true

    /**
     * 是否是主业务模块
     */
    fun isMainBusinessConfig(): Boolean = false

    /**
     * 应用选项
     *
     * @param context   上下文
     * @param builder  配置项
     */
    fun applyOptions(context: Context, builder: GlobalConfigModule.Builder)

    /**
     * 注入应用生命周期
     */
    fun injectAppLifecycle(context: Context, lifeCycles: List<AppLifeCycles>)

    /**
     * 优先级
     */
    fun priority(): Int = 100

    /**
     * 请求头
     */
    fun getHeaders(): HttpHeaders = HttpHeaders()
}
