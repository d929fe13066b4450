package com.garvivex.net.business.garvivex

import android.content.Context
import com.garvivex.net.base.AppLifeCycles
import com.garvivex.net.base.GlobalConfigModule
import com.garvivex.net.config.ConfigModule
import com.garvivex.net.provider.AppType
import com.garvivex.net.provider.YNetManager

/**
 * 共用的基础配置
 */
class BaseGarvivexConfiguration : ConfigModule {
    /**
     * Counts as the main business config only when YNetManager reports APP_TYPE_GARVIVEX as the app
     * type.
     */
    override fun isMainBusinessConfig(): Boolean {
        return YNetManager.appType == AppType.APP_TYPE_GARVIVEX
    }

    override fun priority() = 1

    override fun isInnerConfig() = true
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
    }

    override fun injectAppLifecycle(context: Context, lifeCycles: List<AppLifeCycles>) {

    }
}
