/*
 * Binding adapter that passes the hl_layoutBackground color int to
 * ShadowLayout.setLayoutBackground.
 */
package com.solrebex.libbase.binding

import androidx.databinding.BindingAdapter
import com.lihang.ShadowLayout

@BindingAdapter("hl_layoutBackground")
fun hlLayoutBackground(view: ShadowLayout, color: Int) {
    view.setLayoutBackground(color)
}
