/*
 * Builds the SDK's shared network setup on a GlobalConfigModule.Builder. It sets the HTTP log
 * level from the debug flag, adds an on-disk response cache, OkHttp tuning, two interceptors and
 * Retrofit converters. applyOptions only registers callback objects for OkHttp and Retrofit, and
 * those callbacks change the client builders when ClientModule invokes them. The configOkHttpLast
 * hook applies the timeouts, retry, the HTTP/1.1-only protocol and RetrofitUrlManager wiring.
 * isInnerConfig and priority report this as an inner module with priority 0.
 */
package com.garvivex.net.business.common

import android.content.Context
import com.garvivex.net.base.AppLifeCycles
import com.garvivex.net.base.ClientModule
import com.garvivex.net.base.GlobalConfigModule
import com.garvivex.net.cache.auto.AutoCacheInterceptor
import com.garvivex.net.cache.auto.AutoCacheManager
import com.garvivex.net.config.ConfigModule
import com.garvivex.net.log.NetPrintUtil
import com.garvivex.net.provider.LogLevel
import com.garvivex.net.provider.YNetManager
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 *   通用网络配置
 */
internal class CommonConfiguration : ConfigModule {

    /**
     * The cache limit is 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private val cacheSize: Long = 10 * 1024 * 1024

    override fun applyOptions(
        context: Context,
        builder: GlobalConfigModule.Builder
    ) {

        NetPrintUtil.printInnerLog("CommonConfiguration applyOptions:$builder")
        //debug模式下日志就级别就是 LogLevel.ALL
        if (YNetManager.mIsDebug) {
            builder.printHttpLogLevel(LogLevel.ALL)
        } else {
            builder.printHttpLogLevel(LogLevel.NONE)
        }

        // One 60-second value is shared by the connect, read and write timeouts below.
        val timeOut: Long = 60
        // Responses are cached under context.cacheDir/responses. Interceptors are added in order,
        // AutoCacheInterceptor and then CommonHeadersInterceptor, so the header interceptor sits
        // after the cache interceptor in the chain.
        builder.cache(Cache(File(context.cacheDir, "responses"), cacheSize))
            .okHttpConfiguration(object : ClientModule.OkHttpConfiguration {
                // The first hook only logs and adds no client settings.
                override fun configOkHttpFirst(
                    context: Context,
                    builder: OkHttpClient.Builder
                ) {
                    NetPrintUtil.printInnerLog("CommonConfiguration configOkHttpFirst：");
                }

                override fun configOkHttpLast(
                    context: Context,
                    builder: OkHttpClient.Builder
                ) {
                    NetPrintUtil.printInnerLog("CommonConfiguration configOkHttpLast：");
                    // Passing a single-element protocol list containing HTTP_1_1 stops OkHttp from
                    // negotiating HTTP/2.
                    builder.retryOnConnectionFailure(true)
                        .connectTimeout(timeOut, TimeUnit.SECONDS)
                        .readTimeout(timeOut, TimeUnit.SECONDS)
                        .writeTimeout(timeOut, TimeUnit.SECONDS)
                        .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    //设置 RetrofitUrlManager
                    RetrofitUrlManager.getInstance().with(builder)

                }

            })
            .addInterceptor(AutoCacheInterceptor(AutoCacheManager()))
            .addInterceptor(CommonHeadersInterceptor())

        //debug模式下日志就级别就是 LogLevel.ALL
        if (YNetManager.mIsDebug) {
            builder.printHttpLogLevel(LogLevel.ALL)
        } else {
            builder.printHttpLogLevel(LogLevel.NONE)
        }

        // The callback is stored on the builder and runs against the Retrofit.Builder only when
        // Retrofit is built.
        builder.retrofitConfiguration(object : ClientModule.RetrofitConfiguration {
            override fun configRetrofit(context: Context, builder: Retrofit.Builder) {
                NetPrintUtil.printInnerLog("CommonConfiguration applyOptions configRetrofit:");
                // Retrofit asks converter factories in registration order, so Gson is consulted
                // before Moshi for each type.
                builder.addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(
                        MoshiConverterFactory.create()
                    )
            }

        })

    }

    /**
     * No app lifecycle callbacks are added to lifeCycles.
     */
    override fun injectAppLifecycle(context: Context, lifeCycles: List<AppLifeCycles>) {


    }


    override fun isInnerConfig(): Boolean {
        return true
    }

    override fun priority(): Int {
        return 0
    }

}
