package com.solrebex.moduleclass.ui.class_live_more

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.utils.scopeDialog
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbaseprovider.common.living.LivingManager
import com.solrebex.libpay.wechat.WXShare
import com.solrebex.moduleclass.model.bean.ClassHomeLive

/**
 * 点击班级直播. Logged out (empty stored token) goes to login. A running live ("1") enters the
 * room and a replay ("3") opens the replay room (cloud "1") or the player with videoId, each
 * behind the loading dialog; a live not started or ended only says so.
 */
internal fun FragmentActivity.openClassLive(model: ClassHomeLive.ClassHomeLiveItem) {
    if (DataStoreUtil.getSyncData("USER_TOKEN", "").isEmpty()) {
        ARouter.getInstance().build("/moduleUser/login").navigation()
        return
    }
    when (model.status) {
        "1" -> scopeDialog { LivingManager.enterLivingRoom(this@openClassLive, model.roomId) }
        "3" -> if (model.cloud == "1") {
            scopeDialog { LivingManager.jumpLivingBackAct(this@openClassLive, model.roomId) }
        } else {
            ARouter.getInstance().build("/libPlayer/livingPlayBack")
                .withString("videoId", model.videoId)
                .navigation()
        }
        "0" -> showToast("直播未开始")
        else -> showToast("直播已结束")
    }
}

/** Shares the live lesson to a WeChat friend, when WeChat is installed. */
internal fun FragmentActivity.shareClassLive(wxShare: WXShare, model: ClassHomeLive.ClassHomeLiveItem) {
    if (wxShare.isWXAppInstalled()) wxShare.shareCourse(this, model.roomId)
    else showToast("请先安装微信")
}
