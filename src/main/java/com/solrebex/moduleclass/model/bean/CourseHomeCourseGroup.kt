/*
 * An expandable group header for the course-home list, built on BRV's ItemExpand, which reads
 * itemExpand and the sublist from categorys. Each setter notifies, so bound views such as the
 * exImg icon follow the state.
 */
package com.solrebex.moduleclass.model.bean

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable

import com.drake.brv.item.ItemExpand
import com.solrebex.moduleclass.R

data class CourseHomeCourseGroup(
    val name: String,
    var categorys: List<CourseHomeCourseItem>?
) : BaseObservable(),ItemExpand{
    /**
     * Groups start expanded.
     */
    override var itemExpand = true
        set(value) {
            field = value
            notifyChange()
        }

    override var itemGroupPosition: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    override fun getItemSublist(): List<Any?>? = categorys

    fun exImg(context: Context): Drawable? {
        // Expanded shows the jian icon, and collapsed shows jia.
        return if (this.itemExpand)
            ContextCompat.getDrawable(context, R.mipmap.icon_item_course_home_course_group_jian)
        else
            ContextCompat.getDrawable(context, R.mipmap.icon_item_course_home_course_group_jia)
    }
}
