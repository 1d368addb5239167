/*
 * Logs the user out by dropping the push alias, wiping stored data, broadcasting a LogOut event
 * and routing to the main screen.
 */
package com.solrebex.moduleuser.ui.setting

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.channel.sendEvent
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbaseprovider.events.LogOut
import com.solrebex.libpush.PushManager

suspend fun SettingActivity.logOut() {
    // 取出学生 ID 作为推送别名并删除；为空则跳过该步
    val pushAlias = DataStoreUtil.getSyncData("USER_STU_ID", "")
    // The ID is read before clear runs, because clearing removes it.
    if (pushAlias.isNotEmpty()) {
        PushManager.deletePushAlias(applicationContext, pushAlias)
    }

    // 清空本地持久化数据
    DataStoreUtil.clear()

    // 发送登出事件
    sendEvent(LogOut())

    // 退出后跳转主页
    ARouter.getInstance().build("/moduleApp/main").navigation()
}
