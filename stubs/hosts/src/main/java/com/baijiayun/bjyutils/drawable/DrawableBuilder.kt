// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.bjyutils.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

class DrawableBuilder {
    private val drawable = GradientDrawable()

    fun solidColor(color: Int) = apply { drawable.setColor(color) }

    fun cornerRadius(radius: Int) = apply { drawable.cornerRadius = radius.toFloat() }

    fun build(): Drawable = drawable
}

class StateListDrawableBuilder {
    private var normal: Drawable? = null
    private var selected: Drawable? = null

    fun normal(drawable: Drawable) = apply { normal = drawable }

    fun selected(drawable: Drawable) = apply { selected = drawable }

    fun build(): StateListDrawable = StateListDrawable().apply {
        selected?.let { addState(intArrayOf(android.R.attr.state_selected), it) }
        normal?.let { addState(intArrayOf(), it) }
    }
}
