/*
 * Loads course details for a detail screen and adds or removes collect records, each through a
 * POST request awaited inside a coroutine scope. The course id, collect id and receipt status are
 * kept in the SavedStateHandle, so they survive process recreation. The first course response is
 * cached and reused by later loads.
 */
package com.solrebex.moduleshop.ui.detail.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.stateHandle
import com.solrebex.libbase.exts.stateHandleMutableLiveData
import com.solrebex.moduleshop.model.CourseCollectModel
import com.solrebex.moduleshop.model.ShopDetailCourse
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class ShopDetailCourseViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {

    /**
     * Sent as the courseId of each detail request, so it must be set before loading; it defaults
     * to empty.
     */
    var courseId: String by savedStateHandle.stateHandle("")
    val collectId: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData("0")

    val receiptCourseStatus: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData("-1")
    val shopDetailCourseSpecsItem = MutableLiveData<ShopDetailCourse.ShopDetailCourseSpecsItem>()

    /**
     * Filled by the first successful detail request; it stays unset if that request throws.
     */
    private lateinit var data: ShopDetailCourse

    /**
     * @param forceRefresh 是否重载数据 默认否
     */
    suspend fun reqShopDetailCourseData(forceRefresh: Boolean = false): ShopDetailCourse =
        coroutineScope {
            if (!::data.isInitialized) {
                data = Post<ShopDetailCourse>("cx/course/info") {
                    json("courseId" to courseId)
                }.await()
            }

            // A forced refresh replaces the cached response.
            if (forceRefresh) {
                data = Post<ShopDetailCourse>("cx/course/info") {
                    json("courseId" to courseId)
                }.await()
            }
            return@coroutineScope data
        }

    suspend fun addCollect(cid: String, ctype: String): CourseCollectModel = coroutineScope {
        Post<CourseCollectModel>("/collect/saveCollect") {
            json("cid" to cid, "ctype" to ctype)
        }.await()
    }

    /**
     * The collectId parameter shadows the LiveData property of the same name.
     */
    suspend fun deleteCollect(collectId: String): BaseBean = coroutineScope {
        Post<BaseBean>("/collect/deleteCollect") {
            json("collectId" to collectId)
        }.await()
    }

}
