/*
 * Holds the class home course list and the selected tab position. reqClassHomeData posts to the
 * course list endpoint and caches the result for later calls.
 */
package com.solrebex.moduleclass.ui.class_home

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.ClassHome
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class ClassHomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    // 存储课程列表数据
    private lateinit var courseListData: ClassHome

    // 存放当前Tab的位置
    var currentTabPosition = 0

    suspend fun reqClassHomeData(forceRefresh: Boolean = false): ClassHome = coroutineScope {
        // forceRefresh always refetches; otherwise the isInitialized check means only the first
        // call hits the network.
        if (forceRefresh) {
            // 强制刷新，重新请求API并更新缓存
            courseListData = Post<ClassHome>("cx/course/selfCourseList2").await()
        } else if (!::courseListData.isInitialized) {
            // 首次请求
            courseListData = Post<ClassHome>("cx/course/selfCourseList2").await()
        }
        courseListData
    }

}
