/*
 * Keeps the course list filters in saved state and posts them with a page number to fetch one page
 * of courses.
 */
package com.solrebex.moduleshop.ui.home

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.stateHandle
import com.solrebex.libbase.exts.stateHandleMutableLiveData
import com.solrebex.moduleshop.model.ShopHome
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

/**
 * 首页
 */
class ShopHomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * These filters are backed by SavedStateHandle, so they survive recreation; type starts as
     * "0", the others as empty strings.
     */
    var area by savedStateHandle.stateHandle("")
    var type by savedStateHandle.stateHandle("0")
    var combineOrder by savedStateHandle.stateHandle("")
    var categoryName by savedStateHandle.stateHandle("")
    val searchKeyword by savedStateHandle.stateHandleMutableLiveData("")

    /**
     * Replaced with the response's category list each time a page request completes.
     */
    var courseCategoryList: List<ShopHome.ShopHomeCategoryItem>? = null

    /**
     * 获取课程数据
     */
    suspend fun reqHomeCourseData(page: Int) = coroutineScope {
        val task = Post<ShopHome>("cx/course/page") {
            // Sends the current filter values at call time, so filters changed afterwards only
            // apply to the next request.
            json(
                "area" to area,
                "type" to type,
                "search" to searchKeyword.value,
                "page" to page,
                "combineOrder" to combineOrder,
                "categoryName" to categoryName
            )
        }
        // The list is assigned only once await returns, and the ShopHome response is the
        // function's result.
        task.await().apply { courseCategoryList = categoyList }
    }

}
