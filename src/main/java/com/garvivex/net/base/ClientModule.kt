package com.garvivex.net.base

import android.content.Context
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 定义所有client的接口类
 */
object ClientModule {

    /**
     * Set through GlobalConfigModule.Builder.retrofitConfiguration; the builder passed in is
     * changed in place, so no return value is needed.
     */
    interface RetrofitConfiguration {

        /**
         * 使用{@see GlobalConfigModule.Builder#retrofitConfiguration(RetrofitConfiguration)} 方法配置的 {@param retrofit} 参数
         * 可以在此自定义，如无特殊需求，可以不必理会
         *
         * @param context
         * @param builder
         */
        fun configRetrofit(context: Context, builder: Retrofit.Builder)
    }



    /**
     * 使用{@see GlobalConfigModule.Builder#okHttpConfiguration(OkHttpConfiguration)} 方法配置的 {@param okHttp} 参数
     * 可以修改框架配置好的配置, 如无特殊需求,可以不必理会
     */
    interface OkHttpConfiguration {

        /**
         * 配置全局OkHttp的基本配置
         *
         * @param context
         * @param builder
         */
        fun configOkHttpFirst(context: Context, builder: OkHttpClient.Builder)

        /**
         * 配置全局OkHttp的特殊配置
         *
         * @param context
         * @param builder
         */
        fun configOkHttpLast(context: Context, builder: OkHttpClient.Builder)
    }
}
