// Stand-in for drake Net (not served here): only the members this project calls.
package com.drake.net.okhttp

import com.drake.net.NetConfig
import com.drake.net.NetDialogFactory
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.setDebug(debug: Boolean, tag: String = NetConfig.TAG) = apply {
    NetConfig.debug = debug
    NetConfig.TAG = tag
}

fun OkHttpClient.Builder.setDialogFactory(dialogFactory: NetDialogFactory) = apply { NetConfig.dialogFactory = dialogFactory }

fun OkHttpClient.Builder.setRequestInterceptor(interceptor: RequestInterceptor?) = apply { NetConfig.requestInterceptor = interceptor }

fun OkHttpClient.Builder.setConverter(converter: NetConverter) = apply { NetConfig.converter = converter }
