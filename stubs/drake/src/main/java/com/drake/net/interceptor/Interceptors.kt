// Stand-in for drake Net (not served here): only the members this project calls.
package com.drake.net.interceptor

import android.util.Log
import com.drake.net.NetConfig
import com.drake.net.request.BaseRequest
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/** Runs on every request built by Net, after the caller's block. */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}

/** Logs each request and response (bodies cut to a limit) when enabled. */
class LogRecordInterceptor @JvmOverloads constructor(
    private val enabled: Boolean,
    private val requestByteCount: Long = 1024 * 1024,
    private val responseByteCount: Long = 1024 * 1024 * 4
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!enabled) return chain.proceed(request)
        val body = request.body?.let { b ->
            if (b.contentType()?.type == "multipart") "(multipart)" else Buffer().also { b.writeTo(it) }.readUtf8().take(requestByteCount.toInt())
        }
        Log.i(NetConfig.TAG, "--> ${request.method} ${request.url} $body")
        val response = chain.proceed(request)
        val peek = runCatching { response.peekBody(responseByteCount).string() }.getOrDefault("")
        Log.i(NetConfig.TAG, "<-- ${response.code} ${request.url} $peek")
        return response
    }
}

/** Retries a request that fails with an IOException, up to [maxRetry] more times. */
class RetryInterceptor @JvmOverloads constructor(private val maxRetry: Int = 3) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (attempt++ >= maxRetry || chain.call().isCanceled()) throw e
            }
        }
    }
}
