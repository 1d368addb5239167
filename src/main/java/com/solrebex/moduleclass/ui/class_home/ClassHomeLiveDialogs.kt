package com.solrebex.moduleclass.ui.class_home

import com.solrebex.moduleclass.model.bean.ClassHome

/**
 * 直播中: enters the live room. Runs inside the caller's scopeDialog, which shows the loading
 * dialog while the room sign is fetched.
 */
internal suspend fun ClassHomeFragment.showLiveDialog(model: ClassHome.ClassHomeLivingItem) {
    enterLivingRoom(model)
}

/**
 * 看回放 on the cloud platform: opens the replay room, inside the caller's scopeDialog.
 */
internal suspend fun ClassHomeFragment.showPlaybackDialog(model: ClassHome.ClassHomeLivingItem) {
    jumpLivingBackAct(model)
}
