/*
 * Runs a POST through the Net library's pipeline on the calling thread: configure, run the global
 * interceptor, record BaseBean as the target type, execute, convert. The call blocks, so
 * signRoomCourse runs it on Dispatchers.IO.
 */
package com.solrebex.modulehome.ui.home

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solrebex.libbase.base.BaseBean

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Builds and executes a POST request synchronously and converts the response into a BaseBean
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postBaseBean(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseBean {
    // Checked before any work, so a cancelled caller never sends the request.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The caller's block runs last, so it can override the path, method, group and tag.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and NetException pass through unchanged, and any other conversion failure is
    // wrapped in a ConvertException carrying the response.
    return try {
        response.request.converter().onConvert<BaseBean>(typeOf<BaseBean>().javaType, response) as BaseBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
