/*
 * A class's live list, with display helpers for each item's time and status.
 */
package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 班级的直播列表
 */
data class ClassHomeLive(val list: List<ClassHomeLiveItem> = emptyList()) : BaseBean() {

    data class ClassHomeLiveItem(
        val roomId: String = "",
        val name: String = "",//直播标题
        val teacherName: String = "",
        val roomImg: String? = "",
        val startDate: String = "",
        val startTime: String = "",
        val status: String = "",//0未开始 1直播中 2已结束 3看回放
        val courseId: String = "",
        val videoId: String? = "",
        val cloud: String? = ""
    ) {
        /**
         * Joins date and time with one space, so two empty fields give a single space.
         */
        fun timeStr(): String = "$startDate $startTime"

        /**
         * An unknown, empty or null status gives "", so the label shows nothing.
         */
        fun statusStr(): String = when (status) {
            "0" -> "未开始"
            "1" -> "直播中"
            "2" -> "已结束"
            "3" -> "看回放"
            else -> ""
        }
    }
}
