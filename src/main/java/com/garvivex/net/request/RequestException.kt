/*
 * Wraps any failure as a runtime exception that carries a NetErrorCode string and a user-facing
 * message chosen by that code. The throwable constructor sorts the cause by its type. The
 * message-only constructor always marks a parse error, and the two-argument constructor takes the
 * code as given. The message getter turns known codes into localized strings and otherwise falls
 * back to the underlying message.
 */
package com.garvivex.net.request

import android.net.ParseException
import android.text.TextUtils
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import com.garvivex.net.R
import com.garvivex.net.provider.NetErrorCode
import com.garvivex.net.utils.getString
import java.io.EOFException
import java.io.NotSerializableException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

/**
 *描述: 网络异常封装对象
 */
open class RequestException : RuntimeException {
    /**
     * 错误代码
     */
    var errorCode: String = ""
        private set

    constructor(throwable: Throwable?) : super(throwable) {
        errorCode = ""
        throwable?.let {
            // Order matters where types nest: SSLHandshakeException is checked before its
            // superclass SSLException, which maps to a different code. A cause that matches no
            // branch, or a null cause, leaves the code empty.
            errorCode = when (it) {
                is EOFException
                , is JsonParseException
                , is JSONException
                , is JsonSyntaxException
                , is JsonSerializer<*>
                , is NotSerializableException
                , is ParseException -> NetErrorCode.PARSE_ERROR
                is ClassCastException -> NetErrorCode.CAST_ERROR
                is ConnectException -> NetErrorCode.NETWORD_ERROR
                is SSLHandshakeException -> NetErrorCode.SSL_ERROR
                is SSLException -> NetErrorCode.UNKNOWNHOST_ERROR
                is ConnectTimeoutException -> NetErrorCode.TIMEOUT_ERROR
                is SocketTimeoutException -> NetErrorCode.TIMEOUT_ERROR
                is HttpException -> NetErrorCode.UNKNOWNHOST_ERROR
                is UnknownHostException -> NetErrorCode.UNKNOWNHOST_ERROR
                is NullPointerException -> NetErrorCode.NULLPOINTER_EXCEPTION
                is OutOfMemoryError -> NetErrorCode.STATE_ERROR_OOM
                is SocketException -> NetErrorCode.NETWORD_ERROR
                is ProtocolException -> NetErrorCode.NETWORD_ERROR
                else -> ""
            }
        }
    }

    /**
     * A call with only a message resolves here, not to the two-argument constructor, because
     * Kotlin prefers the overload that needs no default. So RequestException("x") reports a parse
     * error, and its message comes from error_parse_failed, not "x".
     */
    constructor(message: String?) : super(message) {
        errorCode = ""
        errorCode = NetErrorCode.PARSE_ERROR
    }

    constructor(message: String?, errorCode: String? = "") : super(message) {
        this.errorCode = ""
        // An explicit null code throws NullPointerException here. The default empty code lets
        // message fall back to the given text.
        this.errorCode = errorCode!!
    }

    override val message: String?
        get() {
            // STATE_ERROR_OOM and unknown codes have no branch and reach the fallback. For an
            // OutOfMemoryError cause the fallback is the cause's toString, which RuntimeException
            // uses as its detail message.
            return when (errorCode) {
                NetErrorCode.PARSE_ERROR -> R.string.error_parse_failed.getString()
                NetErrorCode.CAST_ERROR -> R.string.net_type_conversion_error.getString()
                NetErrorCode.NETWORD_ERROR -> R.string.error_connect_failed.getString()
                NetErrorCode.SSL_ERROR -> R.string.error_certify_failed.getString()
                NetErrorCode.TIMEOUT_ERROR -> R.string.error_timeout.getString()
                NetErrorCode.UNKNOWNHOST_ERROR -> R.string.net_error_reoperate.getString()
                NetErrorCode.NULLPOINTER_EXCEPTION -> "NullPointerException"
                else -> {
                    val msg = super.message
                    // A null or empty message becomes "", so this getter never returns null.
                    return if (TextUtils.isEmpty(msg)) "" else msg
                }
            }
        }
}
