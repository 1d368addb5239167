/*
 * Produces the creation extras used to build a view model, taking them from the optional producer
 * and otherwise from the activity's defaults.
 */
package com.solrebex.moduleclass.ui.messageboard.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MessageBoardDetailActivitySpecialInlinedViewModelsDefault3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity's defaults are used both when no producer was given and when the producer
        // returns null.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
