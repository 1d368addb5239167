/*
 * Supplies view model creation extras, taking the producer's result when it yields one and
 * otherwise falling back to the activity's defaults.
 */
package com.solrebex.moduleclass.ui.handout_list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HandoutListActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a null result both fall through to the default.
        extrasProducer?.invoke()?.let {
            return it
        }
        return activity.defaultViewModelCreationExtras
    }

}
