/*
 * Publishes the running application through instance, keeps AppManager's activity list in step
 * with activity creation and destruction, and leaves the default server address to subclasses.
 */
package com.solrebex.libbase.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class BaseApplication : Application() {

    init {
        // Set in the initializer, so instance can be read even before onCreate; reading it before
        // any application object exists throws UninitializedPropertyAccessException.
        instance = this
    }

    /**
     * Used as is. Unlike the property value, it gets no trailing slash added: "a/b" from the
     * property becomes "a/b/", but this value is not checked for one.
     */
    abstract fun serverBaseUrl(): String

    /**
     * The server the app talks to: the system property app.server.url when set, else serverBaseUrl().
     */
    fun baseUrl(): String =
        System.getProperty("app.server.url")?.let { if (it.endsWith("/")) it else "$it/" } ?: serverBaseUrl()

    override fun onCreate() {
        super.onCreate()
        // Keeps AppManager's stack in step with every activity, whatever its base class.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                AppManager.addActivity(activity)
            override fun onActivityDestroyed(activity: Activity) = AppManager.removeActivity(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    companion object {
        lateinit var instance: BaseApplication
            private set
    }
}
