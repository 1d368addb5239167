/*
 * Fetches the school list for a major by posting its id as JSON to "major/schooList" and returning
 * the parsed SchoolAndMajorModel.
 */
package com.solrebex.moduleinfoinquiry.ui.school_and_major

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.fresh.BaseViewModel
import com.solrebex.moduleinfoinquiry.model.SchoolAndMajorModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class SchoolAndMajorViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {

    /**
     * Suspends until the response arrives; the Post runs inside coroutineScope, so it is bound to
     * the caller's coroutine.
     */
    suspend fun reqSchoolList(majorId: String?): SchoolAndMajorModel = coroutineScope {
        Post<SchoolAndMajorModel>("major/schooList") {
            json("majorId" to majorId)
        }.await()
    }

}
