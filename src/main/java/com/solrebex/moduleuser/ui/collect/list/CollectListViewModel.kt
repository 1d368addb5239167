/*
 * Fetches the collected-course list for the list screen with one suspending POST request.
 */
package com.solrebex.moduleuser.ui.collect.list

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleuser.model.bean.CollectListModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class CollectListViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {
    /**
     * Post starts as a child of coroutineScope, and await suspends until the result is parsed into
     * CollectListModel.
     */
    suspend fun reqCollectListData() = coroutineScope {
        Post<CollectListModel>("collect/collectList").await()
    }
}
