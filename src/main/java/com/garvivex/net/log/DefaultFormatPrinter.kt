/*
 * Builds boxed, readable log text for HTTP requests and responses and writes it through
 * SegmentationLog.i under the tag "ydNetLog". Each public print method opens a StringBuffer with
 * msgStart and getBaseMsg, which adds the app type name and the URL's cache state. It then adds
 * the URL and the other sections. All sections except printEmptyResponse's errorMsg go through
 * logLines, which drops empty lines and wraps long ones at 120 characters. printNetMsg closes the
 * block by repeating the request or response up-line followed by msgEnd.
 */
package com.garvivex.net.log

import com.garvivex.net.cache.auto.AutoCacheStrategy
import com.garvivex.net.provider.CACHE_POLICY
import com.garvivex.net.provider.YNetManager
import com.garvivex.net.utils.HttpUtil
import com.garvivex.net.utils.stampToTime
import okhttp3.MediaType
import okhttp3.Request
import java.io.EOFException

class DefaultFormatPrinter : FormatPrinter {

    private val tag = "YdLog"
    /**
     * Every block is split on this string as a regex, so body text breaks into lines only where it
     * contains exactly this separator.
     */
    private val lineSeparator = System.getProperty("line.separator")

    private val doubleSeparator = lineSeparator + lineSeparator

    /**
     * The leading separator is a non-empty element, so logLines keeps it and prints it as a blank
     * gap before the omitted-body text.
     */
    private val omittedResponse = arrayOf(lineSeparator, "Omitted response body")
    private val omittedRequest = arrayOf(lineSeparator, "Omitted request body")
    private val newLine = "\n"
    private val tab = "\t"
    private val requestUpLine = "***** Request ***** "
    private val endLine = ""
    private val responseUpLine = "***** Response ***** "
    private val bodyTag = "Body:"
    private val urlTag = "URL: "
    private val methodTag = "Method: @"
    private val headersTag = "Headers:"
    private val statusCodeTag = "Status Code: "
    private val receivedTag = "Received in: "
    private val cornerUp = "\u250c "
    private val cornerBottom = "\u2514 "
    private val centerLine = "\u251c "
    private val defaultLine = ""


    /**
     * 格式化打印输出的最大单行显示
     */
    private val maxLineShow = 120
    private val msgStart = "开始>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"
    private val msgEnd = "结束 <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<"

    /**
     * 当前线程下 ARMS 的轮换下标
     */
    private val last =
        object : ThreadLocal<Int>() {
            override fun initialValue(): Int {
                return 0
            }
        }

    private val ARMS = arrayOf("-A-", "-R-", "-M-", "-S-")

    constructor()


    /**
     * Treats null, blank, a lone newline or tab, and text that trims to blank as empty; getRequest
     * and getResponse use it to leave out the Headers section, which also keeps null away from
     * dotHeaders.
     */
    private fun isEmpty(line: String?): Boolean {
        return newLine == line || tab == line || line.isNullOrBlank() || line.trim { it <= ' ' }.isBlank()
    }

    /**
     * 打印请求连接
     *
     * @param request Request
     * @param bodyString String
     */
    @Throws(EOFException::class)
    override fun printJsonRequest(
        request: Request,
        bodyString: String
    ) {
        // The body read from the request itself wins; the bodyString argument is used only when
        // that read yields an empty string.
        val requestBodyString = YdNetLogHelper.getRequestBodyString(request)

        val realBody = if (requestBodyString.isNotEmpty()) requestBodyString else bodyString

        val stringBuffer = StringBuffer()
        // The leading separator makes the split below yield an empty first element, which logLines
        // drops, so "Body:" starts the section.
        val sb = StringBuilder().append(lineSeparator).append(bodyTag).append(lineSeparator).append(realBody)
        val tag = getTag(true)
        // The URL goes in with withLineSize false, so it stays on one line however long; method,
        // headers and body wrap at 120 characters.
        stringBuffer.append(msgStart + getBaseMsg(request.url.toString()) + lineSeparator + requestUpLine).append(newLine)
            .append(logLines(tag, arrayOf(urlTag + request.url), false))
            .append(logLines(tag, getRequest(request), true))
            .append(logLines(tag, sb.toString().split((lineSeparator).toRegex())
                .toTypedArray(), true))
            .append(endLine)
        printNetMsg(stringBuffer, true)
    }

    /**
     * 打印文件连接
     *
     * @param request Request
     */
    override fun printFileRequest(
        request: Request
    ) {
        val stringBuffer = StringBuffer()

        val tag = getTag(true)
        // Same layout as printJsonRequest, but omittedRequest replaces the body, so no request
        // body is read here.
        stringBuffer.append(msgStart + getBaseMsg(request.url.toString()) + lineSeparator + requestUpLine).append(newLine).append(logLines(tag, arrayOf(urlTag + request.url), false))
            .append(logLines(tag, getRequest(request), true))
            .append(logLines(tag, omittedRequest, true))
            .append(endLine)
        printNetMsg(stringBuffer, true)
    }

    /**
     * 打印json数据
     *
     * @param chainMs Long
     * @param isSuccessful Boolean
     * @param code Int
     * @param headers String?
     * @param contentType MediaType?
     * @param bodyString String?
     * @param segments List<String>?
     * @param message String?
     * @param responseUrl String?
     */
    override fun printJsonResponse(chainMs: Long, isSuccessful: Boolean, code: Int, headers: String?, contentType: MediaType?, bodyString: String?, segments: List<String>?, message: String?, responseUrl: String?) {
        var bodyString = bodyString
        val stringBuffer = StringBuffer()

        // The body is pretty-printed only when CharacterUtil classifies the content type as JSON
        // or XML; otherwise it is logged as received.
        bodyString = if (CharacterUtil.isJson(contentType)) {
            CharacterUtil.jsonFormat(bodyString)
        } else if (CharacterUtil.isXml(contentType)) {
            CharacterUtil.xmlFormat(bodyString)
        } else {
            bodyString
        }
        val sb = StringBuilder().append(lineSeparator).append(bodyTag).append(lineSeparator).append(bodyString)
        val tag = getTag(false)
        val tempBody = sb.toString().split((lineSeparator).toRegex())
            .toTypedArray()
        val responseUrls = arrayOf(urlTag + responseUrl)
        // Unlike the request methods, the response URL wraps at 120 characters; a null responseUrl
        // prints as "URL: null", while getBaseMsg gets an empty string and skips the cache lookup.
        stringBuffer.append (msgStart + getBaseMsg(responseUrl ?: "") + lineSeparator + responseUpLine).append(newLine).append(logLines(
            tag,
            responseUrls,
            true
        )).append(logLines(
            tag,
            getResponse(
                headers,
                chainMs,
                code,
                isSuccessful,
                segments,
                message
            ),
            true
        )).append(
            logLines(
                tag,
                tempBody,
                true
            )
        ).append(endLine)
        printNetMsg(stringBuffer, false
        )
    }

    /**
     * 打印空数据
     *
     * @param responseUrl String?
     * @param errorMsg String
     */
    fun printEmptyResponse(
        responseUrl: String?,
        errorMsg: String
    ) {
        val stringBuffer = StringBuffer()
        val tag = getTag(false)
        val responseUrls = arrayOf(urlTag + responseUrl)

        // errorMsg is appended raw, without wrapping, right before the URL line, so unless it ends
        // with a newline the URL text continues on the same line; no headers or body follow.
        stringBuffer.append(msgStart + getBaseMsg(responseUrl ?: "") + lineSeparator + responseUpLine).append(newLine)
            .append(errorMsg).append(logLines(tag, responseUrls, true))
        printNetMsg(stringBuffer, false)
    }

    /**
     * 打印文件数据
     *
     * @param chainMs Long
     * @param isSuccessful Boolean
     * @param code Int
     * @param headers String?
     * @param segments List<String>?
     * @param message String?
     * @param responseUrl String?
     */
    override fun printFileResponse(chainMs: Long, isSuccessful: Boolean, code: Int, headers: String?, segments: List<String>?, message: String?, responseUrl: String?) {
        val tag = getTag(false)
        val responseUrls = arrayOf(urlTag + responseUrl)
        val stringBuffer = StringBuffer()
        stringBuffer.append(msgStart + getBaseMsg(responseUrl ?: "") + lineSeparator + responseUpLine).append(newLine).append(logLines(tag, responseUrls, true))
            .append(logLines(
            tag,
            getResponse(
                headers,
                chainMs,
                code,
                isSuccessful,
                segments,
                message
            ),
            true
        ))
            .append(logLines(tag, omittedResponse, true))
            .append(endLine)

        printNetMsg(stringBuffer, false)
    }

    /**
     *  格式化打印完整日志，并对数据进行分割
     *
     * @param tag String
     * @param lines Array<String>
     * @param withLineSize Boolean
     * @return String
     */
    private fun logLines(
        tag: String,
        lines: Array<String>,
        withLineSize: Boolean
    ): String {
        val stringBuilder = StringBuilder()
        try {
            val temp = ArrayList<String>()
            for (line in lines) {
                // Empty strings left by the callers' splits are skipped here, which also keeps len
                // at least 1 for the division below.
                if (line.isNotEmpty()) {
                    temp.add(line)
                }
            }

            for (line in temp) {
                var len = line.length
                // Without wrapping, the piece size is the whole line, so (len - 1) / len is 0 and
                // the line is emitted in one piece.
                val countOfSub = if (withLineSize)  this.maxLineShow else len
                // Integer division runs before ceil. A 250-char line gives 249 / 120 = 2, and the
                // loop below emits 2 + 1 = 3 pieces: 0-120, 120-240 and 240-250.
                var countOfTittle = Math.ceil(((len - 1) / countOfSub).toDouble()).toInt()
                var tittle = ""
                // A wrapped line indents its later pieces by its text up to the second
                // whitespace-separated word plus four spaces: "Content-Type: text/plain ..."
                // indents them by "Content-Type: " and four spaces; a single-word line gets no
                // indent.
                if (withLineSize && countOfTittle >= 1) {
                    val split =
                        line.split("\\s+".toRegex()).toTypedArray()
                    if (split.isNotEmpty() && split.size > 1) {
                        tittle = line.substring(0, line.indexOf(split[1]))
                        tittle += "    "
                    }
                }
                // The loop runs countOfTittle + 1 times, each pass advancing i and taking the
                // slice from countOfSub*(i-1) to countOfSub*i, clamped to the line length.
                var hasMorePieces = countOfTittle >= 0
                var i = 0
                while (hasMorePieces) {
                    hasMorePieces = countOfTittle >= ++i
                    val start = countOfSub * (i - 1)
                    var end = countOfSub * i
                    if (end > line.length) end = line.length
                    stringBuilder.append(defaultLine)
                    // 首段之后的分段前加上缩进标题
                    if (i > 1) {
                        stringBuilder.append(tittle)
                    }
                    stringBuilder.append(line.substring(start, end)).append(newLine)
                }
            }
        }catch (e :Exception){
            // Any exception ends formatting early, and the text built so far is still returned, so
            // a block can come out cut short.
            e.printStackTrace()
        }


        return stringBuilder.toString()
    }

    /**
     * 依次轮换获取 ARMS 中的前缀
     *
     * @return String
     */
    private fun computeKey(): String {
        if (last.get() >= 4) {
            last.set(0)
        }
        val s = ARMS[last.get()]
        last.set(last.get() + 1)
        return s
    }

    /**
     * 为标签加上轮换前缀
     *
     * @return String
     */
    private fun resolveTag(tag: String): String {
        return computeKey() + tag
    }

    /**
     * 格式化请求头数据
     *
     * @param request Request
     * @return Array<String>
     */
    private fun getRequest(request: Request): Array<String> {
        val header = request.headers.toString()
        // Yields "Method: @GET", two separators, then "Headers:" and the corner-marked header
        // lines when headers exist; after the split, logLines drops the blank entries.
        val log = StringBuilder().append(methodTag).append(request.method).append(doubleSeparator).append(if (isEmpty(header)) "" else headersTag + lineSeparator + dotHeaders(
            header)).toString()
        return log.split((lineSeparator).toRegex()).toTypedArray()
    }

    /**
     * 格式化返回头数据
     *
     * @param header String?
     * @param tookMs Long
     * @param code Int
     * @param isSuccessful Boolean
     * @param segments List<String>?
     * @param message String?
     * @return Array<String>
     */
    private fun getResponse(
        header: String?,
        tookMs: Long,
        code: Int,
        isSuccessful: Boolean,
        segments: List<String>?,
        message: String?
    ): Array<String> {
        // segments must not be null, since slashSegments dereferences it with !!; ["api", "user"]
        // becomes "/api/user", and an empty list gives an empty string and no prefix.
        val segmentString = slashSegments(segments)

       // For example "/api/user - is success : true - Received in: 35ms", then "Status Code: 200 /
       // OK", then the Headers section; a null message prints as "null".
       val  log=
        StringBuilder()
            .append(if (segmentString.isNotBlank()) "$segmentString - " else "")
            .append("is success : ")
            .append(isSuccessful)
            .append(" - ")
            .append(receivedTag)
            .append(tookMs)
            .append("ms")
            .append(doubleSeparator)
            .append(statusCodeTag)
            .append(code)
            .append(" / ")
            .append(message)
            .append(doubleSeparator)
            .append(if (!isEmpty(header)) headersTag + lineSeparator + dotHeaders(header) else "")
            .toString()

        return log.split((lineSeparator).toRegex()).toTypedArray()
    }

    private fun slashSegments(segments: List<String>?): String {
        val segmentString = StringBuilder()
        for (segment in segments!!) {
            segmentString.append("/").append(segment)
        }
        return segmentString.toString()
    }

    /**
     * 格式化单个
     *
     * @param header String?
     * @return String
     */
    private fun dotHeaders(header: String?): String {
        // Callers reach this only after isEmpty rejected null. Kotlin's split keeps a trailing
        // empty element, so header text ending with the separator puts its └ corner on an empty
        // line.
        val headers =header!!.split((lineSeparator).toRegex()).toTypedArray()
        val builder =StringBuilder()
        // Two or more lines get ┌ on the first, └ on the last and ├ between; a single line gets ─.
        if (headers.size > 1) {
            for (i in headers.indices) {
                val corner =if (i == 0) cornerUp else if (i == headers.size - 1) cornerBottom else centerLine
                builder.append(corner).append(headers[i]).append("\n")
            }
        } else {
            for (item in headers) {
                builder.append("\u2500 ").append(item).append("\n")
            }
        }
        return builder.toString()
    }

    private fun getTag(isRequest: Boolean): String {
        return if (isRequest) "$tag-Request" else "$tag-Response"
    }

    /**
     *  拿到基础的信息展示
     *
     * @param url 当前连接
     * @return String
     */
    private fun getBaseMsg(url: String = ""): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(lineSeparator+
                "项目：" + YNetManager.getAppTypeName()
        )


        if (url.length>0){
            // The URL's strategy always adds its policy description; a data-source note follows
            // only for the only-cache, cache-first and net-first policies with a positive
            // createTime.
            val strategy =
                YdNetLogHelper.getStrategy(url)
            if (strategy!=null){
                stringBuilder.append("   缓存策略：【 ${strategy.policy.description} 】 ")
                if (strategy.policy == CACHE_POLICY.POLICY_ONLY_CACHE || strategy.policy==CACHE_POLICY.POLICY_CACHE_FIRST||strategy.policy==CACHE_POLICY.POLICY_NET_FIRST){
                    // Created at 1_000_000 with duration 60_000 and read at 1_030_000, this leaves
                    // 30_000 ms, so the block reports cached data; zero or below reports expiry
                    // with the last cache time.
                    val remainTime = strategy.createTime + strategy.duration-System.currentTimeMillis()
                    if (strategy.createTime>0){
                        // A createTime of exactly NET_SUCCESS is reported as network data, not as
                        // cached data.
                        if (strategy.createTime==AutoCacheStrategy.NET_SUCCESS){
                            stringBuilder.append(" --------【 网络数据 】")
                        }else{
                            if (remainTime>0){
                                stringBuilder.append(" --------【 缓存数据 ： 缓存剩余有效期："+ HttpUtil.getCacheRemainTime(remainTime)+" 】 ")
                            }else{
                                stringBuilder.append("   --------【 缓存已过期 】上次网络缓存时间:${stampToTime(strategy.createTime)}")
                            }

                        }
                    }
                }
            }
        }


        return stringBuilder.toString()
    }

    /**
     * 处理将日志重新换行
     *
     * @param builder StringBuffer
     * @param isRequest Boolean
     */
    private fun printNetMsg(
        builder: StringBuffer,
        isRequest: Boolean
    ) {
        // The local value shadows the field and picks the request or response up-line, which is
        // repeated before msgEnd to mark the block's end.
        val  requestUpLine = if (isRequest) this.requestUpLine else responseUpLine
        // The block goes out as one message; SegmentationLog.i cuts it into 4000-character chunks,
        // which may split lines mid-way.
        SegmentationLog.i("ydNetLog", " $builder" +lineSeparator +
                requestUpLine+
                lineSeparator + msgEnd
        )
    }
}
