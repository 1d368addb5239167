/*
 * Opens the live room for the item's roomId through LivingManager, using the fragment's context.
 */
package com.solrebex.moduleclass.ui.class_home

import com.solrebex.libbaseprovider.common.living.LivingManager
import com.solrebex.moduleclass.model.bean.ClassHome

/**
 * 进入直播间
 */
suspend fun ClassHomeFragment.enterLivingRoom(itemModel: ClassHome.ClassHomeLivingItem) {
    // requireContext throws if the fragment is not attached.
    LivingManager.enterLivingRoom(requireContext(), itemModel.roomId)
}
