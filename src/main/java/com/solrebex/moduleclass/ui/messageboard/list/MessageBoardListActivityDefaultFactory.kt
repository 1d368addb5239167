/*
 * Returns the activity's default ViewModelProvider factory each time it is invoked, reading it at
 * call time rather than at construction.
 */
package com.solrebex.moduleclass.ui.messageboard.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** @Description 留言板 */
internal class MessageBoardListActivityDefaultFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
