/*
 * Shared constants for log tags, the API cache directory and size cap, and durations in seconds.
 */
package com.garvivex.net.provider

import java.io.File

/**
 * PATH_A_CACHE calls NetProvider.application() when this object first loads, so the application
 * must exist by then.
 */
object Common {
    //标记网络 dsl 返回时extra参数中携带url
    const val EXTRA_PARAMS_URL: String = "url"
    const val APP_LOG_TAG: String = "ydNetLog"
    const val APP_LOG_INNER_TAG: String = "inner_log_net_yd"
    const val APP_LOG_TEST: String = "dana test"

    //缓存设定
    var PATH_A_CACHE = NetProvider.application().cacheDir.absolutePath + File.separator + "apiCache"
    //缓存容阈
    const val MAX_CACHE_SIZE = 10 * 1024 * 1024L

    const val SECOND_PER_HOUR = 60 * 60L
    const val SECOND_PER_DAY = SECOND_PER_HOUR * 24L
    const val SECOND_PER_WEEK = SECOND_PER_DAY * 7L
    /**
     * A month is taken as 30 days: 2,592,000 seconds.
     */
    const val SECOND_PER_MONTH = SECOND_PER_DAY * 30L
}
