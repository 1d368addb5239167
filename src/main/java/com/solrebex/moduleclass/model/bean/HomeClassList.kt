package com.solrebex.moduleclass.model.bean

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.solrebex.libbase.base.BaseBean

/**
 * 我的班级列表的一页
 */
data class HomeClassList(val page: HomeClassListPage) : BaseBean() {

    data class HomeClassListPage(
        val content: List<HomeClassListItem> = emptyList(),
        val last: Boolean = true
    )

    data class HomeClassListItem(
        val classId: String = "",
        val name: String = "",
        val categoryName: String? = "",
        val effectTime: String? = "",
        val courseId: String? = "",
        val teacherName: String? = ""
    ) : BaseObservable() {
        /** Whether the class picker shows this class as the chosen one. */
        @Expose(serialize = false, deserialize = false)
        var checked = false
    }
}
