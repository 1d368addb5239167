/*
 * Keeps a process-wide stack of activities that callers push and remove themselves. It can finish
 * the top activity, those of given classes, or all of them. Only finishAllActivity() empties the
 * stack; otherwise entries stay until removeActivity is called for them.
 */
package com.solrebex.libbase.base

import android.app.Activity

import java.util.Stack

/**
 * Activity管理类
 */
object AppManager {
    private val activityStack = Stack<Activity>()
    // 添加Activity
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }
    // 移除Activity
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }
    // 获得当前的Activity
    fun currentActivity(): Activity {
        // Throws NoSuchElementException when the stack is empty.
        return activityStack.lastElement()
    }
    // 结束当前Activity
    fun finishActivity(activity: Activity? = null) {
        var mActivity = activity
        if (mActivity == null) {
            mActivity = activityStack.lastElement()
        }
        // An activity that is already finishing is skipped, so finish() is not called on it twice.
        if (!mActivity!!.isFinishing) {
            mActivity.finish()
        }
    }
    // 结束指定类名的Activity
    fun finishActivity(clazz: Class<*>) {
        // Classes must match exactly, so subclasses of clazz are not finished.
        activityStack.filter { it.javaClass == clazz }.forEach { activity ->
            activity.finish()
        }
    }

    // 结束一些指定类名的Activity
    fun finishActivity(clazzList: List<Class<*>>) {
        val iterator = activityStack.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (clazzList.indexOf(activity.javaClass) != -1) {
                activity.finish()
            }
        }
    }
    // 结束所有Activity
    fun finishAllActivity() {
        val iterator = activityStack.iterator()
        while (iterator.hasNext()) {
            iterator.next().finish()
        }
        // The stack is cleared after the loop rather than during it, so the iterator stays valid.
        activityStack.clear()
    }
}
