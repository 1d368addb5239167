/*
 * Builds a POST request for the given path, lets the caller's block and then the global request
 * interceptor adjust it, runs it on the calling thread and converts the response into a
 * CourseHome.
 */
package com.solrebex.moduleclass.ui.course.home

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solrebex.moduleclass.model.bean.CourseHome
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Sends a POST request synchronously and converts the response into a [CourseHome]. */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postCourseHome(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): CourseHome {
    // Throws a CancellationException if the scope is already cancelled, before any request is
    // built or sent.
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        this.group = this@postCourseHome.coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
    }
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the request so the converter can read it.
    request.okHttpRequest.setKType(typeOf<CourseHome>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread until the response arrives and does not suspend.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<CourseHome>(typeOf<CourseHome>().javaType, response) as CourseHome
    } catch (e: CancellationException) {
        // Cancellation and network errors are rethrown unchanged so they are not wrapped as
        // conversion failures.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
