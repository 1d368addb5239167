/*
 * Application class that sets up the app's global libraries once, when the process starts.
 * onCreate configures list binding, the default refresh header and footer, and paging, and
 * pre-initialises push. It then builds the network client through initNet before registering the
 * route tables and initialising ARouter. The network setup adds a per-request hook that attaches
 * the stored user token. getResources pins the font scale so that text size ignores the system
 * font setting.
 */
package com.melvario.zhuanshengben

import android.content.Context
import android.content.res.Resources

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.BRV
import com.drake.net.NetConfig
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setDialogFactory
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.request.BaseRequest
import com.drake.tooltip.dialog.BubbleDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solrebex.libbase.network.RetrofitFactory
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbaseprovider.convert.ScktJsonConvert
import com.solrebex.libpush.PushManager

import dagger.hilt.android.HiltAndroidApp

import java.util.concurrent.TimeUnit

/**
 *
 * 描述：全局应用上下文
 *
 *
 */
@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        // Sets the data-binding variable id that BRV uses to bind each list item's model.
        BRV.modelId = BR.model

        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _: Context?, _: RefreshLayout? ->
            MaterialHeader(this)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { _: Context?, _: RefreshLayout? ->
            ClassicsFooter(this)
        }
        // Paged loading counts pages from 0.
        PageRefreshLayout.startIndex = 0
        PushManager.preInitUmengPushSdk(applicationContext)

        initNet()
        // The route tables ARouter cannot find by scanning dex files here (written by the build).
        RouteTables.register()
        ARouter.init(this)
    }

    private fun initNet() {
        // Passed to both setDebug and LogRecordInterceptor, so both run with debugging off.
        val debug = false
        // Request paths are resolved against serverBaseUrl(), or the app.server.url setting when given.
        NetConfig.initialize(baseUrl(), this) {
            setDebug(debug, "shsy_log")
            // Loading dialog for requests that ask for one; touching outside it does not dismiss
            // it.
            setDialogFactory { BubbleDialog(it, "加载中").apply { setCanceledOnTouchOutside(false) } }
            addInterceptor(LogRecordInterceptor(debug))
            addInterceptor(RetryInterceptor())
            addInterceptor(RetrofitFactory.initLogInterceptor())
            // Runs before each request and reads the token synchronously every time, so a new
            // login applies to the next request. When no token is stored, the header is sent
            // empty.
            setRequestInterceptor(object : RequestInterceptor {
                override fun interceptor(request: BaseRequest) {
                    val token = DataStoreUtil.getSyncData("USER_TOKEN", "") as String
                    request.addHeader("Content_Type", "application/json")
                    request.addHeader("charset", "UTF-8")
                    request.addHeader("token", token)
                }
            })
            setConverter(ScktJsonConvert())
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
        }
    }

    override fun serverBaseUrl(): String {
        return "https://console.app-server.example/app/"
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        // Resets any font scale other than 1.0 on each call, writing it back into these resources
        // so that sizes stay fixed.
        if (resources != null && resources.configuration.fontScale != 1.0f) {
            val configuration = resources.configuration
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }
}
