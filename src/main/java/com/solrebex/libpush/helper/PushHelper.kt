package com.solrebex.libpush.helper

import android.content.Context
import com.drake.channel.sendEvent
import com.solrebex.libbase.exts.logV
import com.solrebex.libbaseprovider.events.MainShowNoticeEvent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage

/**
 * Umeng push start-up: preInit at application start (no device info is collected before the
 * user agrees to the policy), init, device registration and the message handler afterwards; a
 * received message lets the main screen show the newest unread notice.
 */
object PushHelper {

    /** The app's Umeng key and channel; a placeholder like the WeChat app id in PayConstant. */
    const val APP_KEY = "umeng-app-key"
    const val CHANNEL = "official"

    fun preInit(context: Context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL)
    }

    fun init(context: Context) {
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
        PushAgent.getInstance(context).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                logV("push register success --> $deviceToken")
            }

            override fun onFailure(code: String, desc: String) {
                logV("push register failure --> $code $desc")
            }
        })
        PushAgent.getInstance(context).setMessageHandler(object : UmengMessageHandler() {
            override fun handleMessage(context: Context, message: UMessage) {
                super.handleMessage(context, message)
                sendEvent(MainShowNoticeEvent())
            }
        })
    }
}
