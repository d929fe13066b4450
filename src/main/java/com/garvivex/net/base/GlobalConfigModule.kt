/*
 * Collects network settings through a chained builder: each setter stores one value and returns
 * the same builder. Interceptors instead accumulate in the GlobalConfig that the builder creates
 * once. Fields left unset stay null.
 */
package com.garvivex.net.base

import com.garvivex.net.cache.framework.CacheFactory
import com.garvivex.net.config.GlobalConfig
import com.garvivex.net.log.FormatPrinter
import com.garvivex.net.provider.LogLevel
import okhttp3.Cache
import okhttp3.Interceptor

/**
 * Holds only the builder factory; instances carry no state of their own.
 */
class GlobalConfigModule {

    class Builder {
        var apiUrl: String? = null
        var retrofitConfiguration: ClientModule.RetrofitConfiguration? = null
        var okHttpConfiguration: ClientModule.OkHttpConfiguration? = null
        var cacheFactory: CacheFactory? = null
        var cache: Cache? = null
        var printHttpLogLevel: LogLevel? = null
        var formatPrinter: FormatPrinter? = null

        /**
         * Created once per builder in init and never replaced, so repeated addInterceptor calls
         * all append to the same list.
         */
        val config : GlobalConfig

        init {
            config = GlobalConfig()
        }

        /**
         * Stores the URL as given; a second call overwrites the first.
         */
        fun baseUrl(baseUrl: String): Builder {
            apiUrl = baseUrl
            return this
        }

        /**
         * Unlike the other setters this adds rather than replaces, so calling it twice keeps both
         * interceptors.
         */
        fun addInterceptor(interceptor: Interceptor): Builder {
            config.interceptors.add(interceptor)
            return this
        }

        fun cache(cache: Cache): Builder {
            this.cache = cache
            return this
        }

        fun retrofitConfiguration(retrofitConfiguration: ClientModule.RetrofitConfiguration): Builder {
            this.retrofitConfiguration = retrofitConfiguration
            return this
        }

        fun okHttpConfiguration(okHttpConfiguration: ClientModule.OkHttpConfiguration): Builder {
            this.okHttpConfiguration = okHttpConfiguration
            return this
        }

        fun printHttpLogLevel(printHttpLogLevel: LogLevel): Builder {
            this.printHttpLogLevel = printHttpLogLevel
            return this
        }

        fun formatPrinter(formatPrinter: FormatPrinter): Builder {
            this.formatPrinter = formatPrinter
            return this
        }

        fun cacheFactory(cacheFactory: CacheFactory): Builder {
            this.cacheFactory = cacheFactory
            return this
        }
    }

    companion object {

        /**
         * Returns a fresh builder on each call, so settings are never shared between builders.
         */
        fun builder(): Builder {
            return Builder()
        }
    }
}
