/*
 * Binding adapter for isVisible; false uses GONE, so the view takes no space.
 */
package com.solrebex.libbase.binding

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("isVisible")
fun bindingIsVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
