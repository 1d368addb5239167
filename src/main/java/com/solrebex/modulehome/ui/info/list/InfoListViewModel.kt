package com.solrebex.modulehome.ui.info.list

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.fresh.BaseViewModel
import com.solrebex.libbase.exts.stateHandle
import com.solrebex.modulehome.model.InfoList
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

/** News list: the picked category and the page requests. */
@HiltViewModel
class InfoListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /** The picked category; "0" lists every category. */
    var typeId: String? by savedStateHandle.stateHandle(initialValue = "0")

    /** The categories shown as tabs; null until the first page arrives. */
    var classifyList: List<InfoList.InfoClassifyItem>? = null

    suspend fun reqInfoList(page: Int): InfoList = coroutineScope {
        Post<InfoList>("info/page") {
            json("page" to page, "typeId" to typeId)
        }.await().apply {
            if (classifyList == null) classifyList = list
        }
    }
}
