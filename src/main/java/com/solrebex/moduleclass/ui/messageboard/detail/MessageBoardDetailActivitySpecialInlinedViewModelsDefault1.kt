/*
 * Supplies the activity's default view-model factory. The factory is read from the activity each
 * time invoke runs, not captured when this object is built.
 */
package com.solrebex.moduleclass.ui.messageboard.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MessageBoardDetailActivitySpecialInlinedViewModelsDefault1(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
