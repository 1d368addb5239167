/*
 * Yields the QA list's creation extras from the given producer, or the activity's defaults when
 * the producer or its result is null.
 */
package com.solrebex.moduleclass.ui.qa.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class QAListActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
