/*
 * Wraps Umeng push setup and alias management. The two init calls delegate to PushHelper, and the
 * alias calls add or remove an alias under the type "main", logging the SDK's result.
 */
package com.solrebex.libpush

import android.content.Context
import com.solrebex.libbase.exts.logV
import com.solrebex.libpush.helper.PushHelper
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent

object PushManager {
    /**
     * preInit 预初始化
     */
    fun preInitUmengPushSdk(context: Context) {
        PushHelper.preInit(context)
    }

    fun initUmengPushSDK(context: Context) {
        // In the main process, init runs on a new thread and this call returns at once. Elsewhere
        // it runs synchronously on the caller's thread.
        if (UMUtils.isMainProgress(context)) {
            Thread {
                PushHelper.init(context)
            }.start()
        } else {
            PushHelper.init(context)
        }
    }

    fun setPushAlias(context: Context, alias: String) {
        // The outcome arrives asynchronously in this callback, and failures are only logged, never
        // reported to the caller.
        PushAgent.getInstance(context).setAlias(alias, "main") { boolean, s ->
            if (boolean) {
                logV("set alias success --> $s")
            } else {
                logV("set alias error --> $s")
            }
        }
    }

    fun deletePushAlias(context: Context, alias: String) {
        PushAgent.getInstance(context).deleteAlias(alias, "main") { boolean, s ->
            if (boolean) {
                logV("delete alias success --> $s")
            } else {
                logV("delete alias error --> $s")
            }
        }
    }
}
