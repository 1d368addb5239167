package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 请假记录的一页
 */
data class LeaveList(val page: LeaveListPage) : BaseBean() {

    data class LeaveListPage(
        val content: List<LeaveListItem> = emptyList(),
        val last: Boolean = true
    )

    /**
     * status: "0" waiting, "1" approved, "2" refused, "3" cancelled by the student.
     */
    data class LeaveListItem(
        val leaveId: String = "",
        val classId: String = "",
        val startTime: String = "",
        val endTime: String = "",
        val reason: String = "",
        val status: String = "",
        val createTime: String = ""
    ) {
        fun timeStr(): String = "$startTime 至 $endTime"

        fun statusStr(): String = when (status) {
            "0" -> "未审核"
            "1" -> "已审核"
            "2" -> "已拒绝"
            "3" -> "已撤销"
            else -> ""
        }
    }
}
