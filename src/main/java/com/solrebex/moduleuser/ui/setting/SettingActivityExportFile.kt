/*
 * Builds a GET request from the path, tag and caller's block, hands it to any global interceptor,
 * runs it synchronously and converts the response into a File. Cancellations and network
 * exceptions pass through unchanged, and any other conversion failure is wrapped in a
 * ConvertException that carries the response.
 */
package com.solrebex.moduleuser.ui.setting

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.getExportFile(
    path: String,
    tag: Any? = null,
    block: UrlRequest.() -> Unit
): File {
    // Stops before any network work if the coroutine is already cancelled.
    coroutineContext.ensureActive()

    // The caller's block runs after these defaults, so it can override path, method, group or tag,
    // and the interceptor sees the final request.
    return UrlRequest().apply {
        this.path = path
        this.method = Method.GET
        // group is null when the scope has no CoroutineExceptionHandler.
        this.group = this@getExportFile.coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
    }.apply(block).also { NetConfig.requestInterceptor?.interceptor(it) }.apply {
        // Tags the request with File as its expected type, which the converter reads back through
        // response.request.
        okHttpRequest.setKType(typeOf<File>())
    }.run {
        // execute blocks the calling thread, so callers such as the export download run this on
        // the IO dispatcher.
        val response = okHttpClient.newCall(buildRequest()).execute()
        try {
            response.request.converter().onConvert<File>(typeOf<File>().javaType, response) as File
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
