/*
 * Performs a blocking POST and converts the response to a LoginResult. It builds a BodyRequest
 * from the path, tag and optional block, lets the global request interceptor adjust it, records
 * the expected type, executes on the calling thread, then runs the request's converter.
 */
package com.solrebex.moduleuser.ui.login

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solrebex.moduleuser.model.bean.LoginResult
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class PostLoginRequest (
    private val path:String,
    private val tag:Any?,
    private val block:(BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(coroutineScope:CoroutineScope): LoginResult {
        // Throws at once if the scope is already cancelled, before any request is built.
        coroutineScope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(coroutineScope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        var realRequest: BaseRequest = request
        val requestInterceptor = NetConfig.requestInterceptor
        if (requestInterceptor != null) {
            // The interceptor runs after block, so it sees and can change what the caller set.
            requestInterceptor.interceptor(realRequest)
        }
        realRequest.okHttpRequest.setKType(typeOf<LoginResult>())
        val okHttpRequest = realRequest.buildRequest()
        // execute() blocks the current thread until the response arrives; network failures
        // propagate from here unwrapped.
        val response = realRequest.okHttpClient.newCall(okHttpRequest).execute()
        // Cancellation and NetException pass through unchanged; any other conversion failure is
        // wrapped in a ConvertException carrying the response.
        try {
            return response.request.converter().onConvert<LoginResult>(typeOf<LoginResult>().javaType, response) as LoginResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, null, e)
        }
    }
}
