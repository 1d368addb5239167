// Stand-in for drake Net (not served here): only the members this project calls.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.io.File
import java.lang.reflect.Type
import java.net.URLConnection
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KType
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

enum class Method { GET, HEAD, OPTIONS, TRACE, DELETE, POST, PUT, PATCH }

/** Where a downloaded body is written; carried as a request tag to the converter. */
class DownloadOptions(val dir: File?, val decodeName: Boolean)

abstract class BaseRequest {
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var okHttpRequest: Request.Builder = Request.Builder()
    var httpUrl: HttpUrl.Builder = HttpUrl.Builder()
    open var method: Method = Method.GET
    var group: Any? = null
    var downloadDir: File? = null
    var downloadFileNameDecode = false

    /** The relative path joins [NetConfig.host] by path segments; an absolute URL replaces it. */
    var path: String? = null
        set(value) {
            field = value
            httpUrl = value?.toHttpUrlOrNull()?.newBuilder()
                ?: NetConfig.host.toHttpUrl().newBuilder().addPathSegments(value.orEmpty())
        }

    @JvmName("setPathValue")
    fun setPath(path: String?) {
        this.path = path
    }

    @JvmName("setGroupValue")
    fun setGroup(group: Any?) {
        this.group = group
    }

    @JvmName("setDownloadDirValue")
    fun setDownloadDir(dir: File?) {
        downloadDir = dir
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    abstract fun param(name: String, value: String?)

    protected open fun body(): RequestBody? = null

    open fun buildRequest(): Request = okHttpRequest
        .method(method.name, body())
        .url(httpUrl.build())
        .tag(DownloadOptions::class.java, DownloadOptions(downloadDir, downloadFileNameDecode))
        .build()
}

open class UrlRequest : BaseRequest() {
    override fun param(name: String, value: String?) {
        httpUrl.addQueryParameter(name, value)
    }
}

open class BodyRequest : BaseRequest() {
    override var method = Method.POST
    private var body: RequestBody? = null
    private val form = FormBody.Builder()
    private var multipart: MultipartBody.Builder? = null

    override fun param(name: String, value: String?) {
        if (value == null) return
        multipart?.addFormDataPart(name, value) ?: form.add(name, value)
    }

    fun param(name: String, file: File?) {
        if (file == null) return
        val type = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
        val parts = multipart ?: MultipartBody.Builder().setType(MultipartBody.FORM).also { multipart = it }
        parts.addFormDataPart(name, file.name, file.asRequestBody(type ?: "application/octet-stream".toMediaType()))
    }

    fun json(vararg body: Pair<String, Any?>) {
        val obj = JsonObject()
        body.forEach { (k, v) -> obj.add(k, gson.toJsonTree(v)) }
        json(gson.toJson(obj))
    }

    fun json(body: String?) {
        this.body = body.orEmpty().toRequestBody(JSON)
    }

    fun json(body: JSONObject?) = json(body?.toString())

    override fun body(): RequestBody = body ?: multipart?.build() ?: form.build()

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
        val gson = GsonBuilder().serializeNulls().create()
    }
}

fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

/** The converter for this request: file downloads first, then the one set in [NetConfig]. */
fun Request.converter(): NetConverter = object : NetConverter {
    override fun <R> onConvert(succeed: Type, response: okhttp3.Response): R? =
        if (succeed == File::class.java) NetConverter.onConvert(succeed, response)
        else (tag(NetConverter::class.java) ?: NetConfig.converter).onConvert(succeed, response)
}

@PublishedApi
internal fun <M> BaseRequest.execute(kType: KType, type: Type): M {
    NetConfig.requestInterceptor?.interceptor(this)
    okHttpRequest.setKType(kType)
    // The call runs blocking and is not tracked by group, so cancelling the coroutine lets it run
    // to the end; Net cancels the requests of a cancelled scope.
    val response = okHttpClient.newCall(buildRequest()).execute()
    try {
        @Suppress("UNCHECKED_CAST")
        return response.request.converter().onConvert<M>(type, response) as M
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
