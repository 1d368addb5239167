// Stand-in for drake Net (not served here): only the members this project calls.
package com.drake.net

import android.app.Dialog
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.HttpResponseException
import com.drake.net.exception.NetException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.tooltip.dialog.BubbleDialog
import com.drake.tooltip.toast
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.OkHttpClient

fun interface NetDialogFactory {
    fun onCreate(activity: FragmentActivity): Dialog
}

object NetConfig {
    lateinit var app: Context
    var host: String = ""
    var okHttpClient: OkHttpClient = OkHttpClient()
    var debug = false
    var TAG = "NET_LOG"
    var requestInterceptor: RequestInterceptor? = null
    var converter: NetConverter = NetConverter.DEFAULT
    /**
     * The default loading dialog here is a BubbleDialog; Net's own default is a ProgressDialog
     * with a message.
     */
    var dialogFactory: NetDialogFactory = NetDialogFactory { BubbleDialog(it) }

    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext ?: context
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }

    /** Shows a failed request's reason as a toast; used by the net scopes. */
    fun onError(e: Throwable) {
        if (debug) Log.e(TAG, "request failed", e) else Log.w(TAG, e.toString())
        val msg = when (e) {
            is UnknownHostException -> "当前网络不可用"
            is SocketTimeoutException -> "连接服务器超时"
            is ConnectException -> "连接网络失败"
            is ConvertException -> "解析数据时发生异常"
            is RequestParamsException -> "请求参数错误"
            is ServerResponseException -> "服务响应错误"
            is HttpResponseException -> e.message ?: "请求失败"
            is NetException -> e.message ?: "网络请求发生异常"
            else -> e.message ?: "发生错误"
        }
        toast(msg)
    }
}
