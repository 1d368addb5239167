package com.solrebex.modulehome.ui.info.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the producer's extras, falling back to the activity's default view model creation extras. */
class DefaultViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val factoryPromise = extrasProducer?.invoke()
        // Null only when no producer was supplied, since the producer itself cannot return null.
        if (factoryPromise != null) {
            return factoryPromise
        }

        // Read on every call, so the activity's current defaults are used.
        return activity.defaultViewModelCreationExtras
    }
}
