/*
 * Decides from a media type whether a body is readable text, and renders such bodies for logs. The
 * subtype checks match substrings of the lower-cased subtype, so application/problem+json counts
 * as JSON. The formatters return their input unchanged when it is blank or does not parse.
 */
package com.garvivex.net.log

import okhttp3.MediaType
import okhttp3.Request
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import java.io.StringReader
import java.io.StringWriter
import java.net.URLDecoder
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource

/**
 * 请求/响应体的类型判断与格式化
 */
object CharacterUtil {

    fun isParseAble(mediaType: MediaType?): Boolean {
        if (mediaType == null) return false
        return isText(mediaType) || isPlain(mediaType) || isJson(mediaType) || isForm(mediaType) || isHtml(mediaType) || isXml(mediaType)
    }

    private fun isText(mediaType: MediaType?) = mediaType?.type == "text"

    private fun isPlain(mediaType: MediaType?) = mediaType?.subtype?.lowercase()?.contains("plain") == true

    private fun isForm(mediaType: MediaType?) = mediaType?.subtype?.lowercase()?.contains("x-www-form-urlencoded") == true

    private fun isHtml(mediaType: MediaType?) = mediaType?.subtype?.lowercase()?.contains("html") == true

    fun isJson(mediaType: MediaType?) = mediaType?.subtype?.lowercase()?.contains("json") == true

    fun isXml(mediaType: MediaType?) = mediaType?.subtype?.lowercase()?.contains("xml") == true

    /**
     * 读出请求体文本，表单体按 UTF-8 解码
     */
    fun parseParams(request: Request): String {
        // Any failure while reading is returned as a small JSON error string instead of being
        // thrown.
        return try {
            val body = request.newBuilder().build().body ?: return ""
            val buffer = Buffer()
            body.writeTo(buffer)
            // The charset parameter of the content type decides the decoding, with UTF-8 when it
            // has none.
            val charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            val text = buffer.readString(charset)
            // Form bodies are URL-decoded with that charset, so "a%3Db+c" becomes "a=b c".
            if (isForm(body.contentType())) URLDecoder.decode(text, charset.name()) else text
        } catch (e: Exception) {
            "{\"error\": \"${e.message}\"}"
        }
    }

    fun jsonFormat(json: String?): String? {
        if (json.isNullOrBlank()) return json
        return try {
            val text = json.trim()
            when {
                // The first non-blank character chooses the parser: "{" for an object, "[" for an
                // array. Anything else is returned trimmed, and toString(4) indents by four
                // spaces.
                text.startsWith("{") -> JSONObject(text).toString(4)
                text.startsWith("[") -> JSONArray(text).toString(4)
                else -> text
            }
        } catch (e: Exception) {
            json
        }
    }

    fun xmlFormat(xml: String?): String? {
        if (xml.isNullOrBlank()) return xml
        return try {
            // A transformer without a stylesheet copies the XML with indentation turned on.
            // Malformed input ends in the catch and comes back unchanged.
            val transformer = TransformerFactory.newInstance().newTransformer()
            transformer.setOutputProperty(OutputKeys.INDENT, "yes")
            val writer = StringWriter()
            transformer.transform(StreamSource(StringReader(xml)), StreamResult(writer))
            writer.toString()
        } catch (e: Exception) {
            xml
        }
    }
}
