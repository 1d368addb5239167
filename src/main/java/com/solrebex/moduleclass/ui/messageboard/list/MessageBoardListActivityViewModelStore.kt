/*
 * Returns the activity's ViewModelStore on each invocation, reading it at call time so ViewModels
 * are scoped to that activity.
 */
package com.solrebex.moduleclass.ui.messageboard.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class MessageBoardListActivityViewModelStore(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
