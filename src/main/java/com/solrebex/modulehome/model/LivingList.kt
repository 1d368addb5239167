/*
 * Holds a list of live rooms; each room maps its status code, and whether stuId is set, to a label
 * and a background color.
 */
package com.solrebex.modulehome.model

import android.graphics.Color

data class LivingList(val roomLit: List<LivingListItem>) {

    data class LivingListItem(val buys: String, val courseId: String, val label: String, val roomId: String, val roomImg: String, val startDate: String,
                              val startTime: String, val status: String, val stuId: String, val teacherName: String, val title: String, val videoId: String, val cloud: String
    ) {
        /**
         * Status "2" and "3" are checked before stuId, so ended or replay rooms ignore booking;
         * otherwise an empty stuId gives 立即预约, "0" and "1" give 已预约 and 直播中, and other codes give
         * "".
         */
        fun statusStr(): String = if (status == "2" || status == "3") if (status == "2") "已结束" else "看回放" else if (stuId.isNullOrEmpty()) "立即预约" else when (status) {
            "0" -> {
                "已预约"
            }
            "1" -> {
                "直播中"
            }
            else -> {
                ""
            }
        }
        /**
         * The branches mirror statusStr: only 已结束 and 已预约 get the pale #FEDEC9, and every other
         * case, unknown codes included, gets #FF941E.
         */
        fun statusBgColor(): Int = if (status == "2" || status == "3") if (status == "2") Color.parseColor("#FEDEC9") else Color.parseColor("#FF941E") else if (stuId.isNullOrEmpty()) Color.parseColor("#FF941E") else when (status) {
            "0" -> {
                Color.parseColor("#FEDEC9")
            }
            "1" -> {
                Color.parseColor("#FF941E")
            }
            else -> {
                Color.parseColor("#FF941E")
            }
        }

    }

}
