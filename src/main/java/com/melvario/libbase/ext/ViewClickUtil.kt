package com.melvario.libbase.ext

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView

object ViewClickUtil {

    fun setClickListener(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    fun setClickListener(view: View, block: (View) -> Unit) = view.setOnClickListener(block)

    fun setOnClick(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Bottom navigation as the main screen uses it: labels always shown, icons in their own colours.
     */
    fun setup(navigation: BottomNavigationView) {
        navigation.labelVisibilityMode = com.google.android.material.navigation.NavigationBarView.LABEL_VISIBILITY_LABELED
        navigation.itemIconTintList = null
    }
}
