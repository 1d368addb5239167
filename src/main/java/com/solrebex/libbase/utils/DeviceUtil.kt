package com.solrebex.libbase.utils

import android.content.Context

object DeviceUtil {
    /**
     * A tablet has a smallest width of 600dp or more.
     */
    fun isTable(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
