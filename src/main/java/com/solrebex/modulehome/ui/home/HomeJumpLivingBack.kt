/*
 * Hands a home list item's roomId and the host activity to LivingManager.jumpLivingBackAct.
 */
package com.solrebex.modulehome.ui.home

import com.solrebex.libbaseprovider.common.living.LivingManager
import com.solrebex.modulehome.model.Home

internal suspend fun HomeFragment.jumpLivingBack(itemModel: Home.HomeLivingItem) {
    LivingManager.jumpLivingBackAct(requireActivity(), itemModel.roomId)
}
