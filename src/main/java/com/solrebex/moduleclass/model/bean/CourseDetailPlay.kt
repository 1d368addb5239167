/*
 * Models a course's play list (syllabus entries) and an optional lecture list, each entry carrying
 * its own observable playing flag. When the flag changes, every data binding on that entry
 * re-evaluates, so nameTextColor switches the entry's name colour at once.
 */
package com.solrebex.moduleclass.model.bean

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable

import com.google.gson.annotations.Expose
import com.solrebex.libbase.base.BaseBean
import com.solrebex.moduleclass.R

// 课程目录
data class CourseDetailPlay(
    val syllabusPlayList: List<CourseDetailPlayItem>,
    val lectureList: List<CourseDetailPlayLectureItem>?,
) : BaseBean() {
    data class CourseDetailPlayItem(
        val beginTime: String,
        val classId: String,
        val courseId: String,
        val duration: String,
        val endTime: String,
        val free: String,
        val name: String,
        val nums: String,
        val orderNum: String,
        val parentId: String,
        val parentName: String,
        val scanTime: String?,
        val status: String,
        val syllabusId: String,
        val type: String,
        val url: String,
    ) : BaseObservable() {
        /**
         * The flag is not a constructor parameter, so the data class's equals, hashCode and copy
         * ignore it. The Expose flags mark it to be skipped by Gson wherever Gson honours Expose.
         */
        @Expose(serialize = false, deserialize = false)
        var playing = false
            set(value) {
                field = value
                // notifyChange, not a per-property notify, so every binding on this item
                // refreshes, including nameTextColor.
                notifyChange()
            }

        /**
         * Resolves the colour through the given context: playing true gives R.color.primary, false
         * gives R.color.text_primary.
         */
        fun nameTextColor(context: Context): Int {
            return if (playing) {
                ContextCompat.getColor(context, R.color.primary)
            } else {
                ContextCompat.getColor(context, R.color.text_primary)
            }
        }
    }

    data class CourseDetailPlayLectureItem(
        val name: String,
        val url: String,
    )
}
