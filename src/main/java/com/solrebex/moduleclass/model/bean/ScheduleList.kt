/*
 * Maps each yyyy-MM-dd day to its lessons. list is a nullable var, so readers must handle a
 * missing map, and the map can be replaced after loading.
 */
package com.solrebex.moduleclass.model.bean

import com.google.gson.annotations.Expose
import com.solrebex.libbase.base.BaseBean

/**
 * 班级课表：日期（yyyy-MM-dd）到当天课节
 */
data class ScheduleList(var list: Map<String, List<ScheduleItem>>?) : BaseBean() {

    data class ScheduleItem(
        val scheduleId: String = "",
        val classId: String = "",
        val name: String = "",
        val teacherName: String? = "",
        val studyDate: String = "",
        val studyBeginTime: String = "",
        val studyEndTime: String = "",
        val address: String? = ""
    ) {
        /** True while the lesson is running; set after loading, never read from the server. */
        @Expose(serialize = false, deserialize = false)
        var playingType: Boolean = false

        /**
         * Joins the two raw times, for example "08:00" and "09:30" give "08:00-09:30".
         */
        fun timeStr(): String = "$studyBeginTime-$studyEndTime"

        /**
         * Stays empty unless playingType was set to true after loading.
         */
        fun playingStr(): String = if (playingType) "上课中" else ""
    }
}
