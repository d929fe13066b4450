package com.garvivex.net.log

import okhttp3.MediaType
import okhttp3.Request

/**
 * 网络日志格式化输出
 */
interface FormatPrinter {

    /**
     * 打印可解析的请求体
     */
    fun printJsonRequest(request: Request, bodyString: String)

    /**
     * 打印不可解析(文件等)的请求
     */
    fun printFileRequest(request: Request)

    /**
     * 打印可解析的响应
     */
    fun printJsonResponse(chainMs: Long, isSuccessful: Boolean, code: Int, headers: String?, contentType: MediaType?, bodyString: String?, segments: List<String>?, message: String?, responseUrl: String?)

    /**
     * 打印不可解析(文件等)的响应
     */
    fun printFileResponse(chainMs: Long, isSuccessful: Boolean, code: Int, headers: String?, segments: List<String>?, message: String?, responseUrl: String?)
}
