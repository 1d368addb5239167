/*
 * Keeps one process-wide customer-service group id and opens the Meiqia chat routed to that group;
 * setGroupId must run first, otherwise opening only shows an error toast.
 */
package com.solrebex.libbaseprovider.manager

import android.app.Activity
import com.drake.tooltip.toast
import com.meiqia.core.MQScheduleRule
import com.meiqia.meiqiasdk.imageloader.MQGlideImageLoader4
import com.meiqia.meiqiasdk.imageloader.MQImage
import com.meiqia.meiqiasdk.util.MQIntentBuilder

/**
 * 美洽在线客服：分组 id 由首页数据（mqGroupId）设置
 */
object CustomServeManager {

    private var groupId = ""

    fun setGroupId(id: String?) {
        // Both null and empty clear the id, which blocks opening.
        groupId = id.orEmpty()
    }

    fun openCustomServeAct(act: Activity) {
        if (groupId.isEmpty()) {
            toast("系统错误，请联系管理员")
            return
        }
        // The image loader is set again on every open, before the chat activity starts.
        MQImage.setImageLoader(MQGlideImageLoader4())
        act.startActivity(
            MQIntentBuilder(act).setScheduledGroup(groupId).setScheduleRule(MQScheduleRule.REDIRECT_GROUP).build()
        )
    }
}
