/*
 * Describes one course page: the info block, a syllabus tree of chapters and their lessons, the
 * lecture list and the student id. Only info has no default, so the response must contain it. The
 * small helpers on the nested types turn raw strings into labels for binding.
 */
package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 课程详情：简介、目录、讲义与主讲老师
 */
data class CourseDetail(
    val info: CourseDetailInfo,
    val syllabusList: List<CourseDetailSyllabus> = emptyList(),
    val lectureList: List<CourseHome.CourseHomeLectureItem>? = emptyList(),
    val stuId: String? = ""
) : BaseBean() {

    /**
     * status "1" when the student owns the course.
     */
    data class CourseDetailInfo(
        val courseId: String = "",
        val name: String = "",
        val subName: String? = "",
        val intro: String? = "",
        val notes: String? = "",
        val imageUrl: String? = "",
        val teacherId: String? = "",
        val teacherName: String? = "",
        val teacherImage: String? = "",
        val lessons: String? = "",
        val buys: String? = "",
        val price: String? = "",
        val realPrice: String? = "",
        val beginTime: String? = "",
        val endTime: String? = "",
        val status: String? = ""
    ) {
        /**
         * Null counts become empty text, leaving a gap in the label. For example, lessons "12" and
         * buys "30" give "共12课时  30人已学".
         */
        fun lessonsStr(): String = "共${lessons.orEmpty()}课时  ${buys.orEmpty()}人已学"
    }

    /**
     * A chapter (parentId "0") holds its lessons in children. free "1" lessons can be played
     * without owning the course.
     */
    data class CourseDetailSyllabus(
        val courseSyllabusId: String = "",
        val name: String = "",
        val parentId: String? = "0",
        val url: String? = "",
        val type: String? = "",
        val free: String? = "0",
        val orderNum: String? = "",
        val duration: String? = "",
        val children: List<CourseDetailSyllabus>? = emptyList()
    ) {
        /**
         * parentId defaults to "0", so an item sent without a parentId counts as a chapter, but an
         * explicit null does not.
         */
        fun isChapter(): Boolean = parentId == "0"

        /**
         * Only free "1" gets the label; null or any other value gives an empty string.
         */
        fun freeStr(): String = if (free == "1") "试看" else ""
    }
}
