package com.garvivex.net.base

import android.app.Application
import android.content.Context

/**
 * Application& Activity& Fragment 生命周期统一管理
 */
interface AppLifeCycles {

    /**
     * 在[Application.attachBaseContext]方法里执行
     * @param application
     * @param base
     */
    fun attachBaseContext(application: Application, base: Context) {}

    /**
     * 在框架中[Application.onCreate]方法里执行
     * @param application
     */
    fun onCreate(application: Application) {}

    /**
     * 在[Application.onTerminate]方法里执行
     * @param application
     */
    fun onTerminate(application: Application) {}
}
