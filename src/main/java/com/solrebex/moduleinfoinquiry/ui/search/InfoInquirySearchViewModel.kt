/*
 * Searches majors by keyword within the stored home area: the keyword is held in saved state, the
 * area is read from DataStore, and both are posted to major/list.
 */
package com.solrebex.moduleinfoinquiry.ui.search

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.fresh.BaseViewModel
import com.solrebex.libbase.exts.stateHandleMutableLiveData
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.moduleinfoinquiry.model.InfoInquirySearchModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

class InfoInquirySearchViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {

    val searchKeywords by stateHandleMutableLiveData<String>(savedStateHandle, "")

    suspend fun reqData(): InfoInquirySearchModel = coroutineScope {

        // first() takes one current value from the stored flow rather than collecting it, with an
        // empty string as the default.
        val area = DataStoreUtil.getData("HOME_DICT_AREA", "").first()

        Post<InfoInquirySearchModel>("major/list") {
            json("name" to searchKeywords.value, "area" to area)
        }.await()
    }
}
