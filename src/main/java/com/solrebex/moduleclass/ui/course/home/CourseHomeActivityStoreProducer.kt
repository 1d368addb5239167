/*
 * Adapts a ComponentActivity into a no-argument function returning its ViewModelStore, read from
 * the activity on each call, not captured once.
 */
package com.solrebex.moduleclass.ui.course.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies the activity's [ViewModelStore]. */
class CourseHomeActivityStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
