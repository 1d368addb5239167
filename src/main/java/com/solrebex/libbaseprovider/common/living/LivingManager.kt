/*
 * Enters a live room or its playback. Each call first makes one server request for credentials,
 * then hands those to the SDK together with a toast for any failure message.
 */
package com.solrebex.libbaseprovider.common.living

import android.app.Activity
import android.content.Context
import com.baijiayun.live.ui.LiveSDKWithUI
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.videoplayer.ui.playback.PBRoomUI
import com.drake.tooltip.toast
import com.solrebex.libbaseprovider.common.net.CommonReq

/**
 * 百家云直播间 / 回放入口：先向服务端取签名或回放 token，再进入 SDK 的房间，失败时提示原因
 */
object LivingManager {

    suspend fun enterLivingRoom(context: Context, roomId: String) {
        val model = CommonReq.reqLivingRoomSign(roomId)
        val user = LiveSDKWithUI.LiveRoomUserModel(model.userName, model.userAvatar, model.userNumber, LPConstants.LPUserType.Student)
        // A roomId that is not a number is passed as room 0.
        LiveSDKWithUI.enterRoom(context, roomId.toLongOrNull() ?: 0L, model.sign, user) { toast(it) }
    }

    suspend fun jumpLivingBackAct(act: Activity, roomId: String) {
        val model = CommonReq.reqLivingPlaybackToken(roomId)
        PBRoomUI.enterPBRoom(act, roomId, model.token, model.sessionId) { toast(it) }
    }
}
