/*
 * Holds the data for the class home screen: course lists, live rooms and services, with every
 * field kept as a String. Each live item turns its status code and booking id into a button label
 * and a background color. statusStr and statusBgColor branch in the same order, so a change to one
 * should be matched in the other.
 */
package com.solrebex.moduleclass.model.bean

import android.graphics.Color
import com.solrebex.libbase.base.BaseBean

data class ClassHome(
    val publicList: List<ClassHomeListItem>,
    val specialList: List<ClassHomeListItem>,    //专题
    val liveList: List<ClassHomeLivingItem>,
    val serviceList: List<ClassHomeServiceItem>  //服务
) : BaseBean() {
    data class ClassHomeListItem(
        val courseId: String, //课程id
        val name: String,    //课程名称
        val teacherName: String, //老师名称
        val imageUrl: String,//课程图片
        val studyPercent: String,//完成进度
        val expired: String,//是否过期
        val endTime: String//结束时间
    )

    data class ClassHomeLivingItem(
        val roomId: String,     //直播id
        val title: String,    //直播标题
        val label: String,    //直播标签
        val teacherName: String, //直播老师名称
        val roomImg: String,//直播图片
        val buys: String,//预约数量
        val startDate: String,//直播开始日期
        val startTime: String,//直播开始时间
        val courseId: String,//直播间课程id
        val stuId: String,//预约列表id
        val status: String,//直播状态 0预约 1正在直播 2已结束 3回放
        val videoId: String,//播放视频id
        val cloud: String,//云平台
        val seen: String//观看人数
    ) {
        /**
         * 直播状态显示内容
         */
        fun statusStr(): String =
            if (status == "2" || status == "3") {
                // Status "2" or "3" decides the label before stuId is looked at, so ended or
                // replay rooms never show booking text.
                if (status == "2") "已结束" else "看回放"
            } else {
                // stuId cannot be null here, so only an empty stuId counts as not booked and gives
                // "立即预约", whatever the status.
                if (stuId.isNullOrEmpty()) {
                    "立即预约"
                } else {
                    // A status outside "0" to "3" with a non-empty stuId gives an empty label.
                    if (status == "0") "已预约" else if (status == "1") "直播中" else ""
                }
            }

        fun statusBgColor(): Int {
            // For example, status "0" with stuId "5" gives #FEDEC9, while status "0" with an empty
            // stuId gives #FF941E.
            val color: Int = if (status == "2" || status == "3") {
                if (status == "2") Color.parseColor("#FEDEC9") else Color.parseColor("#FF941E")
            } else {
                if (stuId.isNullOrEmpty()) {
                    Color.parseColor("#FF941E")
                } else {
                    if (status == "0") Color.parseColor("#FEDEC9")
                    else if (status == "1") Color.parseColor("#FF941E")
                    else Color.parseColor("#FF941E")
                }
            }
            return color
        }
    }

    /**
     * Values such as open and orderNum are kept as text, not parsed.
     */
    data class ClassHomeServiceItem(
        val icon: String, //服务图标
        val moduleName: String,    //模块名称
        val name: String,  //服务名称
        val open: String,//是否默认开启
        val orderNum: String,
        val serviceId: String,
        val type: String//服务类型
    )
}
