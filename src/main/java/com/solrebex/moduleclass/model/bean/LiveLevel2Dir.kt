/*
 * Models an expandable group row whose children are the live course items in subItems; setting the
 * expand flag or group position calls notifyChange so bound views refresh, and exImg returns a
 * different icon for the expanded and collapsed states.
 */
package com.solrebex.moduleclass.model.bean

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable

import com.drake.brv.item.ItemExpand
import com.solrebex.moduleclass.R

/**
 * 直播课二级目录
 */
data class LiveLevel2Dir(
    val name: String, var subItems: MutableList<CourseHome.CourseHomeLiveItem>? = null
) : BaseObservable(), ItemExpand {

    override var itemExpand = true
        set(value) {
            field = value
            // notifyChange signals every bound property, so a binding on exImg reads the icon
            // again after each toggle.
            notifyChange()
        }

    override var itemGroupPosition = 0
        set(value) {
            field = value
            notifyChange()
        }

    override fun getItemSublist(): List<Any?>? = subItems as List<Any?>?

    fun exImg(context: Context): Drawable? {
        return if (itemExpand) {
            ContextCompat.getDrawable(
                context,
                R.mipmap.icon_item_course_home_course_group_jian
            )
        } else {
            ContextCompat.getDrawable(
                context,
                R.mipmap.icon_item_course_home_course_group_jia
            )
        }
    }
}
