/*
 * Holds the home screen's requests, each a POST made with the Net library's Post builder and
 * awaited inside coroutineScope. The home and floor calls keep their parsed result in homeData and
 * floorData, so those fields are only set after the matching call succeeds. The area list and exam
 * type calls just return their response.
 */
package com.solrebex.modulehome.ui.home

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulehome.model.Home
import com.solrebex.modulehome.model.HomeFloorModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@HiltViewModel
class HomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    //首页数据
    var homeData: Home? = null

    //楼层数据
    var floorData: HomeFloorModel? = null

    suspend fun reqAreaData(): Home = coroutineScope {
        Post<Home>("home/getAreaList").await()
    }


    /**
     * 请求首页数据
     */
    suspend fun reqHomeData(dictArea: String, dictId: String): Home = coroutineScope {
        Post<Home>("home/v2/mainData") {
            json("area" to dictArea, "dictId" to dictId)
        }.await().apply {
            // Set only after await returns, so if await throws, the previous homeData stays in
            // place.
            homeData = this
        }
    }


    suspend fun saveExamType(examType: String, area: String): BaseBean = coroutineScope {
        Post<BaseBean>("student/saveExamType") {
            json("examType" to examType, "area" to area)
        }.await()
    }


    suspend fun reqFloorListData(area: String): HomeFloorModel =
        coroutineScope {
            Post<HomeFloorModel>("home/floorList") {
                json("area" to area)
            }.await().apply {
                // Works the same way as homeData: if await throws, the old floorData is kept.
                floorData = this
            }
        }
}
