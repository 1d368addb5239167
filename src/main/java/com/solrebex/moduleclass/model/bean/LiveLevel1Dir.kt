/*
 * Models an expandable first-level directory row whose expand state and group position notify
 * bound views when changed, and picks the matching expand or collapse icon.
 */
package com.solrebex.moduleclass.model.bean

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.solrebex.moduleclass.R

data class LiveLevel1Dir(val name:String, var subItems: List<Any>? = null): BaseObservable(),
    ItemExpand {
    override fun getItemSublist(): List<Any>? = subItems
    /**
     * Starts expanded; each set calls notifyChange so bindings refresh.
     */
    override var itemExpand: Boolean = true
        set(value) { field = value
        notifyChange()
        }
    override var itemGroupPosition: Int = 0
        set(value) { field = value
        notifyChange()
        }

    /**
     * Returns the jian icon while expanded and the jia icon while collapsed.
     */
    fun exImg(context: Context):Drawable?{//展开图片
        return if (itemExpand)ContextCompat.getDrawable(context, R.mipmap.icon_item_course_home_course_group_jian)
        else ContextCompat.getDrawable(context, R.mipmap.icon_item_course_home_course_group_jia)
    }
}
