package com.melvario.libbase.common

import androidx.fragment.app.FragmentActivity
import android.content.Context
import com.solrebex.libbase.base.AppManager as ActivityStack

/**
 * The older modules' handle on the running app: the activity stack (kept by
 * com.solrebex.libbase's BaseApplication), the version name shown in About, and exit.
 */
class AppManager private constructor() {

    private var versionName: String = ""

    fun currentActivity(): FragmentActivity = ActivityStack.currentActivity() as FragmentActivity

    fun currentContext(): Context = currentActivity()

    fun setVersionName(name: String) {
        versionName = name
    }

    fun getVersionName(): String = versionName

    /**
     * Finishes every activity; the process ends with the last one.
     */
    fun exitApp(context: Context) {
        ActivityStack.finishAllActivity()
    }

    companion object {
        private val shared by lazy { AppManager() }

        fun getInstance(): AppManager = shared
    }
}
