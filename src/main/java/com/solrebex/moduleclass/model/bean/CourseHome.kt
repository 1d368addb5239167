/*
 * Models the course home page data: a course with its teachers, a syllabus tree, several lists of
 * live sessions, lecture handouts and a list of selectable courses. Syllabus and live items nest
 * recursively through their own list fields. Live items turn a nullable string status code from
 * "0" to "3" into label text and colors for display. Course items keep a checked flag whose
 * changes notify data binding, so their text, background and stroke colors are worked out again.
 * Colors that come from theme resources take a Context, and the others are parsed from hex
 * literals.
 */
package com.solrebex.moduleclass.model.bean

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.solrebex.libbase.base.BaseBean
import com.solrebex.moduleclass.R

/**
 * 课程首页
 */
data class CourseHome(
    val courseId : String,
    val courseImg : String,
    val courseName : String,
    val effectTime : String,
    val teacherList: List<CourseHomeTeacherItem>,
    val syllabusList: List<CourseHomeSyllabusItem>,
    val liveingList: List<CourseHomeLiveItem>,
    val lived: List<CourseHomeLiveItem>,
    val courseList: List<CourseHomeAllCourseItem>,
    val lectureList: List<CourseHomeLectureItem>,
    val liveList: List<CourseHomeLiveItem>,
    val newLiveList: List<CourseHomeLiveItem>,
) : BaseBean(){

    /**
     * 课程老师
     */
    data class CourseHomeTeacherItem(
        val realName : String,
        val photo : String,
        val intro : String
    )

    /**
     * 课程大纲
     */
    data class CourseHomeSyllabusItem(
        val syllabusId : String,
        val name : String,
        val url : String,
        val type : String,
        val courseId : String,
        val parentId : String,//上级id
        val scanNum : String,
        val nums : String,
        val scanTime : String?,
        val list: List<CourseHomeSyllabusItem>//子课程大纲
    )

    /**
     * 直播课节
     */
    data class CourseHomeLiveItem(
        val parentId: String,//上级id
        val orderNum: String,//排序
        val syllabusId: String,//课程大纲ID
        val roomId: String,
        val classId: String,
        val name: String,
        val teacherUrl: String,//老师像片
        val url: String,
        val type: String,
        val courseId: String,
        val teacherName: String,//老师名字
        val beginTime: String,//时间
        val endTime: String,//时间
        val status: String?,//状态:(0-已预约,1-直播中,2-已结束,3-看回放)
        val roomString: String,
        val groupId: String,
        val stuId: String,
        val videoId: String,
        @Expose(serialize = false, deserialize = false)
        var lived: Boolean = false,

        val cloud: String,
        val list: List<CourseHomeLiveItem>//子课节
    ) {
        /**
         * Status "2" or "3" is resolved in the first branch and "0" or "1" in the second; null or
         * any other code gives an empty string. For example, "3" returns 看回放.
         */
        fun statusStr(): String {
            if (status == "2" || status == "3") {
                return when (status) {
                    "2" -> {
                        "已结束"
                    }
                    else -> {
                        "看回放"
                    }
                }
            } else {
                return when (status) {
                    "0" -> {
                        "已预约"
                    }
                    "1" -> {
                        "直播中"
                    }
                    else -> {""}
                }
            }
        }

        /**
         * "0" and "2" share one color, while "1", "3", null and any unknown code share the other,
         * so unlike slButtonBg this always returns a real color and never -101.
         */
        fun statusBgColor(): Int {
            if (status == "2" || status == "3") {
                return when (status) {
                    "2" -> {
                        Color.parseColor("#FEDEC9")
                    }
                    else -> {
                        Color.parseColor("#FF941E")
                    }
                }
            } else {
                return when (status) {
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

        /**
         * 时间颜色
         */
        fun timeTextColor(context: Context): Int {
            // lived defaults to false, so the fixed hex color is used until a caller sets lived to
            // true; after that, the tertiary text color is read from resources.
            return if(lived) ContextCompat.getColor(context, R.color.text_tertiary)
            else Color.parseColor("#FF7C19")
        }

        /**
         * 去直播、去回放、预约按钮背景色
         */
        fun slButtonBg(context: Context): Int {
            // Any status other than "0" to "3", including null, yields -101, which marks that no
            // button color applies. "0" and "2" share the same grey.
            return when (status) {
                "1" -> ContextCompat.getColor(context, R.color.primary) // 直播中
                "3" -> Color.parseColor("#FF9749") // 看回放
                "0", "2" -> Color.parseColor("#E0E1E5") // 未开始、已结束

                else -> -101//无对应颜色
            }
        }

        /**
         * 去直播、去回放、预约按钮文字
         */
        fun slButtonText(): String {
            // Uses the same codes as statusStr, but "0" reads 未开始 here instead of 已预约; null or an
            // unknown status gives an empty string.
            return when (status) {
                "0" -> "未开始"
                "1" -> "直播中"
                "2" -> "已结束"
                "3" -> "看回放"
                else -> ""
            }
        }
    }

    /**
     * 讲义
     */
    data class CourseHomeLectureItem(
        val name: String,
        val url: String,
    )

    /**
     * 课程列表
     */
    data class CourseHomeAllCourseItem(
        val courseId : String,
        val courseName : String,

    ) : BaseObservable() {
        @Expose(serialize = false, deserialize = false)
        var checked = false

            set(value) {
                field = value
                // notifyChange marks every property of this object as changed, so bound
                // expressions that call textColor, rootBackgroundColor and strokeColor run again
                // after each assignment, even when the value is unchanged.
                notifyChange()
            }

        /**
         * A checked item uses the theme primary color and an unchecked one the primary text color;
         * both are resolved through the given Context.
         */
        fun textColor(context: Context): Int {
            return if (checked) ContextCompat.getColor(context, R.color.primary) else ContextCompat.getColor(
                context,
                R.color.text_primary
            )
        }

        fun rootBackgroundColor(context: Context): Int {
            return if (checked) ContextCompat.getColor(context, R.color.white) else Color.parseColor(
                "#F6F6F8"
            )
        }

        /**
         * When unchecked, the stroke uses the same literal as the unchecked background, so the
         * border matches the fill; when checked, the stroke is the primary color on a white
         * background.
         */
        fun strokeColor(context: Context): Int {
            return if (checked) ContextCompat.getColor(context, R.color.primary) else Color.parseColor(
                "#F6F6F8"
            )
        }
    }
}
