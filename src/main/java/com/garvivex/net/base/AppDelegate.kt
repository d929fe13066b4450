/*
 * Loads config modules at construction. On application create it sorts them by priority and lets
 * each register lifecycle callbacks. Each module then applies its options to the NetProvider
 * config builder, and finally onCreate is forwarded to the registered callbacks. The companion
 * fields publish the selected modules.
 */
package com.garvivex.net.base

import android.app.Application
import android.content.Context
import com.garvivex.net.config.ConfigModule
import com.garvivex.net.provider.NetProvider
import com.garvivex.net.utils.logError

/**
 * app生命周期代理类
 */
class AppDelegate(context: Context) : AppLifeCycles {

    /**
     * 用来存放用户自定义的一些关于框架的配置
     */
    private var modules: MutableList<ConfigModule>

    /**
     * 用来缓存管理AppLifeCycles
     */
    private val mAppLifeCycles :MutableList<AppLifeCycles> = ArrayList()

    init {
        modules = ManifestParser(context).parse().toMutableList()
    }

    fun init(context : Application){
        // The sort is ascending, so a module with priority 1 injects and applies its options
        // before one with priority 5.
        this.modules = this.modules.sortedBy { it.priority() }.toMutableList() //按优先级升序
        for (module in modules){
            module.injectAppLifecycle(context,mAppLifeCycles)
        }
    }

    override fun attachBaseContext(application: Application, base: Context) {

    }

    override fun onCreate(application: Application) {

        init(application)
        try {
            NetProvider.init(application)
            val builder: GlobalConfigModule.Builder = NetProvider.configBuilder()
            // Because the modules are sorted, this picks the non-inner module with the highest
            // priority value, or null when every module is inner.
            outBusinessConfig = this.modules.findLast { ! it.isInnerConfig() }
            allValidConfigs.clear()
            // Keeps non-inner modules and any inner module marked as main business; the list is
            // cleared first so a repeated onCreate does not duplicate entries.
            this.modules
                .filter { !(it.isInnerConfig() && !it.isMainBusinessConfig()) }
                .forEach {  allValidConfigs.add(it) }
            for (module in this.modules) {
                module.applyOptions(application,builder)
            }
        } catch (e: Throwable) {
            // Failures in this block are only logged, so the lifecycle callbacks below still run.
            logError("AppDelegate init error:" + e.message)
        }
        for (lifeCycle in mAppLifeCycles){
            lifeCycle.onCreate(application)
        }
    }

    override fun onTerminate(application: Application) {
        for (lifeCycle in mAppLifeCycles){
            lifeCycle.onTerminate(application)
        }
    }

    companion object{
        var outBusinessConfig: ConfigModule? = null
        var allValidConfigs : MutableList<ConfigModule> = ArrayList()
    }
}
