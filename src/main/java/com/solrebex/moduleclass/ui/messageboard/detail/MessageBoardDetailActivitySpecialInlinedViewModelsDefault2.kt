/*
 * Returns the activity's view-model store on each call, so view models are kept in the store tied
 * to this activity.
 */
package com.solrebex.moduleclass.ui.messageboard.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MessageBoardDetailActivitySpecialInlinedViewModelsDefault2(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
