/*
 * Supplies ViewModel creation extras for the message board list: the producer's result when
 * present and non-null, otherwise the activity's default extras.
 */
package com.solrebex.moduleclass.ui.messageboard.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class MessageBoardListActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
