/*
 * Posts to notice/setSeen on the IO dispatcher, with the notice id sent as pushHistoryId, and
 * suspends until the reply is converted to BaseBean. The request goes through the global request
 * interceptor before it is built and executed synchronously inside the async block.
 */
package com.melvario.zhuanshengben.ui.main

import androidx.collection.ArrayMap
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solrebex.libbase.base.BaseBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 在 IO 线程以 POST 请求 notice/setSeen，将 noticeId 作为 pushHistoryId 上报，并把响应转换为 [BaseBean]。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun setNoticeSeen(params: ArrayMap<String, String>): BaseBean =
    coroutineScope {
        // SupervisorJob makes the async job a child of a separate job rather than the caller's, so
        // its failure reaches the caller through await instead of cancelling the enclosing scope
        // first.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            coroutineContext.ensureActive()
            val request = BodyRequest()
            request.setPath("notice/setSeen")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            // If the noticeId key is absent, the pair carries null.
            request.json(
                "pushHistoryId" to params["noticeId"]
            )
            // This runs before buildRequest, so anything the interceptor adds is included; it is
            // skipped when no interceptor is set.
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseBean>())
            val okHttpRequest = request.buildRequest()
            val response = request.okHttpClient.newCall(okHttpRequest).execute()
            try {
                response.request.converter()
                    .onConvert<BaseBean>(typeOf<BaseBean>().javaType, response) as BaseBean
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }).await()
    }
