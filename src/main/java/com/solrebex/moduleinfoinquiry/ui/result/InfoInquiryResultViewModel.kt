/*
 * Posts the given type id as JSON to the major/info endpoint and suspends until the response
 * arrives, parsed as InfoInquiryResultModel.
 */
package com.solrebex.moduleinfoinquiry.ui.result

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.fresh.BaseViewModel
import com.solrebex.moduleinfoinquiry.model.InfoInquiryResultModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class InfoInquiryResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    suspend fun reqData(typeId: String) = coroutineScope {
        Post<InfoInquiryResultModel>("major/info") {
            // The request body is a JSON object with a single typeId field.
            json("typeId" to typeId)
        }.await()
    }

}
