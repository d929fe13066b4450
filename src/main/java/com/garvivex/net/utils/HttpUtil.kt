/*
 * Gathers network helpers used around requests. It turns a business code or a thrown exception
 * into a ResponseThrowable that is also broadcast, adds or strips URL query parameters, formats a
 * remaining cache time and decides whether a result came from the network, the cache or an error.
 * It also builds an ObserveResult and wraps a request body into an encrypted gateway envelope.
 * buildResult relies on getDataSource when no source is given, and getDataSource reads the cache
 * strategy recorded for the URL. The object holds no mutable state, and each call reads the clock
 * or the stored strategy afresh.
 */
package com.garvivex.net.utils

import com.google.gson.JsonParseException
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import com.garvivex.net.R
import com.garvivex.net.business.BusinessHelper
import com.garvivex.net.business.smartmoto.SmartMotoConstants
import com.garvivex.net.cache.auto.AutoCacheStrategy
import com.garvivex.net.config.DistributeMsg
import com.garvivex.net.log.YdNetLogHelper
import com.garvivex.net.provider.CACHE_POLICY
import com.garvivex.net.provider.DataSource
import com.garvivex.net.provider.NetErrorCode
import com.garvivex.net.provider.NetErrorType
import com.garvivex.net.provider.ResponseThrowable
import com.garvivex.net.provider.StatusCode
import com.garvivex.net.provider.YNetInnerManager
import com.garvivex.net.request.ObserveResult
import java.io.NotSerializableException
import java.io.UnsupportedEncodingException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

object HttpUtil {
    private const val SECOND_IN_MINUTE = 60
    const val SECOND_IN_HOUR = 60 * SECOND_IN_MINUTE
    /**
     * 86400 seconds per day.
     */
    private const val SECONDS_IN_DAYS = SECOND_IN_HOUR * 24

    val UTF8: Charset = Charset.forName("UTF-8")
    /**
     * Builds the error for a failed request in priority order. A non-empty code makes a business
     * error carrying msg, or the generic unknown text if msg has none. Otherwise the throwable's
     * type picks the error code, type and user message. With neither, a generic unknown business
     * error is made. Whatever is returned has already been passed to
     * YNetInnerManager.distributeMsg. A throwable given together with a code is kept only as the
     * cause.
     */
    fun handleErrorCode(code: String? = "", msg: String? = null, throwable: Throwable? = null): ResponseThrowable {
        logInner("请求失败 begin code：$code  msg:$msg  throwable:${throwable?.message}")
        val ex: ResponseThrowable? = when {
            // A code wins even when a throwable is also present, so a server-side business failure
            // is not reclassified by exception type.
            code.isNullOrEmpty().not() -> {
                ResponseThrowable(throwable, code.ifEmptyOrBlank(NetErrorCode.UNKNOWN), NetErrorType.BUSINESS_ERROR).apply {
                    message = msg.ifEmptyOrBlank(getString(R.string.error_unknown))
                }
            }
            throwable != null -> {
                when (throwable) {
                    is HttpException -> {
                        // The HTTP status becomes the error code as text. Several statuses share
                        // the re-operate message, only the request-timeout status gets the timeout
                        // text, and any other status gets the generic network-failure text.
                        ResponseThrowable(throwable, throwable.code().safeToString(), NetErrorType.HTTP_ERROR).apply {
                            when (throwable.code()) {
                                in arrayOf(StatusCode.INTERNAL_SERVER_ERROR, StatusCode.FORBIDDEN, StatusCode.NOT_FOUND) -> {
                                    message = getString(R.string.net_error_reoperate)
                                }
                                in arrayOf(StatusCode.BAD_GATEWAY, StatusCode.SERVICE_UNAVAILABLE, StatusCode.GATEWAY_TIMEOUT) -> {
                                    message = getString(R.string.net_error_reoperate)
                                }
                                StatusCode.UNAUTHORIZED -> {
                                    message = getString(R.string.net_error_reoperate)
                                }
                                StatusCode.REQUEST_TIMEOUT -> {
                                    message = getString(R.string.error_timeout)
                                }
                                else -> {
                                    message = getString(R.string.error_net_failed)
                                }
                            }
                        }
                    }
                    is JsonParseException, is JSONException, is JsonSyntaxException, is JsonSerializer<*>, is NotSerializableException, is ParseException -> {
                        ResponseThrowable(throwable, NetErrorCode.PARSE_ERROR, NetErrorType.BUSINESS_ERROR).apply {
                            message = getString(R.string.error_parse_failed)
                        }
                    }
                    is ClassCastException -> {
                        ResponseThrowable(throwable, NetErrorCode.CAST_ERROR, NetErrorType.BUSINESS_ERROR).apply {
                            message = getString(R.string.net_type_conversion_error)
                        }
                    }
                    is ConnectException -> {
                        // A refused connection is typed HTTP_ERROR like status errors, while the
                        // SSL, timeout and unknown-host cases below are typed BUSINESS_ERROR.
                        ResponseThrowable(throwable, NetErrorCode.NETWORD_ERROR, NetErrorType.HTTP_ERROR).apply {
                            message = getString(R.string.error_connect_failed)
                        }
                    }
                    is SSLHandshakeException -> {
                        ResponseThrowable(throwable, NetErrorCode.SSL_ERROR, NetErrorType.BUSINESS_ERROR).apply {
                            message = getString(R.string.error_certify_failed)
                        }
                    }
                    is SocketTimeoutException -> {
                        ResponseThrowable(throwable, NetErrorCode.TIMEOUT_ERROR, NetErrorType.BUSINESS_ERROR).apply {
                            message = getString(R.string.error_timeout)
                        }
                    }
                    is UnknownHostException -> {
                        ResponseThrowable(throwable, NetErrorCode.UNKNOWNHOST_ERROR, NetErrorType.BUSINESS_ERROR).apply {
                            message = getString(R.string.net_error_reoperate)
                        }
                    }
                    is NullPointerException -> {
                        ResponseThrowable(throwable, NetErrorCode.NULLPOINTER_EXCEPTION, NetErrorType.BUSINESS_ERROR).apply {
                            message = "NullPointerException"
                        }
                    }
                    else -> {
                        ResponseThrowable(throwable, NetErrorCode.UNKNOWN, NetErrorType.BUSINESS_ERROR).apply {
                            message = getString(R.string.error_unknown)
                        }
                    }
                }
            }
            else -> {
                // With no code and no throwable, the fallback below builds the error from msg
                // alone.
                null
            }
        }
        // The fallback uses msg when it has text, else the unknown-error text. The broadcast
        // happens before the result is returned to the caller.
        return (ex ?: ResponseThrowable(throwable, NetErrorCode.UNKNOWN, NetErrorType.BUSINESS_ERROR).apply {
            message = msg.ifEmptyOrBlank(getString(R.string.error_unknown))
        }).apply {
            YNetInnerManager.distributeMsg(DistributeMsg(this))
        }.also {
            logInner("请求失败 over：${ex?.message}  ${ex?.code}")
        }
    }
    /**
     * url添加参数，拼接在？后面，用&分开
     */
    fun createUrlFromParams(url:String, params: Map<String, String>): String {
        // Picks '?' when the URL has neither '?' nor '&', else '&', then appends each pair as
        // key=value& and drops the final character. For example "a/b" with {x=1, y=2} gives
        // "a/b?x=1&y=2". With an empty map the separator itself is dropped and the URL comes back
        // unchanged. Keys and values are appended as given, without encoding.
        try {
            val sb = StringBuilder(url)
            if (!url.contains('?') && !url.contains('&')) {
                sb.append('?')
            } else {
                sb.append('&')
            }
            for ((key, value) in params) {
                sb.append("$key=$value&")
            }
            sb.setLength(sb.length - 1)
            return sb.toString()
        } catch (e: Exception) {
        }
        // Any exception while building returns the original URL untouched.
        return url
    }
    /**
     * 去掉url中的查询参数
     */
    fun stripQueryParams(url: String?): String {
        // Keeps the text before the first '?', so "h/p?a=1" gives "h/p" and a URL without '?'
        // comes back whole. A null URL gives an empty string.
        if (url != null) {
            val split = url.split("?")
            return split.first()
        }
        return ""
    }
    /**
     * Formats a duration in milliseconds as days, hours, minutes and seconds with Chinese unit
     * labels, each unit taken from the remainder left by the larger one. Hours and minutes always
     * appear, days only when nonzero, and seconds only when there are no days. For example 3725000
     * ms gives 1小时2分钟5秒, and 90061000 ms gives 1天1小时1分钟.
     */
    fun getCacheRemainTime(millis: Long): String {
        // Sub-second milliseconds are dropped by the integer division.
        var seconds = (millis / 1000).toInt()
        val day: Int = seconds / SECONDS_IN_DAYS
        seconds -= day * SECONDS_IN_DAYS
        val hours: Int = seconds / SECOND_IN_HOUR
        seconds -= hours * SECOND_IN_HOUR
        val mins: Int = seconds / SECOND_IN_MINUTE
        seconds -= mins * SECOND_IN_MINUTE
        val sb = StringBuilder()
        if (day > 0) {
            sb.append(day).append("天")
        }
        sb.append(hours).append("小时")
            .append(mins).append("分钟")
        if (day == 0) {
            sb.append(seconds).append("秒")
        }
        return sb.toString()
    }
    /**
     * Decides where a result for url came from, using the AutoCacheStrategy stored for it. An
     * empty url, or one with no strategy, counts as network.
     */
    fun getDataSource(url: String): DataSource {
        var dataSource = DataSource.DATA_NET
        logTest("getDataSource: $url")
        if (url.isNotEmpty()) {
            val strategy: AutoCacheStrategy? = YdNetLogHelper.getStrategy(url)
            if (strategy != null) {
                // Milliseconds of cache life left, positive while now is before createTime +
                // duration. For example, a createTime 1000 ms ago with a duration of 5000 leaves
                // 4000, so cache-first reports DATA_CACHE.
                val hasCacheTime: Long = strategy.createTime + strategy.duration - System.currentTimeMillis()
                logTest("getDataSource time: ${System.currentTimeMillis() - strategy.createTime}  $hasCacheTime  ${strategy.createTime}")
                when (strategy.policy) {
                    // With cache-first or cache-only, a live cache wins before the NET_SUCCESS
                    // createTime is checked. With net-first, the NET_SUCCESS check comes first. A
                    // createTime of 0 or below leaves DATA_NET.
                    CACHE_POLICY.POLICY_ONLY_CACHE, CACHE_POLICY.POLICY_CACHE_FIRST -> {
                        if (strategy.createTime > 0) {
                            if (hasCacheTime > 0) {
                                dataSource = DataSource.DATA_CACHE
                            } else if (strategy.createTime == AutoCacheStrategy.NET_SUCCESS) {
                                dataSource = DataSource.DATA_NET
                            } else {
                                dataSource = DataSource.DATA_ERROR
                            }
                        }
                    }
                    CACHE_POLICY.POLICY_NET_FIRST -> {
                        if (strategy.createTime > 0) {
                            if (strategy.createTime == AutoCacheStrategy.NET_SUCCESS) {
                                dataSource = DataSource.DATA_NET
                            } else if (hasCacheTime > 0) {
                                dataSource = DataSource.DATA_CACHE
                            } else {
                                dataSource = DataSource.DATA_ERROR
                            }
                        }
                    }
                    else -> {
                        // Any other policy yields DATA_ERROR unless createTime is NET_SUCCESS.
                        if (strategy.createTime != AutoCacheStrategy.NET_SUCCESS) {
                            dataSource = DataSource.DATA_ERROR
                        }
                    }
                }
            }
        }
        logTest("getDataSource result: $dataSource")
        return dataSource
    }

    /**
     * Fills an ObserveResult from the given fields, and a null isSuccess becomes false. A null
     * source is worked out by getDataSource from url, where a null url is treated as empty and so
     * reported as DATA_NET.
     */
    fun <T> buildResult(
        isSuccess: Boolean? = false,
        msg: String? = "",
        code: String? = "",
        url: String? = "",
        source: DataSource? = null,
        data: T? = null
    ): ObserveResult<T> {
        return ObserveResult<T>().also {
            it.data = data
            it.code = code
            it.msg = msg
            it.source = source ?: getDataSource(url ?: "")
            it.isSuccess = isSuccess ?: false
        }
    }

    /**
     * Wraps a JSON request body into the gateway form. The body is normalised, prefixed with the
     * timestamp, AES-encrypted with BusinessHelper.aesAppSecret and URL-encoded. The result is
     * returned as a JSON object holding gatewaySign, the timestamp and the app id.
     */
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun getBodyEncryptStr(oriString: String): String {
        // The timestamp is read once and used both inside the encrypted text and as the plain
        // field, so the two always match.
        val currentTimeMillis = System.currentTimeMillis()
        var json = oriString
        // Unescapes escaped quotes, then removes the quotes around embedded arrays and objects,
        // turning string-encoded JSON into nested JSON. For example {"a":"{\"b\":1}"} becomes
        // {"a":"{"b":1}"} and then {"a":{"b":1}}. In the replacement strings the backslash escapes
        // the bracket, so a plain bracket is written.
        if (json.contains("\\\"")) {
            json = Regex("\\\\\"").replace(json, "\"")
        }
        if (json.contains("\"[")) {
            json = Regex("\"\\[").replace(json, "\\[")
            json = Regex("\\]\"").replace(json, "\\]")
        }
        if (json.contains("\"{")) {
            json = Regex("\"\\{").replace(json, "\\{")
            json = Regex("\\}\"").replace(json, "\\}")
        }
        //拼接字符串 GATEWAY_TIME=时间戳&json=请求参数
        val oriStr =
            SmartMotoConstants.GATEWAY_TIME + "=" + currentTimeMillis + "&json=" + json
        // The AesUtils.encrypt output is URL-encoded as UTF-8 before being stored. An unsupported
        // encoding surfaces as the declared UnsupportedEncodingException.
        val aesEncrypt = AesUtils.encrypt(BusinessHelper.aesAppSecret, oriStr)
        val gatewaySign = URLEncoder.encode(aesEncrypt, "utf-8")
        val jo = JSONObject()
        jo.put("gatewaySign", gatewaySign)
        jo.put(SmartMotoConstants.GATEWAY_TIME, currentTimeMillis)
        jo.put(SmartMotoConstants.KEY_GATEWAY_APP_ID, SmartMotoConstants.GATEWAY_APP_ID)
        logInner("body 请求加密 原文: $oriStr")
        logInner("body 请求加密 秘文: ${jo}")
        return jo.toString()
    }
}
