package com.solrebex.libpush.helper

import android.content.Context
import com.solrebex.libbase.exts.logV
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

/**
 * Umeng push set-up: [preInit] at application start (no device data is read before the user
 * agrees), [init] once the user has agreed, which registers the device for push.
 */
object PushHelper {
    /** Umeng app key and message secret of the app (placeholders; the real ones are issued by Umeng). */
    const val APP_KEY = "umeng_app_key"
    const val MESSAGE_SECRET = "umeng_message_secret"
    const val CHANNEL = "Umeng"

    fun preInit(context: Context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL)
    }

    fun init(context: Context) {
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET)
        PushAgent.getInstance(context).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                logV("push register success --> $deviceToken")
            }

            override fun onFailure(errCode: String?, errDesc: String?) {
                logV("push register error --> $errCode $errDesc")
            }
        })
    }
}
