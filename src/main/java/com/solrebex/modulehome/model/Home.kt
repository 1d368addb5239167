/*
 * Holds the home screen's data as a tree of immutable data classes, with the root Home owning the
 * lists, one map and one nullable plan. Most fields are raw strings. A few item types add helpers
 * that turn a status code or price string into display text or a color. Each helper reads only its
 * own item's fields, so there is no shared state and no order in which calls must be made.
 */
package com.solrebex.modulehome.model

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import com.drake.spannable.replaceSpan
import com.solrebex.libbase.base.BaseBean

/**
 * Root of the tree and the only class here that extends BaseBean. stagePlan is the one nullable
 * section, and clockList is keyed by strings rather than ordered.
 */
data class Home(
    val questImg: String,
    val infoList: List<HomeInfoItem>,
    val classMeeting: List<HomeClassMeetingItem>,
    val clockList: Map<String, HomeClockItem>,
    val questionList: List<HomeQuestionItem>,
    val stagePlan: HomeStagePlan?,
    val examCurrentTimeMillis: HomeExamCurrentTimeMillis,
    val hotCourseList: List<HomeFreeCourseItem>,
    val freeCourseList: List<HomeFreeCourseItem>,
    val areaList: List<HomeAreaItem>,
    val swiperList: List<HomeSwiperItem>,
    val roomList: List<HomeLivingItem>
) : BaseBean() {

    data class HomeInfoItem(
        val infoId: String,
        val title: String,
        val author: String,
        val createTime: String,
        val imageUrl: String
    )


    data class HomeQuestionItem(
        val classId: String,
        val comment: String,
        val commentScore: String,
        val createBy: String,
        val createImg: String,
        val createName: String,
        val createTime: String,
        val questionId: String,
        val status: String,
        val meetingImg: String,
        val teacherId: String,
        val teacherImg: String,
        val teacherName: String,
        val title: String
    )


    data class HomeStagePlan(
        val beginTime: String,
        val endTime: String,
        val stuClockNum: String,
        val stagePlan: String
    )

    data class HomeClockItem(
        val clockDay: String,
        val clockId: String,
        val clockNums: String,
        val clockOrder: String,
        val dayId: String,
        val status: String
    )

    data class HomeExamCurrentTimeMillis(
        val exam: String,
        val examDays: String,
        val examQuery: String,
        val mqGroupId: String,
        val majorSelect: String
    )


    data class HomeClassMeetingItem(
        val teacherName: String,
        val beginTime: String,
        val classId: String,
        val courseId: String,
        val teacherUrl: String,
        val createBy: String,
        val syllabusId: String,
        val orderNum: String,
        val parentId: String,
        val createByName: String,
        val createTime: String,
        val duration: String,
        val endTime: String,
        val groupId: String,
        val meetingId: String,
        val meetingImg: String,
        val name: String,
        val roomStr: String,
        val status: String?,
        val url: String
    ) {
        // Maps the status code to a label: "0" gives 未开始, "1" gives 参加班会, "2" gives 班会回放 and "3"
        // gives 回放生成中. A null or any other code gives an empty string. Kotlin allows this function
        // to share its name with the property, so callers use status() for the label and status
        // for the raw code.
        fun status(): String {
            return when (status) {
                "0" -> "未开始"
                "1" -> "参加班会"
                "2" -> "班会回放"
                "3" -> "回放生成中"
                else -> ""
            }
        }
    }

    data class HomeFreeCourseItem(
        val courseId: String,
        val courseName: String,
        val teacherName: String,
        val imageUrl: String,
        val realPrice: String?,
        val price: String?
    ) {
        /**
         * Only realPrice is read here; price is ignored. Null, empty, "0", "0.0" and "0.00" are
         * the only values shown as 免费. Other zero spellings such as "0.000" still fall through to
         * the priced form.
         */
        fun priceStr(): CharSequence {
            if (realPrice.isNullOrEmpty() || realPrice == "0" || realPrice == "0.0" || realPrice == "0.00") {
                return "免费"
            }
            // The yuan sign gets an AbsoluteSizeSpan of 12, and true makes that unit dip. The
            // amount keeps the view's text size, so "19.9" renders as a small ￥ followed by a
            // normal-size 19.9.
            return "￥${realPrice}".replaceSpan("￥") { AbsoluteSizeSpan(12, true) }
        }
    }

    data class HomeAreaItem(
        val code: String,
        val name: String,
        val examTypeVOList: List<HomeExamTypeItem>
    )

    data class HomeExamTypeItem(
        val dictId: String,
        val name: String,
        val remark: String
    )

    data class HomeSwiperItem(
        val area: String,
        val bannerImg: String,
        val bsort: String,
        val clientType: String,
        val createdTime: String,
        val creatorId: String,
        val id: String,
        val linkContent: String,
        val linkType: String,
        val status: String,
        val type: String,
        val updatedTime: String
    )

    data class HomeLivingItem(
        val buys: String,
        val courseId: String,
        val label: String,
        val roomId: String,
        val roomImg: String,
        val startDate: String,
        val startTime: String,
        val status: String,
        val stuId: String,
        val teacherName: String,
        val title: String,
        val videoId: String,
        val cloud: String
    ) {
        /**
         * Status "2" or "3" is checked before stuId, so 已结束 or 看回放 wins whatever stuId holds. With
         * a non-empty stuId, "0" gives 已预约, "1" gives 直播中 and any other code gives an empty
         * string. An empty stuId gives 立即预约 for every status except "2" and "3"; for example,
         * status "1" with stuId "" shows 立即预约 rather than 直播中.
         */
        fun statusStr(): String {
            if (status == "2" || status == "3") {
                if (status == "2") {
                    return "已结束"
                }
                return "看回放"
            } else if (stuId.isNotEmpty()) {
                if (status == "0") {
                    return "已预约"
                }
                if (status == "1") {
                    return "直播中"
                }
                return ""
            } else {
                return "立即预约"
            }
        }

        /**
         * Follows the same branch order as statusStr() so the label and its background stay
         * paired. #FEDEC9 is returned only for status "2", or for status "0" with a non-empty
         * stuId. Every other case returns #FF941E. The hex string is parsed again on each call.
         */
        fun statusBgColor(): Int {
            if (status == "2" || status == "3") {
                if (status == "2") {
                    return Color.parseColor("#FEDEC9")
                }
                return Color.parseColor("#FF941E")
            } else if (stuId.isNotEmpty()) {
                if (status == "0") {
                    return Color.parseColor("#FEDEC9")
                }
                if (status == "1") {
                    return Color.parseColor("#FF941E")
                }
                return Color.parseColor("#FF941E")
            } else {
                return Color.parseColor("#FF941E")
            }
        }
    }

}
