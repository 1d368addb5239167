/*
 * Converts Net responses into the requested type. The exact classes File, Response and ByteArray
 * go to Net's own converter. HTTP statuses outside 2xx become request, server or convert
 * exceptions. A JSON object body whose primitive code is not "0" becomes a ResponseException
 * carrying msg, with the code as its tag. Any other body is returned as its "url" field or raw
 * text when String is asked for, and otherwise parsed by Gson from the whole envelope.
 */
package com.solrebex.libbaseprovider.convert

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import java.io.File
import java.lang.reflect.Type

/**
 * Net 的转换器：服务端返回扁平信封 {"code":0,"msg":"…",<字段>}，code 为 0 时把整个信封解析成请求的类型，
 * 否则以 msg 抛出 ResponseException
 */
class ScktJsonConvert : NetConverter {

    private val gson = Gson()

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        // Identity checks on the Type: only these exact classes skip the status and envelope
        // handling below.
        if (succeed === File::class.java || succeed === Response::class.java || succeed === ByteArray::class.java) {
            return NetConverter.onConvert<R>(succeed, response)
        }
        val code = response.code
        // Example: 404 gives RequestParamsException with message "404", 503 gives
        // ServerResponseException, and 302 gives ConvertException.
        when {
            code in 400..499 -> throw RequestParamsException(response, code.toString())
            code >= 500 -> throw ServerResponseException(response, code.toString())
            code !in 200..299 -> throw ConvertException(response, "Http status code not within range")
        }
        // OkHttp's string() consumes the body, so it is read once here and reused below; an absent
        // body returns null.
        val body = response.body?.string() ?: return null
        // A non-JSON or non-object body, such as plain text or an array, becomes null here, so the
        // code check is skipped and the body still reaches the String or Gson step.
        val json = try {
            JsonParser.parseString(body).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: Exception) {
            null
        }
        val srvCode = json?.string("code")
        // A missing or non-primitive code counts as success: {"code":1,"msg":"x"} throws with
        // message "x" and tag "1", while {"code":0} continues.
        if (srvCode != null && srvCode != "0") {
            throw ResponseException(response, json.string("msg").orEmpty(), tag = srvCode)
        }
        @Suppress("UNCHECKED_CAST")
        return try {
            // 上传接口按 String 取时返回其 url，其余 String 原样返回
            if (succeed === String::class.java) (json?.string("url") ?: body) as R
            else gson.fromJson<R>(body, succeed)
        } catch (e: Exception) {
            // Gson and cast failures are wrapped, so callers see a ConvertException that keeps the
            // cause.
            throw ConvertException(response, e.message, e)
        }
    }

    /**
     * Returns null for an absent key, JSON null, an object or an array; a number comes back as its
     * text, so code 0 reads as "0".
     */
    private fun JsonObject.string(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString
}
