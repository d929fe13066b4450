package com.garvivex.net.config

import okhttp3.Interceptor

/**
 * 全局配置
 */
class GlobalConfig {

    /**
     * 拦截器
     */
    val interceptors: MutableList<Interceptor> = ArrayList<Interceptor>()

}
