/*
 * Centered XPopup dialog with a fixed bold title and a text explaining a permission. The hint can
 * be given before or after the view exists. setPermissionHint stores it and updates the TextView
 * if one is built. buildImplView reads the stored value when it creates that TextView.
 */
package com.solrebex.libbaseprovider.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.solrebex.libbase.exts.dp

/**
 * 申请系统权限时同时展示的用途说明
 */
class PermissionHintPopupView(context: Context) : CenterPopupView(context) {

    private var hint = ""
    /**
     * Stays null until buildImplView runs.
     */
    private var tvHint: TextView? = null

    override fun buildImplView(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(16.dp, 12.dp, 16.dp, 12.dp)
        background = GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = 8.dp.toFloat() }
        addView(TextView(context).apply {
            text = "权限使用说明"
            textSize = 15f
            setTextColor(Color.parseColor("#333333"))
            typeface = Typeface.DEFAULT_BOLD
        })
        tvHint = TextView(context).apply {
            // Qualified because inside apply a bare hint would resolve to the TextView's own hint
            // property.
            text = this@PermissionHintPopupView.hint
            textSize = 13f
            setTextColor(Color.parseColor("#666666"))
            setPadding(0, 6.dp, 0, 0)
        }
        addView(tvHint)
    }

    fun setPermissionHint(hint: String): PermissionHintPopupView {
        this.hint = hint
        // Before the view is built only the field changes; returns this for chaining.
        tvHint?.text = hint
        return this
    }
}
