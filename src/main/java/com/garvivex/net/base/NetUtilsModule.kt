/*
 * Supplies Gson instances; each call builds a new default-configured Gson.
 */
package com.garvivex.net.base

import com.google.gson.Gson

class NetUtilsModule {

    /**
     * 提供一个新的 Gson 实例
     */
    fun provideGson(): Gson {
        return Gson()
    }
}
