/*
 * Opens the live room of a home list item by passing its roomId and the fragment's context to
 * LivingManager.
 */
package com.solrebex.modulehome.ui.home

import com.solrebex.libbaseprovider.common.living.LivingManager
import com.solrebex.modulehome.model.Home

internal suspend fun HomeFragment.enterLivingRoom(itemModel: Home.HomeLivingItem) {
    LivingManager.enterLivingRoom(requireContext(), itemModel.roomId)
}
