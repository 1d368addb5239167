package com.solrebex.libpush.helper

import android.content.Context
import com.solrebex.libbase.exts.logV
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

/**
 * Umeng push start-up: preInit at application start (no device info is collected before the
 * user agrees to the policy), init and device registration afterwards.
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
    }
}
