package com.solrebex.libbase.common

import android.app.Activity

/**
 * Read-only view of base.AppManager's stack.
 */
object AppManager {
    val currentAct: Activity get() = com.solrebex.libbase.base.AppManager.currentActivity()
}
