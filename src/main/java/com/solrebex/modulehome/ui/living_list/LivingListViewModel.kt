/*
 * Backs the living-list screen with two suspend requests. One reads the stored home dict id and
 * posts it with a fixed one-day window to fetch the room list. The other posts a room id to sign
 * up for its course.
 */
package com.solrebex.modulehome.ui.living_list

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.modulehome.model.LivingList
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

class LivingListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {


    suspend fun reqLivingListData(): LivingList = coroutineScope {
        val dictId =
            DataStoreUtil.getSyncData("HOME_DICT_ID", "")
        Post<LivingList>("room/getRoomList") {
            json(
                "dictId" to dictId,
                "days" to "1"
            )
        }.await()
    }

    suspend fun receiveLiving(roomId: String): String = coroutineScope {

        Post<BaseBean>("room/signRoomCourse") {
            json(
                "roomId" to roomId
            )
        }.await().msg
    }

}
