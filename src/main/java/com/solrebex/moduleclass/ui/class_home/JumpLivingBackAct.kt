/*
 * Opens the replay of the item's live room through LivingManager, using the host activity.
 */
package com.solrebex.moduleclass.ui.class_home

import com.solrebex.libbaseprovider.common.living.LivingManager
import com.solrebex.moduleclass.model.bean.ClassHome

/**
 * 进入直播间回放
 */
suspend fun ClassHomeFragment.jumpLivingBackAct(itemModel: ClassHome.ClassHomeLivingItem) {
    // requireActivity throws if the fragment has no activity.
    LivingManager.jumpLivingBackAct(requireActivity(), itemModel.roomId)
}
